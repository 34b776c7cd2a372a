/*
 * Declares the typed binding API for the beck detail layout: five view references, the bindable
 * view model, view and click-proxy variables, and static factories that resolve
 * R.layout.beckdetailfragment. Instances come from inflate or bind, which return the concrete
 * subclass that implements the three abstract setters. The getters read back the protected fields,
 * each of which may be null.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.BeckDetailFragment;
import bj.android.jetpackmvvm.viewmodel.state.BeckDetailViewModel;

public abstract class BeckdetailfragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headIv1;

  @NonNull
  public final ImageView headIv2;

  /**
   * headLayout is the one RelativeLayout among the view fields; loginTv is the view the subclass
   * wires to a click listener.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView tv1;

  @Bindable
  protected BeckDetailViewModel mViewmodel;

  @Bindable
  protected View mView;

  @Bindable
  protected BeckDetailFragment.ProxyClick mClick;

  /**
   * The arguments arrive already cast by the subclass from its bindings array, so their order here
   * must match the order the subclass passes them.
   */
  protected BeckdetailfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headIv1, ImageView headIv2, RelativeLayout headLayout, TextView loginTv,
      TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headIv1 = headIv1;
    this.headIv2 = headIv2;
    this.headLayout = headLayout;
    this.loginTv = loginTv;
    this.tv1 = tv1;
  }

  public abstract void setViewmodel(@Nullable BeckDetailViewModel viewmodel);

  @Nullable
  public BeckDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Returns the view variable set through setView, not the layout root, which getRoot() gives.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable BeckDetailFragment.ProxyClick click);

  @Nullable
  public BeckDetailFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static BeckdetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot decides whether the inflated root
    // is added to root.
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
  public static BeckdetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeckdetailfragmentBinding>inflateInternal(inflater, R.layout.beckdetailfragment, root, attachToRoot, component);
  }

  @NonNull
  public static BeckdetailfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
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
  public static BeckdetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root gets no parent layout parameters.
    return ViewDataBinding.<BeckdetailfragmentBinding>inflateInternal(inflater, R.layout.beckdetailfragment, null, false, component);
  }

  @NonNull
  public static BeckdetailfragmentBinding bind(@NonNull View view) {
    // Binds a view already inflated from R.layout.beckdetailfragment instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise behavior is same
   * as {@link #bind(View)}.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BeckdetailfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BeckdetailfragmentBinding)bind(component, view, R.layout.beckdetailfragment);
  }
}
