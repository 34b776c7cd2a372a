/*
 * Binding base class for the forgetpsdfragment layout. It holds final references to fourteen views
 * that the concrete subclass passes to its constructor. It also holds three bindable variables: a
 * view model, a plain View and a click proxy. Their setters are abstract and their getters return
 * the stored field. The static inflate and bind factories all end in ViewDataBinding calls keyed
 * by R.layout.forgetpsdfragment, which create or attach the concrete binding.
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
import bj.android.jetpackmvvm.ui.fragment.login.ForgetPsdFragment;
import bj.android.jetpackmvvm.viewmodel.state.ForgetPsdViewModel;

@SuppressWarnings("unchecked")
public abstract class ForgetpsdfragmentBinding extends ViewDataBinding {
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
  public final ImageView phoneIv1;

  @NonNull
  public final EditText phoneTv;

  @NonNull
  public final View phoneV;

  @NonNull
  public final EditText psdEdt;

  @NonNull
  public final View psdV;

  @NonNull
  public final ImageView showIv;

  @NonNull
  public final TextView userXieyiTv;

  @NonNull
  public final TextView userYxxieyiTv;

  @NonNull
  public final CheckBox xyBox1;

  /**
   * The getter returns whatever the last setViewmodel stored. The subclass setter only assigns
   * this field and schedules no rebind.
   */
  @Bindable
  protected ForgetPsdViewModel mViewmodel;

  @Bindable
  protected View mView;

  /**
   * Unlike the other two variables, setting this in the subclass marks a dirty bit and requests a
   * rebind, so the checkbox listener is refreshed.
   */
  @Bindable
  protected ForgetPsdFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes
   * 0, and every view argument must come from the inflated layout.
   */
  protected ForgetpsdfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEdt, View codeV, TextView getCodeTv, TextView loginTv, ImageView phoneIv,
      ImageView phoneIv1, EditText phoneTv, View phoneV, EditText psdEdt, View psdV,
      ImageView showIv, TextView userXieyiTv, TextView userYxxieyiTv, CheckBox xyBox1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdt = codeEdt;
    this.codeV = codeV;
    this.getCodeTv = getCodeTv;
    this.loginTv = loginTv;
    this.phoneIv = phoneIv;
    this.phoneIv1 = phoneIv1;
    this.phoneTv = phoneTv;
    this.phoneV = phoneV;
    this.psdEdt = psdEdt;
    this.psdV = psdV;
    this.showIv = showIv;
    this.userXieyiTv = userXieyiTv;
    this.userYxxieyiTv = userYxxieyiTv;
    this.xyBox1 = xyBox1;
  }

  public abstract void setViewmodel(@Nullable ForgetPsdViewModel viewmodel);

  @Nullable
  public ForgetPsdViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable ForgetPsdFragment.ProxyClick click);

  @Nullable
  public ForgetPsdFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ForgetpsdfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgetpsdfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ForgetpsdfragmentBinding>inflateInternal(inflater, R.layout.forgetpsdfragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForgetpsdfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgetpsdfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return ViewDataBinding.<ForgetpsdfragmentBinding>inflateInternal(inflater, R.layout.forgetpsdfragment, null, false, component);
  }

  public static ForgetpsdfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgetpsdfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view's layout is forgetpsdfragment.
    return (ForgetpsdfragmentBinding)bind(component, view, R.layout.forgetpsdfragment);
  }
}
