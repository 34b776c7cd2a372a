/*
 * Declares typed view handles and bindable variables for the receive-invite layout, and leaves
 * setVm and setClick to a subclass. The static inflate methods inflate
 * R.layout.receiveinvitefragment through ViewDataBinding.inflateInternal, and bind attaches to a
 * view that already exists. The overloads without a component fill in DataBindingUtil's default
 * component and then delegate to the deprecated ones. The protected constructor stores the eleven
 * views that the subclass pulled from the layout.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.activity.ReceiveInviteFragment.ProxyClick;
import bj.android.jetpackmvvm.viewmodel.state.ReceiveInviteViewModel;

public abstract class ReceiveinvitefragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityIv;

  @NonNull
  public final TextView activityNameTv;

  @NonNull
  public final ImageView changeIv1;

  @NonNull
  public final EditText codeEdt1;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final EditText idCardEdt;

  @NonNull
  public final TextView payCodeTv;

  @NonNull
  public final EditText phoneEdt1;

  /**
   * receiveLayout and sendLayout1 are containers, located in the subclass by ID, with no listeners
   * bound.
   */
  @NonNull
  public final RelativeLayout receiveLayout;

  @NonNull
  public final RelativeLayout sendLayout1;

  @NonNull
  public final EditText trueNameEdt;

  /**
   * Holds the view model returned by getVm; the subclass's setVm stores it.
   */
  @Bindable
  protected ReceiveInviteViewModel mVm;

  /**
   * The handler that the subclass forwards taps to; while it is null, those taps do nothing.
   */
  @Bindable
  protected ProxyClick mClick;

  /**
   * Each view argument arrives already cast from the subclass's bindings array, and
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ReceiveinvitefragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityIv, TextView activityNameTv, ImageView changeIv1, EditText codeEdt1,
      TextView contentTv, EditText idCardEdt, TextView payCodeTv, EditText phoneEdt1,
      RelativeLayout receiveLayout, RelativeLayout sendLayout1, EditText trueNameEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIv = activityIv;
    this.activityNameTv = activityNameTv;
    this.changeIv1 = changeIv1;
    this.codeEdt1 = codeEdt1;
    this.contentTv = contentTv;
    this.idCardEdt = idCardEdt;
    this.payCodeTv = payCodeTv;
    this.phoneEdt1 = phoneEdt1;
    this.receiveLayout = receiveLayout;
    this.sendLayout1 = sendLayout1;
    this.trueNameEdt = trueNameEdt;
  }

  public abstract void setVm(@Nullable ReceiveInviteViewModel vm);

  @Nullable
  public ReceiveInviteViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ProxyClick click);

  @Nullable
  public ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ReceiveinvitefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveinvitefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiveinvitefragmentBinding>inflateInternal(inflater, R.layout.receiveinvitefragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReceiveinvitefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveinvitefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<ReceiveinvitefragmentBinding>inflateInternal(inflater, R.layout.receiveinvitefragment, null, false, component);
  }

  public static ReceiveinvitefragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiveinvitefragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from receiveinvitefragment and casts the result to this type.
    return (ReceiveinvitefragmentBinding)bind(component, view, R.layout.receiveinvitefragment);
  }
}
