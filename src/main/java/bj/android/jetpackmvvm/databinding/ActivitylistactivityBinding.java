/*
 * Exposes the activitylistactivity layout's views as final fields: a back image, a center title, a
 * coordinator holding a swipe refresh and SwipeRecyclerView, and a noLayout group with a noTv
 * text. It also holds bindable ActivityListMsgViewModel and im.ActivityListFragment.ProxyClick
 * variables. Instances come from the static inflate or bind methods. These pass
 * R.layout.activitylistactivity to ViewDataBinding, which builds the concrete subclass that
 * implements the abstract setters. The getters return the last stored values, including null.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import bj.android.jetpackmvvm.ui.fragment.im.ActivityListFragment;
import bj.android.jetpackmvvm.viewmodel.state.ActivityListMsgViewModel;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitylistactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout noLayout;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Written by the subclass's setVm and returned by getVm, null included.
   */
  @Bindable
  protected ActivityListMsgViewModel mVm;

  /**
   * Typed to the ProxyClick nested in the im package's ActivityListFragment, not the one in the
   * tree package.
   */
  @Bindable
  protected ActivityListFragment.ProxyClick mClick;

  /**
   * The subclass passes views already found in the inflated tree. Each final field is set once
   * here and keeps that view for the binding's lifetime.
   */
  protected ActivitylistactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView centerTv, CoordinatorLayout coordinatorLayout,
      LinearLayout noLayout, TextView noTv, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.centerTv = centerTv;
    this.coordinatorLayout = coordinatorLayout;
    this.noLayout = noLayout;
    this.noTv = noTv;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Abstract so the concrete binding decides whether a new model schedules a rebind.
   */
  public abstract void setVm(@Nullable ActivityListMsgViewModel vm);

  @Nullable
  public ActivityListMsgViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ActivityListFragment.ProxyClick click);

  @Nullable
  public ActivityListFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only lends layout
   * parameters, and the caller must add the returned root view.
   */
  @NonNull
  public static ActivitylistactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitylistactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and builds the binding class registered for this layout
    // id, cast here to this type.
    return ViewDataBinding.<ActivitylistactivityBinding>inflateInternal(inflater, R.layout.activitylistactivity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout parameters until it is attached.
   */
  @NonNull
  public static ActivitylistactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitylistactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitylistactivityBinding>inflateInternal(inflater, R.layout.activitylistactivity, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activitylistactivity, using the default component.
   */
  @NonNull
  public static ActivitylistactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitylistactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, since the layout id picks which
    // binding class is returned.
    return (ActivitylistactivityBinding)bind(component, view, R.layout.activitylistactivity);
  }
}
