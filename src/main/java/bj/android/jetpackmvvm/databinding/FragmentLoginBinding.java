/*
 * Holds typed references to the login screen's views and two bindable variables, a
 * LoginRegisterViewModel and a LoginFragment.ProxyClick. Static factories either inflate
 * R.layout.fragment_login or bind an existing view. A variable is set through the abstract
 * setters, which the concrete subclass implements to store the value and, where a view depends on
 * it, schedule a rebind. The getters read back the protected fields. The factories without a
 * component use DataBindingUtil's default and delegate to the deprecated Object-typed overloads.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.login.LoginFragment;
import bj.android.jetpackmvvm.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText phoneTv;

  @NonNull
  public final TextView psdTv;

  @NonNull
  public final RelativeLayout xieyiLayout;

  @NonNull
  public final CheckBox xyBox;

  @Bindable
  protected LoginRegisterViewModel mViewmodel;

  /**
   * The subclass reads this when wiring the checkbox listener and when a login or password-login
   * click arrives.
   */
  @Bindable
  protected LoginFragment.ProxyClick mClick;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loginLayout, TextView loginTv, EditText phoneTv, TextView psdTv,
      RelativeLayout xieyiLayout, CheckBox xyBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginLayout = loginLayout;
    this.loginTv = loginTv;
    this.phoneTv = phoneTv;
    this.psdTv = psdTv;
    this.xieyiLayout = xieyiLayout;
    this.xyBox = xyBox;
  }

  public abstract void setViewmodel(@Nullable LoginRegisterViewModel viewmodel);

  @Nullable
  public LoginRegisterViewModel getViewmodel() {
    // Returns the last stored value, or null before any setter call.
    return mViewmodel;
  }

  public abstract void setClick(@Nullable LoginFragment.ProxyClick click);

  @Nullable
  public LoginFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
