/*
 * Typed access to the lookfragment layout. It exposes a banner ImageView, a CoordinatorLayout, a
 * SwipeRecyclerView, a SwipeRefreshLayout and a NestedScrollView as public fields, and holds a
 * LookViewModel and a LookFragment.ProxyClick as bindable variables. The static inflate and bind
 * factories hand the lookfragment layout id to ViewDataBinding. The overloads without a component
 * pass DataBindingUtil's default component. The abstract setters leave rebinding to the subclass,
 * and the getters return the stored values, which are null until set.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.project.LookFragment;
import bj.android.jetpackmvvm.viewmodel.state.LookViewModel;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class LookfragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerIv;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SwipeRecyclerView lookRecyclerView;

  @NonNull
  public final SwipeRefreshLayout lookSwipeRefresh;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Assigned only through the subclass's setVm; nothing in this class reads it apart from getVm.
   */
  @Bindable
  protected LookViewModel mVm;

  /**
   * Read by the subclass when the banner is tapped, so it must be set before taps have any effect.
   */
  @Bindable
  protected LookFragment.ProxyClick mClick;

  /**
   * The view arguments are filled positionally by the subclass, so their order must match its
   * super call.
   */
  protected LookfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerIv, CoordinatorLayout coordinatorLayout, SwipeRecyclerView lookRecyclerView,
      SwipeRefreshLayout lookSwipeRefresh, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIv = bannerIv;
    this.coordinatorLayout = coordinatorLayout;
    this.lookRecyclerView = lookRecyclerView;
    this.lookSwipeRefresh = lookSwipeRefresh;
    this.scrollView = scrollView;
  }

  public abstract void setVm(@Nullable LookViewModel vm);

  @Nullable
  public LookViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable LookFragment.ProxyClick click);

  @Nullable
  public LookFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static LookfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LookfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.lookfragment. If attachToRoot is false, the parent contributes only layout
    // params.
    return ViewDataBinding.<LookfragmentBinding>inflateInternal(inflater, R.layout.lookfragment, root, attachToRoot, component);
  }

  @NonNull
  public static LookfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LookfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root carries no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<LookfragmentBinding>inflateInternal(inflater, R.layout.lookfragment, null, false, component);
  }

  public static LookfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LookfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from lookfragment, since that layout id selects
    // the binding class.
    return (LookfragmentBinding)bind(component, view, R.layout.lookfragment);
  }
}
