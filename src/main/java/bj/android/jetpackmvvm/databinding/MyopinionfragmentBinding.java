/*
 * Declares the opinion list layout's three views and three bindable variables (a view model, a
 * View and the click proxy). It provides static inflate and bind entry points tied to
 * R.layout.myopinionfragment. Subclasses implement the setters, and the getters return whatever
 * was last stored.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.MyOpinionFragment;
import bj.android.jetpackmvvm.viewmodel.state.MyOpinionViewModel;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class MyopinionfragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout myOpinionLayout;

  @NonNull
  public final SwipeRecyclerView myopinionrecyclerView;

  /**
   * This is the layout root; the implementation fills it from slot 0 of the bindings array.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected MyOpinionViewModel mViewmodel;

  /**
   * A bindable variable separate from getRoot(); getView below returns this variable, not the
   * inflated root.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected MyOpinionFragment.ProxyClick mClick;

  protected MyopinionfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout myOpinionLayout, SwipeRecyclerView myopinionrecyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myOpinionLayout = myOpinionLayout;
    this.myopinionrecyclerView = myopinionrecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewmodel(@Nullable MyOpinionViewModel viewmodel);

  @Nullable
  public MyOpinionViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Returns the variable set through setView, which is null until set, so it cannot stand in for
   * getRoot().
   */
  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable MyOpinionFragment.ProxyClick click);

  @Nullable
  public MyOpinionFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static MyopinionfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing attachToRoot as true adds the root to the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyopinionfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyopinionfragmentBinding>inflateInternal(inflater, R.layout.myopinionfragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyopinionfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyopinionfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<MyopinionfragmentBinding>inflateInternal(inflater, R.layout.myopinionfragment, null, false, component);
  }

  public static MyopinionfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyopinionfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from myopinionfragment and casts the returned binding to this type.
    return (MyopinionfragmentBinding)bind(component, view, R.layout.myopinionfragment);
  }
}
