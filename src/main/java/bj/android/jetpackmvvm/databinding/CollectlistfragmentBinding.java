/*
 * Declares the typed binding for the collectlistfragment layout. It holds the root FrameLayout
 * collectLayout and the loginTv text view, plus two bindable slots, vm and click, whose setters a
 * subclass supplies and whose getters return the stored fields. The inflate and bind factories all
 * reach ViewDataBinding with R.layout.collectlistfragment, and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.project.CollectListFragment;
import bj.android.jetpackmvvm.viewmodel.state.CollectListViewModel;

public abstract class CollectlistfragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout collectLayout;

  @NonNull
  public final TextView loginTv;

  @Bindable
  protected CollectListViewModel mVm;

  /**
   * Null until setClick is called; while it is null, a tap on loginTv is ignored.
   */
  @Bindable
  protected CollectListFragment.ProxyClick mClick;

  /**
   * The views arrive in the order of the subclass's bindings array, slot 0 and then slot 1.
   */
  protected CollectlistfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout collectLayout, TextView loginTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectLayout = collectLayout;
    this.loginTv = loginTv;
  }

  /**
   * Abstract so the subclass decides whether a new vm triggers a rebind; it does not here.
   */
  public abstract void setVm(@Nullable CollectListViewModel vm);

  @Nullable
  public CollectListViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable CollectListFragment.ProxyClick click);

  @Nullable
  public CollectListFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static CollectlistfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectlistfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectlistfragmentBinding>inflateInternal(inflater, R.layout.collectlistfragment, root, attachToRoot, component);
  }

  @NonNull
  public static CollectlistfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // four-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectlistfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectlistfragmentBinding>inflateInternal(inflater, R.layout.collectlistfragment, null, false, component);
  }

  @NonNull
  public static CollectlistfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectlistfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes R.layout.collectlistfragment maps to a subclass of this type.
    return (CollectlistfragmentBinding)bind(component, view, R.layout.collectlistfragment);
  }
}
