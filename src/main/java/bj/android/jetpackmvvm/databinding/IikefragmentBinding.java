/*
 * Declares the views and bindable variables of the iikefragment layout, plus the static factories
 * that produce a binding for it. The three view fields are fixed at construction, while the
 * viewmodel, view and click variables go through abstract setters that a concrete subclass
 * implements. Each inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.iikefragment. Overloads without a component fill in DataBindingUtil's default
 * component.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.IikeFragment;
import bj.android.jetpackmvvm.viewmodel.state.IikeViewModel;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class IikefragmentBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLike;

  /**
   * The bindable variables are protected so the concrete subclass can assign them; each getter
   * returns the last value set, which is null until then.
   */
  @Bindable
  protected IikeViewModel mViewmodel;

  @Bindable
  protected View mView;

  @Bindable
  protected IikeFragment.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected IikefragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLike = swipeRefreshLike;
  }

  public abstract void setViewmodel(@Nullable IikeViewModel viewmodel);

  @Nullable
  public IikeViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable IikeFragment.ProxyClick click);

  @Nullable
  public IikeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static IikefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IikefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<IikefragmentBinding>inflateInternal(inflater, R.layout.iikefragment, root, attachToRoot, component);
  }

  @NonNull
  public static IikefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IikefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot inflate the layout detached from any view group.
    return ViewDataBinding.<IikefragmentBinding>inflateInternal(inflater, R.layout.iikefragment, null, false, component);
  }

  public static IikefragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IikefragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an iikefragment layout; the layout id tells
    // ViewDataBinding which binding to build.
    return (IikefragmentBinding)bind(component, view, R.layout.iikefragment);
  }
}
