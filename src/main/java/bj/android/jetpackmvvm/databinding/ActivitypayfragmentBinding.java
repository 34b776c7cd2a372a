/*
 * Declares the typed view handles and the two bindable variables for the payment-form layout, plus
 * static factories that inflate or bind that layout. Every factory ends in ViewDataBinding's
 * inflateInternal or bind, passing this layout's resource id and returning the result as this
 * type. setVm and setClick are left abstract, so the implementing subclass decides whether setting
 * a variable schedules a rebind. The view fields are fixed at construction and never reassigned.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.activity.ActivityPayFragment;
import bj.android.jetpackmvvm.viewmodel.state.ActivityPayViewModel;

public abstract class ActivitypayfragmentBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null; which layout view fills which field depends entirely
     * on the order of the subclass's constructor arguments.
     */
    @NonNull
    public final LinearLayout aaLayout;
    @NonNull
    public final TextView aaTv1;
    @NonNull
    public final TextView aaTv2;
    @NonNull
    public final ImageView activityIv;
    @NonNull
    public final TextView activityNameTv;
    @NonNull
    public final LinearLayout allLayout;
    @NonNull
    public final TextView allTv1;
    @NonNull
    public final TextView allTv2;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ImageView changeIv;
    @NonNull
    public final EditText codeEdt;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final EditText idCardEdt;
    @NonNull
    public final TextView moreTv;
    @NonNull
    public final TextView payCodeTv;
    @NonNull
    public final EditText phoneEdt;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final RelativeLayout sendLayout;
    @NonNull
    public final LinearLayout touchingLayout;
    @NonNull
    public final EditText trueNameEdt;
  @Bindable
  protected ActivityPayViewModel mVm;

  @Bindable
  protected ActivityPayFragment.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views must
   * arrive in this exact order: several share a type, so swapping two would still compile but wire
   * the wrong views.
   */
  protected ActivitypayfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aaLayout, TextView aaTv1, TextView aaTv2, ImageView activityIv,
      TextView activityNameTv, LinearLayout allLayout, TextView allTv1, TextView allTv2,
      RelativeLayout bottomLayout, ImageView changeIv, EditText codeEdt, TextView contentTv,
      EditText idCardEdt, TextView moreTv, TextView payCodeTv, EditText phoneEdt, TextView priceTv,
      RelativeLayout sendLayout, LinearLayout touchingLayout, EditText trueNameEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aaLayout = aaLayout;
    this.aaTv1 = aaTv1;
    this.aaTv2 = aaTv2;
    this.activityIv = activityIv;
    this.activityNameTv = activityNameTv;
    this.allLayout = allLayout;
    this.allTv1 = allTv1;
    this.allTv2 = allTv2;
    this.bottomLayout = bottomLayout;
    this.changeIv = changeIv;
    this.codeEdt = codeEdt;
    this.contentTv = contentTv;
    this.idCardEdt = idCardEdt;
    this.moreTv = moreTv;
    this.payCodeTv = payCodeTv;
    this.phoneEdt = phoneEdt;
    this.priceTv = priceTv;
    this.sendLayout = sendLayout;
    this.touchingLayout = touchingLayout;
    this.trueNameEdt = trueNameEdt;
  }

  public abstract void setVm(@Nullable ActivityPayViewModel Vm);

  @Nullable
  public ActivityPayViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ActivityPayFragment.ProxyClick Click);

  @Nullable
  public ActivityPayFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * params and the view is not added to it.
   */
  @NonNull
  public static ActivitypayfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitypayfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitypayfragmentBinding>inflateInternal(inflater, R.layout.activitypayfragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitypayfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitypayfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitypayfragmentBinding>inflateInternal(inflater, R.layout.activitypayfragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivitypayfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitypayfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id ties the binding to this layout; the cast assumes the view was really
    // inflated from it.
    return (ActivitypayfragmentBinding)bind(component, view, R.layout.activitypayfragment);
  }
}
