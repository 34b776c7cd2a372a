/*
 * Declares the typed binding API for the beckoning child layout. It exposes no view fields of its
 * own, only the bindable view model, view and click variables and the static factories for
 * R.layout.beckoningchildfragment. The click variable's type is BeckoningFragment.ProxyClick.
 * Instances come from inflate or bind, which yield the concrete subclass, and the getters return
 * what its setters last stored, possibly null.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.BeckoningFragment;
import bj.android.jetpackmvvm.viewmodel.state.BeckoningChildViewModel;

public abstract class BeckoningchildfragmentBinding extends ViewDataBinding {
  @Bindable
  protected BeckoningChildViewModel mViewmodel;

  @Bindable
  protected View mView;

  @Bindable
  protected BeckoningFragment.ProxyClick mClick;

  /**
   * Passes only the base arguments, since this class declares no view fields.
   */
  protected BeckoningchildfragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable BeckoningChildViewModel viewmodel);

  @Nullable
  public BeckoningChildViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    // Returns the bound view variable; getRoot() gives the inflated layout root.
    return mView;
  }

  public abstract void setClick(@Nullable BeckoningFragment.ProxyClick click);

  @Nullable
  public BeckoningFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static BeckoningchildfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise behavior is same
   * as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static BeckoningchildfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeckoningchildfragmentBinding>inflateInternal(inflater, R.layout.beckoningchildfragment, root, attachToRoot, component);
  }

  @NonNull
  public static BeckoningchildfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise behavior is same
   * as {@link #inflate(LayoutInflater)}.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static BeckoningchildfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BeckoningchildfragmentBinding>inflateInternal(inflater, R.layout.beckoningchildfragment, null, false, component);
  }

  @NonNull
  public static BeckoningchildfragmentBinding bind(@NonNull View view) {
    // Binds an existing view inflated from R.layout.beckoningchildfragment instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise behavior is same
   * as {@link #bind(View)}.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BeckoningchildfragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view belongs to this layout.
    return (BeckoningchildfragmentBinding)bind(component, view, R.layout.beckoningchildfragment);
  }
}
