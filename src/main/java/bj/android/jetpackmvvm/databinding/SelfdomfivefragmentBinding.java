/*
 * Holds typed references to six views of the selfdomfivefragment layout, among them a LineProView,
 * an EditText and three TextViews. It also holds three bindable variables: a SelfdomModel, a View
 * and a SelfdomFiveFragment.ProxyClick. The static inflate and bind factories resolve
 * R.layout.selfdomfivefragment through ViewDataBinding, which returns the concrete subclass.
 * Variables arrive through the abstract setters. Each getter returns the last stored value, or
 * null before any set.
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
import bj.android.jetpackmvvm.ui.fragment.login.SelfdomFiveFragment;
import bj.android.jetpackmvvm.viewmodel.state.SelfdomModel;

public abstract class SelfdomfivefragmentBinding extends ViewDataBinding {
  @NonNull
  public final LineProView fiveLineProView;

  @NonNull
  public final TextView jinggaoTv;

  @NonNull
  public final TextView loginFiveTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final EditText selfFiveEdt;

  @NonNull
  public final LinearLayout selfFiveLayout;

  /**
   * Written only by subclass setters; the getter below returns it unchanged.
   */
  @Bindable
  protected SelfdomModel mViewmodel;

  @Bindable
  protected View mView;

  /**
   * Handler whose next() runs on clicks of loginFiveTv. Clicks are ignored while it is null.
   */
  @Bindable
  protected SelfdomFiveFragment.ProxyClick mClick;

  /**
   * The subclass casts each view out of the bindings array that mapBindings fills. The argument
   * order must match that cast order, or the fields receive the wrong views.
   */
  protected SelfdomfivefragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineProView fiveLineProView, TextView jinggaoTv, TextView loginFiveTv, TextView numTv,
      EditText selfFiveEdt, LinearLayout selfFiveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiveLineProView = fiveLineProView;
    this.jinggaoTv = jinggaoTv;
    this.loginFiveTv = loginFiveTv;
    this.numTv = numTv;
    this.selfFiveEdt = selfFiveEdt;
    this.selfFiveLayout = selfFiveLayout;
  }

  public abstract void setViewmodel(@Nullable SelfdomModel viewmodel);

  @Nullable
  public SelfdomModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The parameter name View shadows the android.view.View type inside implementations.
   */
  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable SelfdomFiveFragment.ProxyClick Click);

  @Nullable
  public SelfdomFiveFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static SelfdomfivefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomfivefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. If attachToRoot is true, the view is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<SelfdomfivefragmentBinding>inflateInternal(inflater, R.layout.selfdomfivefragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelfdomfivefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomfivefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<SelfdomfivefragmentBinding>inflateInternal(inflater, R.layout.selfdomfivefragment, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  @NonNull
  public static SelfdomfivefragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomfivefragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from selfdomfivefragment.
    return (SelfdomfivefragmentBinding)bind(component, view, R.layout.selfdomfivefragment);
  }
}
