/*
 * Holds typed references to six views of the selfdomfragment layout, among them the selfEdt input,
 * the selfLineProView and three TextViews. It also holds three bindable variables: a SelfdomModel,
 * a View and a SelfdomFragment.ProxyClick. The static inflate and bind factories resolve
 * R.layout.selfdomfragment through ViewDataBinding, which returns the concrete subclass. Each
 * getter returns whatever the matching abstract setter last stored, and reads null before any set.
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
import bj.android.jetpackmvvm.ui.fragment.login.SelfdomFragment;
import bj.android.jetpackmvvm.viewmodel.state.SelfdomModel;

public abstract class SelfdomfragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView jinggaoTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout selfDomLayout;

  @NonNull
  public final EditText selfEdt;

  @NonNull
  public final LineProView selfLineProView;

  @Bindable
  protected SelfdomModel mViewmodel;

  @Bindable
  protected View mView;

  /**
   * Click handler supplied by the screen. It stays null until setClick is called.
   */
  @Bindable
  protected SelfdomFragment.ProxyClick mClick;

  /**
   * The subclass passes views taken from its mapped bindings array. The order of the arguments
   * must match those casts.
   */
  protected SelfdomfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jinggaoTv, TextView loginTv, TextView numTv, LinearLayout selfDomLayout,
      EditText selfEdt, LineProView selfLineProView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jinggaoTv = jinggaoTv;
    this.loginTv = loginTv;
    this.numTv = numTv;
    this.selfDomLayout = selfDomLayout;
    this.selfEdt = selfEdt;
    this.selfLineProView = selfLineProView;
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

  public abstract void setClick(@Nullable SelfdomFragment.ProxyClick Click);

  @Nullable
  public SelfdomFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component and delegates to the overload below.
   */
  @NonNull
  public static SelfdomfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.selfdomfragment. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<SelfdomfragmentBinding>inflateInternal(inflater, R.layout.selfdomfragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelfdomfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is returned detached.
    return ViewDataBinding.<SelfdomfragmentBinding>inflateInternal(inflater, R.layout.selfdomfragment, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  @NonNull
  public static SelfdomfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SelfdomfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from selfdomfragment.
    return (SelfdomfragmentBinding)bind(component, view, R.layout.selfdomfragment);
  }
}
