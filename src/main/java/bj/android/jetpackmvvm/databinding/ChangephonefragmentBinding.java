/*
 * Gives typed access to nine views of the R.layout.changephonefragment layout: a back image, a
 * title, three tappable text views for requesting codes and confirming, three edit texts and a
 * phone text. It also holds a ChangePhoneViewModel and a ChangePhoneFragment.ProxyClick as
 * bindable variables. A concrete subclass supplies the setters, while getViewmodel and getClick
 * read the protected fields directly. An instance comes from inflate, which creates the layout, or
 * from bind, which wraps an existing view; the short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads.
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
import bj.android.jetpackmvvm.ui.fragment.setting.ChangePhoneFragment;
import bj.android.jetpackmvvm.viewmodel.state.ChangePhoneViewModel;

public abstract class ChangephonefragmentBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, like every view field here, so these references
   * stay valid for the binding's life.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final EditText newCodeEdt;

  @NonNull
  public final TextView newGetCodeTv;

  @NonNull
  public final EditText newPhoneTv;

  @NonNull
  public final EditText oldCodeEdt;

  @NonNull
  public final TextView phone1Tv;

  /**
   * getViewmodel returns this field without checks, so it yields null when nothing has been
   * stored.
   */
  @Bindable
  protected ChangePhoneViewModel mViewmodel;

  @Bindable
  protected ChangePhoneFragment.ProxyClick mClick;

  /**
   * The ViewDataBinding base takes _localFieldCount for its observable tracking; the nine views
   * are stored in parameter order, and a subclass passing them in another order would put views in
   * the wrong fields.
   */
  protected ChangephonefragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView centerTv, TextView confirmTv, TextView getCodeTv,
      EditText newCodeEdt, TextView newGetCodeTv, EditText newPhoneTv, EditText oldCodeEdt,
      TextView phone1Tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.centerTv = centerTv;
    this.confirmTv = confirmTv;
    this.getCodeTv = getCodeTv;
    this.newCodeEdt = newCodeEdt;
    this.newGetCodeTv = newGetCodeTv;
    this.newPhoneTv = newPhoneTv;
    this.oldCodeEdt = oldCodeEdt;
    this.phone1Tv = phone1Tv;
  }

  public abstract void setViewmodel(@Nullable ChangePhoneViewModel viewmodel);

  @Nullable
  public ChangePhoneViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable ChangePhoneFragment.ProxyClick click);

  @Nullable
  public ChangePhoneFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the new layout is added to root; with false root only lends layout
   * parameters, and root may be null.
   */
  @NonNull
  public static ChangephonefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChangephonefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.changephonefragment and returns the matching binding; a
    // null component is accepted.
    return ViewDataBinding.<ChangephonefragmentBinding>inflateInternal(inflater, R.layout.changephonefragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, the same null and false the Object-typed
   * overload below passes.
   */
  @NonNull
  public static ChangephonefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChangephonefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangephonefragmentBinding>inflateInternal(inflater, R.layout.changephonefragment, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.changephonefragment instead of creating a new one.
   */
  @NonNull
  public static ChangephonefragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChangephonefragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view that came from R.layout.changephonefragment.
    return (ChangephonefragmentBinding)bind(component, view, R.layout.changephonefragment);
  }
}
