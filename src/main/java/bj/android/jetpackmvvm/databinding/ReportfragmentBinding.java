/*
 * Declares view handles and bindable variables for the report layout: nine views, including five
 * CheckedTextView options, a text field and a submit button, plus the view model and click
 * handler. A subclass supplies the views through the protected constructor and implements setVm
 * and setClick. The static inflate and bind methods create or attach a binding for
 * R.layout.reportfragment, and the overloads without a component fill in DataBindingUtil's default
 * component.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.tree.ReportFragment.ProxyClick;
import bj.android.jetpackmvvm.viewmodel.state.ReportFragmentViewModel;

public abstract class ReportfragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView numTv;

  /**
   * radioButton1 to radioButton5 are CheckedTextViews, which do not change their own checked state
   * when tapped.
   */
  @NonNull
  public final CheckedTextView radioButton1;

  @NonNull
  public final CheckedTextView radioButton2;

  @NonNull
  public final CheckedTextView radioButton3;

  @NonNull
  public final CheckedTextView radioButton4;

  @NonNull
  public final CheckedTextView radioButton5;

  @NonNull
  public final EditText reportEdt;

  /**
   * Container for the five options; the subclass finds it by ID and binds nothing to it.
   */
  @NonNull
  public final LinearLayout reportGroup;

  @NonNull
  public final TextView submitTv;

  /**
   * Holds the view model returned by getVm; the subclass's setVm stores it.
   */
  @Bindable
  protected ReportFragmentViewModel mVm;

  @Bindable
  protected ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected ReportfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numTv, CheckedTextView radioButton1, CheckedTextView radioButton2,
      CheckedTextView radioButton3, CheckedTextView radioButton4, CheckedTextView radioButton5,
      EditText reportEdt, LinearLayout reportGroup, TextView submitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numTv = numTv;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.reportEdt = reportEdt;
    this.reportGroup = reportGroup;
    this.submitTv = submitTv;
  }

  public abstract void setVm(@Nullable ReportFragmentViewModel vm);

  @Nullable
  public ReportFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ProxyClick click);

  @Nullable
  public ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ReportfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportfragmentBinding>inflateInternal(inflater, R.layout.reportfragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReportfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ReportfragmentBinding>inflateInternal(inflater, R.layout.reportfragment, null, false, component);
  }

  public static ReportfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from reportfragment and casts the result to this type.
    return (ReportfragmentBinding)bind(component, view, R.layout.reportfragment);
  }
}
