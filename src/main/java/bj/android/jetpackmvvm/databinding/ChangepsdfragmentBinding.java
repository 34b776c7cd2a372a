/*
 * Declares the typed binding for the changepsdfragment layout. It holds eight view references that
 * the constructor fills once, and three bindable slots (viewmodel, view, click) whose setters a
 * subclass supplies. The getters only return the stored fields. Callers get an instance through
 * the inflate or bind factories, which all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.changepsdfragment; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Taps on the bound views reach a handler only after a
 * caller sets the click slot.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.setting.ChangePsdFragment;
import bj.android.jetpackmvvm.viewmodel.state.ChangePsdViewModel;

public abstract class ChangepsdfragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEdt;

  @NonNull
  public final EditText codeTv;

  @NonNull
  public final View codeV;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView phone1Tv;

  @NonNull
  public final ImageView psdShowIv;

  @NonNull
  public final View psdV;

  @Bindable
  protected ChangePsdViewModel mViewmodel;

  @Bindable
  protected View mView;

  @Bindable
  protected ChangePsdFragment.ProxyClick mClick;

  /**
   * The view arguments arrive in a fixed order from the subclass, which takes them out of its
   * bindings array by slot; swapping two would mislabel views such as codeEdt and codeTv.
   */
  protected ChangepsdfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEdt, EditText codeTv, View codeV, TextView getCodeTv, TextView loginTv,
      TextView phone1Tv, ImageView psdShowIv, View psdV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdt = codeEdt;
    this.codeTv = codeTv;
    this.codeV = codeV;
    this.getCodeTv = getCodeTv;
    this.loginTv = loginTv;
    this.phone1Tv = phone1Tv;
    this.psdShowIv = psdShowIv;
    this.psdV = psdV;
  }

  /**
   * Abstract so the subclass decides whether storing a value also schedules a rebind; in this
   * layout only setClick does.
   */
  public abstract void setViewmodel(@Nullable ChangePsdViewModel viewmodel);

  @Nullable
  public ChangePsdViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable ChangePsdFragment.ProxyClick click);

  @Nullable
  public ChangePsdFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ChangepsdfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the root and attachToRoot values pass through
    // unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangepsdfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangepsdfragmentBinding>inflateInternal(inflater, R.layout.changepsdfragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangepsdfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the component overload below
    // hard-codes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangepsdfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangepsdfragmentBinding>inflateInternal(inflater, R.layout.changepsdfragment, null, false, component);
  }

  @NonNull
  public static ChangepsdfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangepsdfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes R.layout.changepsdfragment maps to a subclass of this type.
    return (ChangepsdfragmentBinding)bind(component, view, R.layout.changepsdfragment);
  }
}
