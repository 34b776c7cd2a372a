/*
 * Declares the typed face of the selfdomphonefragment layout binding: seven non-null view fields
 * filled once by the constructor, plus two bindable variables, a view model and a click handler.
 * Subclasses supply the setters, while the getters here just return the stored fields, so a getter
 * returns null until its setter has run. The static inflate and bind methods are how callers
 * obtain an instance. The shorter overloads pass DataBindingUtil's default component on to the
 * Object-typed versions, which hand this layout's id to the data binding library.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.app.weight.LineProView;
import bj.android.jetpackmvvm.ui.fragment.login.SelfdomPhoneFragment;
import bj.android.jetpackmvvm.viewmodel.state.SelfdomModel;

/**
 * The view fields are public and final, so callers reach each view directly; all of them are set
 * before any subclass constructor code runs.
 */
public abstract class SelfdomphonefragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final LineProView lineProView;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneLoginTv;

  @NonNull
  public final RecyclerView phoneRv;

  @NonNull
  public final TextView rightTv;

  @Bindable
  protected SelfdomModel mViewmodel;

  @Bindable
  protected SelfdomPhoneFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0. Each view argument must be the matching view from the inflated layout.
   */
  protected SelfdomphonefragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView centerTv, LineProView lineProView, LinearLayout phoneLayout,
      TextView phoneLoginTv, RecyclerView phoneRv, TextView rightTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.centerTv = centerTv;
    this.lineProView = lineProView;
    this.phoneLayout = phoneLayout;
    this.phoneLoginTv = phoneLoginTv;
    this.phoneRv = phoneRv;
    this.rightTv = rightTv;
  }

  public abstract void setViewmodel(@Nullable SelfdomModel viewmodel);

  @Nullable
  public SelfdomModel getViewmodel() {
    // Null until setViewmodel is called, or after it is called with null.
    return mViewmodel;
  }

  public abstract void setClick(@Nullable SelfdomPhoneFragment.ProxyClick click);

  @Nullable
  public SelfdomPhoneFragment.ProxyClick getClick() {
    // Returns the handler last given to setClick, or null if none has been set.
    return mClick;
  }

  @NonNull
  public static SelfdomphonefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root element; with attachToRoot true, the
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomphonefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelfdomphonefragmentBinding>inflateInternal(inflater, R.layout.selfdomphonefragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelfdomphonefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomphonefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters on the layout's root element are not applied and the
    // view is attached nowhere.
    return ViewDataBinding.<SelfdomphonefragmentBinding>inflateInternal(inflater, R.layout.selfdomphonefragment, null, false, component);
  }

  @NonNull
  public static SelfdomphonefragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomphonefragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated selfdomphonefragment layout,
    // because the library builds the binding for that layout id.
    return (SelfdomphonefragmentBinding)bind(component, view, R.layout.selfdomphonefragment);
  }
}
