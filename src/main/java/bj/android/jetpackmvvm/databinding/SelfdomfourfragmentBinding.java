/*
 * Holds typed references to six views of the selfdomfourfragment layout and three bindable
 * variables: a SelfdomModel, a View and a SelfdomFourFragment.ProxyClick. The static inflate and
 * bind factories resolve R.layout.selfdomfourfragment through ViewDataBinding, which returns the
 * concrete subclass. Variables are supplied through the abstract setters. Each getter returns the
 * last stored value, or null before any set. The concrete subclass decides which of the three
 * setters trigger a rebind.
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
import bj.android.jetpackmvvm.ui.fragment.login.SelfdomFourFragment;
import bj.android.jetpackmvvm.viewmodel.state.SelfdomModel;

public abstract class SelfdomfourfragmentBinding extends ViewDataBinding {
  @NonNull
  public final LineProView fourLineProView;

  @NonNull
  public final TextView jinggaoTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final EditText selfFourEdt;

  @NonNull
  public final LinearLayout selfFourLayout;

  @Bindable
  protected SelfdomModel mViewmodel;

  @Bindable
  protected View mView;

  /**
   * Handler invoked when loginTv is clicked. While it is null, clicks do nothing.
   */
  @Bindable
  protected SelfdomFourFragment.ProxyClick mClick;

  /**
   * The views come from the subclass's casts of the mapped bindings array. Parameters must stay in
   * the same order as those casts.
   */
  protected SelfdomfourfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineProView fourLineProView, TextView jinggaoTv, TextView loginTv, TextView numTv,
      EditText selfFourEdt, LinearLayout selfFourLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourLineProView = fourLineProView;
    this.jinggaoTv = jinggaoTv;
    this.loginTv = loginTv;
    this.numTv = numTv;
    this.selfFourEdt = selfFourEdt;
    this.selfFourLayout = selfFourLayout;
  }

  public abstract void setViewmodel(@Nullable SelfdomModel viewmodel);

  @Nullable
  public SelfdomModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The parameter named View hides the android.view.View type inside implementations.
   */
  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable SelfdomFourFragment.ProxyClick Click);

  @Nullable
  public SelfdomFourFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static SelfdomfourfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomfourfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout. root is used for layout parameters, and the view is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<SelfdomfourfragmentBinding>inflateInternal(inflater, R.layout.selfdomfourfragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelfdomfourfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomfourfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached.
    return ViewDataBinding.<SelfdomfourfragmentBinding>inflateInternal(inflater, R.layout.selfdomfourfragment, null, false, component);
  }

  /**
   * Wraps an existing view with the default component.
   */
  @NonNull
  public static SelfdomfourfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomfourfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from selfdomfourfragment.
    return (SelfdomfourfragmentBinding)bind(component, view, R.layout.selfdomfourfragment);
  }
}
