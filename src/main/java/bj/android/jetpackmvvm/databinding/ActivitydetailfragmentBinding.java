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
import bj.android.jetpackmvvm.ui.fragment.activity.ActivityDeTailFragment;
import bj.android.jetpackmvvm.viewmodel.state.ActivityDeTailViewModel;

public abstract class ActivitydetailfragmentBinding extends ViewDataBinding {
  @Bindable
  protected ActivityDeTailViewModel mVm;

  @Bindable
  protected ActivityDeTailFragment.ProxyClick mClick;

  protected ActivitydetailfragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ActivityDeTailViewModel vm);

  @Nullable
  public ActivityDeTailViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ActivityDeTailFragment.ProxyClick click);

  @Nullable
  public ActivityDeTailFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitydetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitydetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitydetailfragmentBinding>inflateInternal(inflater, R.layout.activitydetailfragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitydetailfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitydetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitydetailfragmentBinding>inflateInternal(inflater, R.layout.activitydetailfragment, null, false, component);
  }

  @NonNull
  public static ActivitydetailfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitydetailfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitydetailfragmentBinding)bind(component, view, R.layout.activitydetailfragment);
  }
}
