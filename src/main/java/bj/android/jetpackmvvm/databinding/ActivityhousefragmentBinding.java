/*
 * Exposes the views of the activityhousefragment layout, a coordinator holding a swipe refresh, a
 * SwipeRecyclerView and a noLayout3 text view, as final fields. It also holds two bindable
 * variables, an ActivityHouseViewModel and an ActivityHouseFragment.ProxyClick. Callers get an
 * instance from the static inflate or bind methods. These pass R.layout.activityhousefragment to
 * ViewDataBinding, which builds the matching subclass. That subclass implements the abstract
 * setters, and the getters return whatever was last stored.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.im.ActivityHouseFragment;
import bj.android.jetpackmvvm.viewmodel.state.ActivityHouseViewModel;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityhousefragmentBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView noLayout3;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Written by the subclass's setVm; getVm returns it unchanged, null included.
   */
  @Bindable
  protected ActivityHouseViewModel mVm;

  /**
   * Holds the click handler for this screen; it may be null until setClick is called.
   */
  @Bindable
  protected ActivityHouseFragment.ProxyClick mClick;

  /**
   * The views arrive already located by the subclass. Each final field is assigned once here, so
   * the same view objects stay in place for the binding's lifetime.
   */
  protected ActivityhousefragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, TextView noLayout3, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.noLayout3 = noLayout3;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Abstract so the concrete binding decides whether storing the model schedules a rebind.
   */
  public abstract void setVm(@Nullable ActivityHouseViewModel vm);

  @Nullable
  public ActivityHouseViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ActivityHouseFragment.ProxyClick click);

  @Nullable
  public ActivityHouseFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActivityhousefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityhousefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and returns the binding class registered for this layout
    // id, cast to this type.
    return ViewDataBinding.<ActivityhousefragmentBinding>inflateInternal(inflater, R.layout.activityhousefragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root has no parent layout parameters until it is attached.
   */
  @NonNull
  public static ActivityhousefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityhousefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityhousefragmentBinding>inflateInternal(inflater, R.layout.activityhousefragment, null, false, component);
  }

  /**
   * Binds a view tree already inflated from activityhousefragment, using the default component.
   */
  @NonNull
  public static ActivityhousefragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityhousefragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, since the layout id selects which
    // binding class is built.
    return (ActivityhousefragmentBinding)bind(component, view, R.layout.activityhousefragment);
  }
}
