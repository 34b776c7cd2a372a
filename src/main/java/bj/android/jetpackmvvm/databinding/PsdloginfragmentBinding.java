/*
 * Abstract binding for the psdloginfragment layout that exposes twelve views as public final
 * fields and three bindable variables: a view model, a View and a click proxy. Views arrive
 * already resolved through the protected constructor, and a subclass implements the three setters,
 * whose values the getters return directly. The static inflate and bind factories all resolve to
 * the base class with this layout's resource id, and the shorter overloads supply
 * DataBindingUtil's default component.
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
import bj.android.jetpackmvvm.ui.fragment.login.PsdLoginFragment;
import bj.android.jetpackmvvm.viewmodel.state.PsdLogViewModel;

public abstract class PsdloginfragmentBinding extends ViewDataBinding {
  /**
   * codeV and phoneV are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View codeV;

  @NonNull
  public final TextView forgetTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final EditText phoneTv;

  @NonNull
  public final View phoneV;

  /**
   * psdEdt and phoneTv are EditText fields, so their current input can be read straight from the
   * binding.
   */
  @NonNull
  public final EditText psdEdt;

  @NonNull
  public final TextView psdTv;

  @NonNull
  public final ImageView showIv;

  @NonNull
  public final TextView userXieyiTv;

  @NonNull
  public final TextView userYxxieyiTv;

  /**
   * CheckBox field; its checked state can be read from the binding.
   */
  @NonNull
  public final CheckBox xyBox;

  @Bindable
  protected PsdLogViewModel mViewmodel;

  /**
   * A bound variable, not the root: getView returns this field, while the inflated root comes from
   * getRoot.
   */
  @Bindable
  protected View mView;

  /**
   * Click proxy the layout's listeners can use; null until setClick stores one.
   */
  @Bindable
  protected PsdLoginFragment.ProxyClick mClick;

  protected PsdloginfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View codeV, TextView forgetTv, TextView loginTv, ImageView phoneIv, EditText phoneTv,
      View phoneV, EditText psdEdt, TextView psdTv, ImageView showIv, TextView userXieyiTv,
      TextView userYxxieyiTv, CheckBox xyBox) {
    // Base class setup comes first; the views are then stored in parameter order, which must match
    // the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeV = codeV;
    this.forgetTv = forgetTv;
    this.loginTv = loginTv;
    this.phoneIv = phoneIv;
    this.phoneTv = phoneTv;
    this.phoneV = phoneV;
    this.psdEdt = psdEdt;
    this.psdTv = psdTv;
    this.showIv = showIv;
    this.userXieyiTv = userXieyiTv;
    this.userYxxieyiTv = userYxxieyiTv;
    this.xyBox = xyBox;
  }

  public abstract void setViewmodel(@Nullable PsdLogViewModel viewmodel);

  public PsdLogViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Takes any View, or null, as the layout's view variable.
   */
  public abstract void setView(@Nullable View view);

  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable PsdLoginFragment.ProxyClick click);

  public PsdLoginFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static PsdloginfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PsdloginfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component; the three-argument overload above passes the
    // default one.
    return ViewDataBinding.<PsdloginfragmentBinding>inflateInternal(inflater, R.layout.psdloginfragment, root, attachToRoot, component);
  }

  @NonNull
  public static PsdloginfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PsdloginfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: root is null and attachToRoot false, so the caller attaches the
    // returned root.
    return ViewDataBinding.<PsdloginfragmentBinding>inflateInternal(inflater, R.layout.psdloginfragment, null, false, component);
  }

  public static PsdloginfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PsdloginfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout's resource id selects this binding type in the base
    // class.
    return (PsdloginfragmentBinding)bind(component, view, R.layout.psdloginfragment);
  }
}
