package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.app.weight.LineProView;
import bj.android.jetpackmvvm.ui.fragment.login.FillInFragment;
import bj.android.jetpackmvvm.viewmodel.state.FillInViewModel;

/**
 * 补充信息fragment
 */
public abstract class FillinfragmentBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once by the constructor. They arrive in the constructor's
   * parameter order.
   */
  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final RelativeLayout carorhouseLayout;

  @NonNull
  public final TextView carorhouseTv;

  @NonNull
  public final RelativeLayout educationLayout;

  @NonNull
  public final TextView educationTv;

  @NonNull
  public final TextView fillNextTv;

  /**
   * A custom app view. No click listener is attached to it.
   */
  @NonNull
  public final LineProView fillinLineProView;

  @NonNull
  public final LinearLayout fillinlayout;

  @NonNull
  public final RelativeLayout jobLayout;

  @NonNull
  public final TextView jobTv;

  @NonNull
  public final RelativeLayout schoolLayout;

  @NonNull
  public final TextView schoolTv;

  @NonNull
  public final RelativeLayout srLayout;

  @NonNull
  public final TextView srTv;

  @NonNull
  public final RelativeLayout tdLayout;

  @NonNull
  public final TextView tdTv;

  /**
   * getView returns this variable, not the layout's root view. Use getRoot for the root.
   */
  @Bindable
  protected View mView;

  /**
   * getClick returns the last value stored by setClick. Click handling reads this field when a tap
   * happens.
   */
  @Bindable
  protected FillInFragment.ProxyClick mClick;

  @Bindable
  protected FillInViewModel mViewmodel;

  /**
   * Parameters are in alphabetical order by field name. Several share a type, so swapping two of
   * them still compiles but wires the wrong view.
   */
  protected FillinfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressLayout, TextView addressTv, RelativeLayout carorhouseLayout,
      TextView carorhouseTv, RelativeLayout educationLayout, TextView educationTv,
      TextView fillNextTv, LineProView fillinLineProView, LinearLayout fillinlayout,
      RelativeLayout jobLayout, TextView jobTv, RelativeLayout schoolLayout, TextView schoolTv,
      RelativeLayout srLayout, TextView srTv, RelativeLayout tdLayout, TextView tdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.addressTv = addressTv;
    this.carorhouseLayout = carorhouseLayout;
    this.carorhouseTv = carorhouseTv;
    this.educationLayout = educationLayout;
    this.educationTv = educationTv;
    this.fillNextTv = fillNextTv;
    this.fillinLineProView = fillinLineProView;
    this.fillinlayout = fillinlayout;
    this.jobLayout = jobLayout;
    this.jobTv = jobTv;
    this.schoolLayout = schoolLayout;
    this.schoolTv = schoolTv;
    this.srLayout = srLayout;
    this.srTv = srTv;
    this.tdLayout = tdLayout;
    this.tdTv = tdTv;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable FillInFragment.ProxyClick click);

  @Nullable
  public FillInFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable FillInViewModel viewmodel);

  @Nullable
  public FillInViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FillinfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Prefer this overload over the deprecated four-argument
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding component instead.
   *
   * @param inflater      The LayoutInflater used to inflate the View.
   * @param root          An optional View to be the parent of the generated hierarchy (if attachToRoot is true),
   *                      or else simply an object that provides a set of LayoutParams values for root of the returned
   *                      hierarchy (if attachToRoot is false.)
   * @param attachToRoot  Whether the inflated hierarchy should be attached to the root parameter?
   * @param bindingComponent The DataBindingComponent used for 2-way data binding.
   * @return The ViewDataBinding corresponding to the inflated View.
   */
  @NonNull
  @Deprecated
  public static FillinfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fillinfragment. When attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<FillinfragmentBinding>inflateInternal(inflater, R.layout.fillinfragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FillinfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding component instead.
   *
   * @param inflater      The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent used for 2-way data binding.
   * @return The ViewDataBinding corresponding to the inflated View.
   */
  @NonNull
  @Deprecated
  public static FillinfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false gives a view with no parent.
    return ViewDataBinding.<FillinfragmentBinding>inflateInternal(inflater, R.layout.fillinfragment, null, false, bindingComponent);
  }

  @NonNull
  public static FillinfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding component instead.
   *
   * @param view The root view of the inflated binding layout.
   * @param bindingComponent The DataBindingComponent used for 2-way data binding.
   * @return The ViewDataBinding that is bound to the given View.
   */
  @NonNull
  @Deprecated
  public static FillinfragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from R.layout.fillinfragment.
    return (FillinfragmentBinding)bind(bindingComponent, view, R.layout.fillinfragment);
  }
}
