/*
 * Gives typed access to the views of the R.layout.activitymsgfragment layout and holds two
 * bindable variables, an ActivityMsgViewModel and an ActivityMsgFragment.ProxyClick, which a
 * concrete subclass stores through the abstract setters. Callers get an instance from an inflate
 * overload, which inflates that layout, or from bind, which attaches to a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated Object-typed overloads, and those do the work. The view fields are filled once by the
 * constructor and read directly; the variables are read back through getVm and getClick.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.im.ActivityMsgFragment;
import bj.android.jetpackmvvm.viewmodel.state.ActivityMsgViewModel;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitymsgfragmentBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set once in the constructor, so it refers to the same view
   * object for the life of the binding.
   */
  @NonNull
  public final CoordinatorLayout activityCoordinatorLayout;

  @NonNull
  public final SwipeRecyclerView activityrecyclerView;

  @NonNull
  public final SwipeRefreshLayout activityswipeRefresh;

  @NonNull
  public final LinearLayout noLayout2;

  @NonNull
  public final TextView noTv;

  /**
   * getVm hands this field back as it is, so a caller must be ready for null when no view model
   * has been stored.
   */
  @Bindable
  protected ActivityMsgViewModel mVm;

  @Bindable
  protected ActivityMsgFragment.ProxyClick mClick;

  /**
   * _localFieldCount goes to the ViewDataBinding base, which uses it to size its tracking of
   * observable fields; the five views come from the subclass and are stored unchanged.
   */
  protected ActivitymsgfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout activityCoordinatorLayout, SwipeRecyclerView activityrecyclerView,
      SwipeRefreshLayout activityswipeRefresh, LinearLayout noLayout2, TextView noTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCoordinatorLayout = activityCoordinatorLayout;
    this.activityrecyclerView = activityrecyclerView;
    this.activityswipeRefresh = activityswipeRefresh;
    this.noLayout2 = noLayout2;
    this.noTv = noTv;
  }

  public abstract void setVm(@Nullable ActivityMsgViewModel vm);

  @Nullable
  public ActivityMsgViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ActivityMsgFragment.ProxyClick click);

  @Nullable
  public ActivityMsgFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, and root may be null either way.
   */
  @NonNull
  public static ActivitymsgfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitymsgfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activitymsgfragment against root and returns the binding
    // for it; a null component is allowed.
    return ViewDataBinding.<ActivitymsgfragmentBinding>inflateInternal(inflater, R.layout.activitymsgfragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the Object-typed overload below shows by
   * passing null and false.
   */
  @NonNull
  public static ActivitymsgfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitymsgfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitymsgfragmentBinding>inflateInternal(inflater, R.layout.activitymsgfragment, null, false, component);
  }

  /**
   * Reuses a view already inflated from R.layout.activitymsgfragment instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivitymsgfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitymsgfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to R.layout.activitymsgfragment; a
    // view from another layout would not give this type.
    return (ActivitymsgfragmentBinding)bind(component, view, R.layout.activitymsgfragment);
  }
}
