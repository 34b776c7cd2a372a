/*
 * Exposes the orderchildfragment layout's four views: an empty-state LinearLayout and TextView, a
 * SwipeRecyclerView and a SwipeRefreshLayout. It also holds two bindable variables, an
 * OrderViewModel and an OrderChildFragment.ProxyClick. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.orderchildfragment. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The setters
 * are abstract, and the getters return whatever was last stored, null until set.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.OrderChildFragment;
import bj.android.jetpackmvvm.viewmodel.state.OrderViewModel;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract base whose view fields are set once from references the subclass finds in the inflated
 * layout.
 */
public abstract class OrderchildfragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noLayout;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The view model variable, named vm in this layout rather than viewmodel, so it is set under
   * BR.vm.
   */
  @Bindable
  protected OrderViewModel mVm;

  /**
   * Stored handler; the subclass attaches no listener that calls it.
   */
  @Bindable
  protected OrderChildFragment.ProxyClick mClick;

  /**
   * The subclass must pass the views in this parameter order; the fields are assigned
   * positionally.
   */
  protected OrderchildfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noLayout, TextView noTv, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noLayout = noLayout;
    this.noTv = noTv;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setVm(@Nullable OrderViewModel vm);

  @Nullable
  public OrderViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable OrderChildFragment.ProxyClick click);

  @Nullable
  public OrderChildFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static OrderchildfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderchildfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters.
    return ViewDataBinding.<OrderchildfragmentBinding>inflateInternal(inflater, R.layout.orderchildfragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderchildfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderchildfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderchildfragmentBinding>inflateInternal(inflater, R.layout.orderchildfragment, null, false, component);
  }

  @NonNull
  public static OrderchildfragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderchildfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an orderchildfragment layout for this cast to succeed.
    return (OrderchildfragmentBinding)bind(component, view, R.layout.orderchildfragment);
  }
}
