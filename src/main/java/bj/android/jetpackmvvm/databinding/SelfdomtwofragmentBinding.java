/*
 * Declares the typed face of the selfdomtwofragment layout binding: six non-null views and three
 * bindable variables, a View, a click handler and a view model. The constructor stores the views
 * once. Each variable's setter is left abstract for the implementing class, and its getter returns
 * the last value set, or null before any set. The static inflate and bind methods are the way to
 * obtain an instance. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated Object-typed versions, which hand the selfdomtwofragment layout id to the data
 * binding library.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.app.weight.LineProView;
import bj.android.jetpackmvvm.ui.fragment.login.SelfdomTwoFragment;
import bj.android.jetpackmvvm.viewmodel.state.SelfdomModel;

/**
 * Views are public final fields, so callers reach them without a lookup and cannot replace them
 * later.
 */
public abstract class SelfdomtwofragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView jinggaoTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final EditText selfTwoEdt;

  @NonNull
  public final LinearLayout selfTwoLayout;

  @NonNull
  public final LineProView twoLineProView;

  @Bindable
  protected View mView;

  @Bindable
  protected SelfdomTwoFragment.ProxyClick mClick;

  @Bindable
  protected SelfdomModel mViewmodel;

  /**
   * The views come in alphabetical field order; the implementation supplies each one from its slot
   * in the inflated layout.
   */
  protected SelfdomtwofragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jinggaoTv, TextView loginTv, TextView numTv, EditText selfTwoEdt,
      LinearLayout selfTwoLayout, LineProView twoLineProView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jinggaoTv = jinggaoTv;
    this.loginTv = loginTv;
    this.numTv = numTv;
    this.selfTwoEdt = selfTwoEdt;
    this.selfTwoLayout = selfTwoLayout;
    this.twoLineProView = twoLineProView;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    // Returns the View last passed to setView, or null.
    return mView;
  }

  public abstract void setClick(@Nullable SelfdomTwoFragment.ProxyClick click);

  @Nullable
  public SelfdomTwoFragment.ProxyClick getClick() {
    // Returns the click handler last passed to setClick, or null.
    return mClick;
  }

  public abstract void setViewmodel(@Nullable SelfdomModel viewmodel);

  @Nullable
  public SelfdomModel getViewmodel() {
    // Returns the model last passed to setViewmodel, or null.
    return mViewmodel;
  }

  @NonNull
  public static SelfdomtwofragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root gives layout parameters and, when attachToRoot is
    // true, also receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomtwofragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelfdomtwofragmentBinding>inflateInternal(inflater, R.layout.selfdomtwofragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelfdomtwofragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomtwofragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and its layout parameters are not applied.
    return ViewDataBinding.<SelfdomtwofragmentBinding>inflateInternal(inflater, R.layout.selfdomtwofragment, null, false, component);
  }

  @NonNull
  public static SelfdomtwofragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomtwofragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an inflated selfdomtwofragment layout, because the library
    // builds the binding from that layout id.
    return (SelfdomtwofragmentBinding)bind(component, view, R.layout.selfdomtwofragment);
  }
}
