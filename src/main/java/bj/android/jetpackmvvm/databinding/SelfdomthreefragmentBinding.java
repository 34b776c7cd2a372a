/*
 * Declares the typed face of the selfdomthreefragment layout binding: eight non-null views,
 * including an EditText and a LineProView, plus a bindable view model and click handler. The
 * constructor stores each view once; the implementation class decides which slot of the inflated
 * layout feeds each parameter. The abstract setters are filled in by that class, and the getters
 * here return whatever was last set, or null before then. Callers get instances only through the
 * static inflate and bind methods, which resolve this layout's id through the data binding
 * library, using DataBindingUtil's default component when none is given.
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
import bj.android.jetpackmvvm.app.weight.LineProView;
import bj.android.jetpackmvvm.ui.fragment.login.SelfdomThreeFragment;
import bj.android.jetpackmvvm.viewmodel.state.SelfdomModel;

/**
 * The public final view fields let callers reach views directly. Because they are final, they
 * cannot be swapped after construction.
 */
public abstract class SelfdomthreefragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final TextView jinggaoTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final EditText selfThreeEdt;

  @NonNull
  public final LineProView threeLineProView;

  @Bindable
  protected SelfdomModel mViewmodel;

  /**
   * The implementation reads this field at each tap rather than at bind time.
   */
  @Bindable
  protected SelfdomThreeFragment.ProxyClick mClick;

  /**
   * Parameters are in alphabetical field order, so for example loginTv is the fourth view even
   * though it is slot 1 of the inflated layout.
   */
  protected SelfdomthreefragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView centerTv, TextView jinggaoTv, TextView loginTv, TextView numTv,
      TextView rightTv, EditText selfThreeEdt, LineProView threeLineProView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.centerTv = centerTv;
    this.jinggaoTv = jinggaoTv;
    this.loginTv = loginTv;
    this.numTv = numTv;
    this.rightTv = rightTv;
    this.selfThreeEdt = selfThreeEdt;
    this.threeLineProView = threeLineProView;
  }

  public abstract void setViewmodel(@Nullable SelfdomModel viewmodel);

  @Nullable
  public SelfdomModel getViewmodel() {
    // Null until setViewmodel has been called with a model.
    return mViewmodel;
  }

  public abstract void setClick(@Nullable SelfdomThreeFragment.ProxyClick click);

  @Nullable
  public SelfdomThreeFragment.ProxyClick getClick() {
    // Returns the latest handler, or null if none has been set.
    return mClick;
  }

  @NonNull
  public static SelfdomthreefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the new view is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomthreefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelfdomthreefragmentBinding>inflateInternal(inflater, R.layout.selfdomthreefragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelfdomthreefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomthreefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result stands alone and its root layout parameters
    // are not applied.
    return ViewDataBinding.<SelfdomthreefragmentBinding>inflateInternal(inflater, R.layout.selfdomthreefragment, null, false, component);
  }

  @NonNull
  public static SelfdomthreefragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomthreefragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an inflated selfdomthreefragment layout, since the binding is
    // built for that layout id.
    return (SelfdomthreefragmentBinding)bind(component, view, R.layout.selfdomthreefragment);
  }
}
