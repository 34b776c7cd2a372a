/*
 * Exposes the views of the houseauthenticationfragment layout as final fields and holds two
 * bindable variables: a CarAuthenticationView view model and a
 * HouseAuthenticationFragment.ProxyClick handler. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.houseauthenticationfragment. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The variable setters are abstract, so the concrete
 * subclass decides whether setting a variable schedules a rebind. Each getter returns the last
 * stored value, which is null until something is set.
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
import bj.android.jetpackmvvm.ui.fragment.me.HouseAuthenticationFragment;
import bj.android.jetpackmvvm.viewmodel.state.CarAuthenticationView;

/**
 * Abstract base whose view fields are assigned once in the constructor and never reassigned; the
 * subclass finds the views in the inflated hierarchy and passes them in.
 */
public abstract class HouseauthenticationfragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final ImageView houseIv;

  @NonNull
  public final LinearLayout houseLayout;

  @NonNull
  public final EditText houseNumEdt;

  @NonNull
  public final TextView rightTv;

  /**
   * Only stored; the subclass sets no dirty bit for it, so assigning a new view model causes no
   * rebind.
   */
  @Bindable
  protected CarAuthenticationView mViewmodel;

  /**
   * Handler whose photo() method the subclass calls when houseIv is clicked; while it is null,
   * clicks do nothing.
   */
  @Bindable
  protected HouseAuthenticationFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected HouseauthenticationfragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, TextView centerTv, ImageView houseIv,
      LinearLayout houseLayout, EditText houseNumEdt, TextView rightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.centerTv = centerTv;
    this.houseIv = houseIv;
    this.houseLayout = houseLayout;
    this.houseNumEdt = houseNumEdt;
    this.rightTv = rightTv;
  }

  public abstract void setViewmodel(@Nullable CarAuthenticationView viewmodel);

  @Nullable
  public CarAuthenticationView getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable HouseAuthenticationFragment.ProxyClick click);

  @Nullable
  public HouseAuthenticationFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static HouseauthenticationfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HouseauthenticationfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<HouseauthenticationfragmentBinding>inflateInternal(inflater, R.layout.houseauthenticationfragment, root, attachToRoot, component);
  }

  @NonNull
  public static HouseauthenticationfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HouseauthenticationfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<HouseauthenticationfragmentBinding>inflateInternal(inflater, R.layout.houseauthenticationfragment, null, false, component);
  }

  @NonNull
  public static HouseauthenticationfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HouseauthenticationfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated houseauthenticationfragment layout for the cast to this
    // type to hold.
    return (HouseauthenticationfragmentBinding)bind(component, view, R.layout.houseauthenticationfragment);
  }
}
