/*
 * Declares the imlistfragment layout's two views, its bindable click and vm variables, and the
 * static inflate and bind factories. The views are fixed at construction, while the variables go
 * through abstract setters implemented by a subclass; each getter returns the last value set. The
 * factories resolve R.layout.imlistfragment through ViewDataBinding and fill in DataBindingUtil's
 * default component when none is passed.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.im.ImListFragment;
import bj.android.jetpackmvvm.viewmodel.request.ImListViewModel;

public abstract class ImlistfragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imListLayout;

  @NonNull
  public final FrameLayout rongContent;

  /**
   * The bindable variables stay null until a setter assigns them.
   */
  @Bindable
  protected ImListFragment.ProxyClick mClick;

  @Bindable
  protected ImListViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ImlistfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout imListLayout, FrameLayout rongContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imListLayout = imListLayout;
    this.rongContent = rongContent;
  }

  public abstract void setClick(@Nullable ImListFragment.ProxyClick click);

  @Nullable
  public ImListFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable ImListViewModel vm);

  @Nullable
  public ImListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ImlistfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ImlistfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ImlistfragmentBinding>inflateInternal(inflater, R.layout.imlistfragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImlistfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImlistfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot inflate a detached layout.
    return ViewDataBinding.<ImlistfragmentBinding>inflateInternal(inflater, R.layout.imlistfragment, null, false, component);
  }

  public static ImlistfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ImlistfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an imlistfragment layout.
    return (ImlistfragmentBinding)bind(component, view, R.layout.imlistfragment);
  }
}
