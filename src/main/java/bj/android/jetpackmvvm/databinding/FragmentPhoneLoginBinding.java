/*
 * Declares the binding type for the fragment_phone_login layout. It holds eleven view fields and
 * three bindable variables: a RegisterFrgment.ProxyClick, a View and a LoginRegisterViewModel.
 * Each variable has a plain getter and an abstract setter that subclasses implement. Static
 * inflate and bind methods produce instances, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.login.RegisterFrgment;
import bj.android.jetpackmvvm.viewmodel.state.LoginRegisterViewModel;

public abstract class FragmentPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEdt;

  @NonNull
  public final View codeV;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final EditText phoneTv;

  @NonNull
  public final View phoneV;

  @NonNull
  public final TextView psdTv;

  @NonNull
  public final TextView userXieyiTv;

  @NonNull
  public final TextView userYxxieyiTv;

  @NonNull
  public final CheckBox xyBox1;

  /**
   * The bindable fields are protected so subclass setters can write them; the getters below just
   * return them.
   */
  @Bindable
  protected RegisterFrgment.ProxyClick mClick;

  @Bindable
  protected View mView;

  @Bindable
  protected LoginRegisterViewModel mViewmodel;

  /**
   * Views arrive positionally, so a subclass must pass them in exactly this parameter order.
   */
  protected FragmentPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEdt, View codeV, TextView getCodeTv, TextView loginTv, ImageView phoneIv,
      EditText phoneTv, View phoneV, TextView psdTv, TextView userXieyiTv, TextView userYxxieyiTv,
      CheckBox xyBox1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdt = codeEdt;
    this.codeV = codeV;
    this.getCodeTv = getCodeTv;
    this.loginTv = loginTv;
    this.phoneIv = phoneIv;
    this.phoneTv = phoneTv;
    this.phoneV = phoneV;
    this.psdTv = psdTv;
    this.userXieyiTv = userXieyiTv;
    this.userYxxieyiTv = userYxxieyiTv;
    this.xyBox1 = xyBox1;
  }

  /**
   * Abstract, so each subclass decides how a new handler is stored and applied to the views.
   */
  public abstract void setClick(@Nullable RegisterFrgment.ProxyClick click);

  @Nullable
  public RegisterFrgment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable LoginRegisterViewModel viewmodel);

  @Nullable
  public LoginRegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_phone_login with an explicit component; attachToRoot decides
    // whether the view joins root.
    return ViewDataBinding.<FragmentPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentPhoneLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_login, null, false, component);
  }

  public static FragmentPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_phone_login layout.
    return (FragmentPhoneLoginBinding)bind(component, view, R.layout.fragment_phone_login);
  }
}
