/*
 * Exposes the views of the activityhousedetialfragment layout as final fields and holds two
 * bindable variables, an ActivityHouseDetialViewModel and an
 * ActivityHouseDetialFragment.ProxyClick, for the layout's expressions. Callers get an instance
 * through the static inflate or bind methods. Each of these hands the layout id to ViewDataBinding
 * and returns the concrete subclass it builds for that layout. The setters are abstract, so the
 * subclass decides whether a new value schedules a rebind. The getters return whatever the last
 * setter stored, including null.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.im.ActivityHouseDetialFragment;
import bj.android.jetpackmvvm.viewmodel.state.ActivityHouseDetialViewModel;

public abstract class ActivityhousedetialfragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final NestedScrollView houseDetailView;

  @NonNull
  public final RecyclerView houseRv;

  @NonNull
  public final TextView iKnowTv;

  @NonNull
  public final TextView tv1;

  /**
   * Written by the subclass's setVm and returned unchanged by getVm.
   */
  @Bindable
  protected ActivityHouseDetialViewModel mVm;

  /**
   * Holds the click handler that the layout's listeners call into; it may be null until setClick
   * runs.
   */
  @Bindable
  protected ActivityHouseDetialFragment.ProxyClick mClick;

  /**
   * The subclass passes in views it has already located in the inflated tree. Each field is
   * assigned once here, which is why they can be final and non-null.
   */
  protected ActivityhousedetialfragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, TextView centerTv, NestedScrollView houseDetailView,
      RecyclerView houseRv, TextView iKnowTv, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.centerTv = centerTv;
    this.houseDetailView = houseDetailView;
    this.houseRv = houseRv;
    this.iKnowTv = iKnowTv;
    this.tv1 = tv1;
  }

  /**
   * Abstract so the concrete binding can choose whether storing the model also marks it dirty and
   * requests a rebind.
   */
  public abstract void setVm(@Nullable ActivityHouseDetialViewModel vm);

  @Nullable
  public ActivityHouseDetialViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ActivityHouseDetialFragment.ProxyClick click);

  @Nullable
  public ActivityHouseDetialFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static ActivityhousedetialfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityhousedetialfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and builds the binding class registered for
    // R.layout.activityhousedetialfragment, then casts it to this type.
    return ViewDataBinding.<ActivityhousedetialfragmentBinding>inflateInternal(inflater, R.layout.activityhousedetialfragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityhousedetialfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityhousedetialfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityhousedetialfragmentBinding>inflateInternal(inflater, R.layout.activityhousedetialfragment, null, false, component);
  }

  @NonNull
  public static ActivityhousedetialfragmentBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, such as a fragment's existing root; it
    // reuses the default component like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityhousedetialfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activityhousedetialfragment, since the
    // layout id picks which binding class is built.
    return (ActivityhousedetialfragmentBinding)bind(component, view, R.layout.activityhousedetialfragment);
  }
}
