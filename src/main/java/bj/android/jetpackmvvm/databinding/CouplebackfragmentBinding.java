/*
 * Exposes the views of the couplebackfragment layout as typed final fields: four radio buttons,
 * their RadioGroup, a text field and a submit text. It also holds two bindable variables, a view
 * model and the fragment's ProxyClick handler. Instances come from the static inflate or bind
 * factories, which resolve R.layout.couplebackfragment through ViewDataBinding. The subclass fills
 * the view fields and implements the setters, and the getters read back the stored variables.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.CoupleBackFragment;
import bj.android.jetpackmvvm.viewmodel.state.CoupleBackViewModel;

public abstract class CouplebackfragmentBinding extends ViewDataBinding {
  /**
   * The subclass constructor assigns each view once from its mapped array. The fields are final
   * and non-null after construction.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final EditText reportEdt;

  @NonNull
  public final RadioGroup reportGroup;

  @NonNull
  public final TextView submitTv;

  /**
   * Written only by the subclass setters. Each getter returns null until its setter has run.
   */
  @Bindable
  protected CoupleBackViewModel mVm;

  @Bindable
  protected CoupleBackFragment.ProxyClick mClick;

  protected CouplebackfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
      RadioButton radioButton4, EditText reportEdt, RadioGroup reportGroup, TextView submitTv) {
    // The base constructor stores the component, the root and the watched-field count before the
    // views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.reportEdt = reportEdt;
    this.reportGroup = reportGroup;
    this.submitTv = submitTv;
  }

  /**
   * Abstract so that the subclass can choose whether storing the value also requests a rebind.
   */
  public abstract void setVm(@Nullable CoupleBackViewModel vm);

  @Nullable
  public CoupleBackViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable CoupleBackFragment.ProxyClick click);

  @Nullable
  public CoupleBackFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static CouplebackfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouplebackfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding. The type argument
    // fixes the return type.
    return ViewDataBinding.<CouplebackfragmentBinding>inflateInternal(inflater, R.layout.couplebackfragment, root, attachToRoot, component);
  }

  @NonNull
  public static CouplebackfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouplebackfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree for the caller to place.
    return ViewDataBinding.<CouplebackfragmentBinding>inflateInternal(inflater, R.layout.couplebackfragment, null, false, component);
  }

  public static CouplebackfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouplebackfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from couplebackfragment.
    return (CouplebackfragmentBinding)bind(component, view, R.layout.couplebackfragment);
  }
}
