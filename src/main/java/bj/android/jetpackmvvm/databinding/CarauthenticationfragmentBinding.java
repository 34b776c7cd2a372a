/*
 * Gives typed access to six views of the R.layout.carauthenticationfragment layout, among them an
 * edit text and two image views, and holds a CarAuthenticationView and a
 * CarAuthenticationFragment.ProxyClick as bindable variables. The setters are abstract, so storing
 * a variable and reacting to it is left to a concrete subclass, while getViewmodel and getClick
 * read the protected fields back directly. Instances come from the static inflate overloads, which
 * inflate the layout, or from bind, which wraps an already inflated view. The short overloads
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.CarAuthenticationFragment;
import bj.android.jetpackmvvm.viewmodel.state.CarAuthenticationView;

public abstract class CarauthenticationfragmentBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so callers may keep and reuse
   * these references for as long as the binding lives.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText carNumEdt;

  @NonNull
  public final LinearLayout carauthentLayout;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final TextView rightTv;

  /**
   * Returned unchanged by getViewmodel, so it is null whenever nothing has been stored in it.
   */
  @Bindable
  protected CarAuthenticationView mViewmodel;

  @Bindable
  protected CarAuthenticationFragment.ProxyClick mClick;

  /**
   * The ViewDataBinding base receives _localFieldCount to size its observable tracking; the six
   * views are stored in the order of the parameter list, which a subclass must follow.
   */
  protected CarauthenticationfragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, EditText carNumEdt, LinearLayout carauthentLayout,
      TextView centerTv, ImageView photoIv, TextView rightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.carNumEdt = carNumEdt;
    this.carauthentLayout = carauthentLayout;
    this.centerTv = centerTv;
    this.photoIv = photoIv;
    this.rightTv = rightTv;
  }

  public abstract void setViewmodel(@Nullable CarAuthenticationView viewmodel);

  @Nullable
  public CarAuthenticationView getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable CarAuthenticationFragment.ProxyClick click);

  @Nullable
  public CarAuthenticationFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout
   * parameters, and root may be null.
   */
  @NonNull
  public static CarauthenticationfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CarauthenticationfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.carauthenticationfragment through inflateInternal and returns its binding;
    // component may be null.
    return ViewDataBinding.<CarauthenticationfragmentBinding>inflateInternal(inflater, R.layout.carauthenticationfragment, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach step, as the Object-typed overload below does with null and
   * false.
   */
  @NonNull
  public static CarauthenticationfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CarauthenticationfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarauthenticationfragmentBinding>inflateInternal(inflater, R.layout.carauthenticationfragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.carauthenticationfragment rather than inflating
   * again.
   */
  @NonNull
  public static CarauthenticationfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CarauthenticationfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from R.layout.carauthenticationfragment.
    return (CarauthenticationfragmentBinding)bind(component, view, R.layout.carauthenticationfragment);
  }
}
