/*
 * Exposes typed handles to the home layout's coordinator layout, swipe-to-refresh container and
 * swipe-capable recycler view. It also offers static factories that either inflate
 * R.layout.fragment_home or bind an already inflated view. The overloads without a component fill
 * in DataBindingUtil's default component and delegate to the deprecated Object-typed versions,
 * which do the work through ViewDataBinding. A concrete subclass supplies the views to the
 * protected constructor.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bj.android.jetpackmvvm.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout homeCoordinatorLayout;

  @NonNull
  public final SwipeRecyclerView homeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout homeSwipeRefresh;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the home subclass
   * passes 0.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout homeCoordinatorLayout, SwipeRecyclerView homeRecyclerView,
      SwipeRefreshLayout homeSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCoordinatorLayout = homeCoordinatorLayout;
    this.homeRecyclerView = homeRecyclerView;
    this.homeSwipeRefresh = homeSwipeRefresh;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false yield a detached view hierarchy that the caller
    // attaches later.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding made for R.layout.fragment_home is a
    // FragmentHomeBinding, so view must be the root of that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
