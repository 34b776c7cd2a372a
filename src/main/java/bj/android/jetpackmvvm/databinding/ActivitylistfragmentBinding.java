/*
 * Exposes the activitylistfragment layout's views as final fields: a back image, a center title, a
 * coordinator with a swipe refresh and SwipeRecyclerView, and a noLayout group with a noTv text.
 * It also holds bindable ActivityListViewModel and tree.ActivityListFragment.ProxyClick variables.
 * Instances come from the static inflate or bind methods. These pass R.layout.activitylistfragment
 * to ViewDataBinding, which builds the concrete subclass that implements the abstract setters. The
 * getters return the last stored values, null included.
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
import bj.android.jetpackmvvm.ui.fragment.tree.ActivityListFragment;
import bj.android.jetpackmvvm.viewmodel.state.ActivityListViewModel;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivitylistfragmentBinding extends ViewDataBinding {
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
   * Written by the subclass's setVm and returned unchanged by getVm.
   */
  @Bindable
  protected ActivityListViewModel mVm;

  /**
   * Typed to the ProxyClick nested in the tree package's ActivityListFragment, not the one in the
   * im package.
   */
  @Bindable
  protected ActivityListFragment.ProxyClick mClick;

  /**
   * Receives views the subclass already located. Each final field is set once here, so the binding
   * keeps the same view objects for its lifetime.
   */
  protected ActivitylistfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract so the concrete binding decides whether storing a model schedules a rebind.
   */
  public abstract void setVm(@Nullable ActivityListViewModel vm);

  @Nullable
  public ActivityListViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ActivityListFragment.ProxyClick click);

  @Nullable
  public ActivityListFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivitylistfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitylistfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and returns the binding class registered for this layout
    // id, cast to this type.
    return ViewDataBinding.<ActivitylistfragmentBinding>inflateInternal(inflater, R.layout.activitylistfragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout parameters until it is attached.
   */
  @NonNull
  public static ActivitylistfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitylistfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitylistfragmentBinding>inflateInternal(inflater, R.layout.activitylistfragment, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activitylistfragment, using the default component.
   */
  @NonNull
  public static ActivitylistfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitylistfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, since the layout id selects the
    // binding class.
    return (ActivitylistfragmentBinding)bind(component, view, R.layout.activitylistfragment);
  }
}
