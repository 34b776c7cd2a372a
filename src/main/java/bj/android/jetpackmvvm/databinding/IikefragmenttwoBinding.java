/*
 * Declares the bindable viewmodel, view and click variables for the iikefragmenttwo layout, plus
 * static factories; the layout exposes no named views of its own. The setters are abstract, and
 * each getter returns the last value set. Every inflate and bind path resolves
 * R.layout.iikefragmenttwo through ViewDataBinding, using DataBindingUtil's default component when
 * none is passed.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.IikeFragmentTwo;
import bj.android.jetpackmvvm.viewmodel.state.IikeTwoViewModel;

public abstract class IikefragmenttwoBinding extends ViewDataBinding {
  @Bindable
  protected IikeTwoViewModel mViewmodel;

  @Bindable
  protected View mView;

  @Bindable
  protected IikeFragmentTwo.ProxyClick mClick;

  /**
   * Passes through only the component, the root and the observable-field count, since there are no
   * view fields to assign.
   */
  protected IikefragmenttwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable IikeTwoViewModel viewmodel);

  @Nullable
  public IikeTwoViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable IikeFragmentTwo.ProxyClick click);

  @Nullable
  public IikeFragmentTwo.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static IikefragmenttwoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static IikefragmenttwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<IikefragmenttwoBinding>inflateInternal(inflater, R.layout.iikefragmenttwo, root, attachToRoot, component);
  }

  @NonNull
  public static IikefragmenttwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IikefragmenttwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot inflate a detached layout.
    return ViewDataBinding.<IikefragmenttwoBinding>inflateInternal(inflater, R.layout.iikefragmenttwo, null, false, component);
  }

  public static IikefragmenttwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IikefragmenttwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an iikefragmenttwo layout.
    return (IikefragmenttwoBinding)bind(component, view, R.layout.iikefragmenttwo);
  }
}
