/*
 * Declares the typed binding for the changesexfragment layout. It holds five view references set
 * once by the constructor, and three bindable slots (viewmodel, view, click) whose setters a
 * subclass supplies and whose getters return the stored fields. The inflate and bind factories all
 * resolve through ViewDataBinding with R.layout.changesexfragment, and use
 * DataBindingUtil.getDefaultComponent() when no component is given. The click slot is the route
 * from taps on nvIv, nanIv and loginTv to the fragment's handler.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.login.ChangeSexFragment;
import bj.android.jetpackmvvm.viewmodel.state.ChangeSexViewModel;

public abstract class ChangesexfragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginTv;

  @NonNull
  public final ImageView nanIv;

  @NonNull
  public final TextView nanTv;

  @NonNull
  public final ImageView nvIv;

  @NonNull
  public final TextView nvTv;

  @Bindable
  protected ChangeSexViewModel mViewmodel;

  @Bindable
  protected View mView;

  /**
   * Null until setClick is called; while it is null, taps on the bound views are ignored.
   */
  @Bindable
  protected ChangeSexFragment.ProxyClick mClick;

  /**
   * View arguments come in a fixed order from the subclass's bindings array; a wrong order would
   * mislabel views such as nanIv and nvIv.
   */
  protected ChangesexfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginTv, ImageView nanIv, TextView nanTv, ImageView nvIv, TextView nvTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginTv = loginTv;
    this.nanIv = nanIv;
    this.nanTv = nanTv;
    this.nvIv = nvIv;
    this.nvTv = nvTv;
  }

  /**
   * Abstract so the subclass decides whether storing a value schedules a rebind; here setClick
   * does and the other two setters do not.
   */
  public abstract void setViewmodel(@Nullable ChangeSexViewModel viewmodel);

  @Nullable
  public ChangeSexViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable ChangeSexFragment.ProxyClick click);

  @Nullable
  public ChangeSexFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ChangesexfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangesexfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangesexfragmentBinding>inflateInternal(inflater, R.layout.changesexfragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChangesexfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangesexfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangesexfragmentBinding>inflateInternal(inflater, R.layout.changesexfragment, null, false, component);
  }

  @NonNull
  public static ChangesexfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangesexfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes R.layout.changesexfragment maps to a subclass of this type.
    return (ChangesexfragmentBinding)bind(component, view, R.layout.changesexfragment);
  }
}
