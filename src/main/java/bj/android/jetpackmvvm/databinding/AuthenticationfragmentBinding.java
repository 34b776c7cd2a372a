/*
 * Declares the typed binding API for the authentication fragment layout: twelve view references,
 * three bindable variables (view model, view and click proxy) and static factories. Callers get an
 * instance through inflate or bind, each of which resolves R.layout.authenticationfragment through
 * ViewDataBinding with DataBindingUtil's default component. The object returned is therefore the
 * concrete subclass, which implements the three abstract setters. The getters only read the
 * protected fields, so they reflect whatever those setters last stored, and each may be null.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.AuthenticationFragment;
import bj.android.jetpackmvvm.viewmodel.state.AuthenticationViewModel;

public abstract class AuthenticationfragmentBinding extends ViewDataBinding {
  /**
   * The image views are final and assigned once in the constructor, so a binding keeps the same
   * view objects for its whole life.
   */
  @NonNull
  public final ImageView autIv1;

  @NonNull
  public final ImageView autIv2;

  @NonNull
  public final ImageView autIv3;

  @NonNull
  public final ImageView autIv4;

  @NonNull
  public final TextView state1;

  @NonNull
  public final TextView state2;

  @NonNull
  public final TextView state3;

  @NonNull
  public final TextView state4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Bindable variables are protected so the subclass setters can write them directly; the getters
   * below return them as stored, possibly null.
   */
  @Bindable
  protected AuthenticationViewModel mViewmodel;

  @Bindable
  protected View mView;

  @Bindable
  protected AuthenticationFragment.ProxyClick mClick;

  /**
   * The subclass passes views already located in the inflated hierarchy; _localFieldCount is the
   * number of observable fields the binding tracks, and the subclass passes 0.
   */
  protected AuthenticationfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView autIv1, ImageView autIv2, ImageView autIv3, ImageView autIv4, TextView state1,
      TextView state2, TextView state3, TextView state4, TextView tv1, TextView tv2, TextView tv3,
      TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autIv1 = autIv1;
    this.autIv2 = autIv2;
    this.autIv3 = autIv3;
    this.autIv4 = autIv4;
    this.state1 = state1;
    this.state2 = state2;
    this.state3 = state3;
    this.state4 = state4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  public abstract void setViewmodel(@Nullable AuthenticationViewModel viewmodel);

  @Nullable
  public AuthenticationViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable View view);

  /**
   * Returns the bound variable named view, not the inflated root; getRoot() gives the layout's
   * root view.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable AuthenticationFragment.ProxyClick click);

  @Nullable
  public AuthenticationFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Inflates the layout with the default binding component; with attachToRoot false, root only
   * supplies layout parameters and the result is not added to it.
   */
  @NonNull
  public static AuthenticationfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static AuthenticationfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthenticationfragmentBinding>inflateInternal(inflater, R.layout.authenticationfragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static AuthenticationfragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static AuthenticationfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AuthenticationfragmentBinding>inflateInternal(inflater, R.layout.authenticationfragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.authenticationfragment instead of inflating a new
   * one.
   */
  @NonNull
  public static AuthenticationfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Otherwise behavior is same
   * as {@link #bind(View)}.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static AuthenticationfragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AuthenticationfragmentBinding)bind(component, view, R.layout.authenticationfragment);
  }
}
