/*
 * Typed binding for R.layout.activitydetailfragment that exposes ten views and two variables. The
 * variables are an ActivityDeTailViewModel in mVm and an ActivityDeTailFragment.ProxyClick in
 * mClick. A subclass constructor passes the views in once, and they stay in final fields. The
 * variables are written through abstract setters the subclass implements and read back through
 * plain getters. The static factories inflate the layout or wrap an inflated view. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated Object-typed
 * overloads, which call ViewDataBinding.inflateInternal or bind with the layout id and cast the
 * result.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.activity.ActivityDeTailFragment;
import bj.android.jetpackmvvm.viewmodel.state.ActivityDeTailViewModel;

public abstract class ActivitydetailfragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView stateTv;

  /**
   * Written only through the subclass's setVm; null until that is called.
   */
  @Bindable
  protected ActivityDeTailViewModel mVm;

  @Bindable
  protected ActivityDeTailFragment.ProxyClick mClick;

  /**
   * Views arrive in alphabetical order of field name, which differs from the slot order the
   * subclass maps them from.
   */
  protected ActivitydetailfragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, TextView cancelTv, TextView centerTv,
      TextView commitTv, TextView contentTv, RecyclerView detailRv, ImageView likeIv,
      TextView nameTv, TextView priceTv, TextView stateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.cancelTv = cancelTv;
    this.centerTv = centerTv;
    this.commitTv = commitTv;
    this.contentTv = contentTv;
    this.detailRv = detailRv;
    this.likeIv = likeIv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.stateTv = stateTv;
  }

  /**
   * Abstract; the subclass decides whether storing a new vm also schedules a rebind.
   */
  public abstract void setVm(@Nullable ActivityDeTailViewModel vm);

  @Nullable
  public ActivityDeTailViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract so the subclass can store the handler and request a rebind.
   */
  public abstract void setClick(@Nullable ActivityDeTailFragment.ProxyClick click);

  @Nullable
  public ActivityDeTailFragment.ProxyClick getClick() {
    // Returns the last handler given to setClick, or null.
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
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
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
    // Inflates with no parent, so the caller must attach the returned root view.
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
    // Wraps an already inflated view; the cast narrows bind's result.
    return (ActivitydetailfragmentBinding)bind(component, view, R.layout.activitydetailfragment);
  }
}
