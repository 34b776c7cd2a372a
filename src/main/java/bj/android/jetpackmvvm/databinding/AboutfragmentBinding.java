/*
 * Exposes the about screen's layout as typed view references plus two bindable variables, the view
 * model and the click handler. Every inflate and bind factory ends in ViewDataBinding with
 * R.layout.aboutfragment, using the default binding component when none is given. The variables
 * are set through abstract setters that a concrete subclass implements, while the getters return
 * the stored fields.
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
import bj.android.jetpackmvvm.ui.fragment.me.AboutFragment;
import bj.android.jetpackmvvm.viewmodel.state.AboutViewModel;

public abstract class AboutfragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView sdkTv;

  @NonNull
  public final TextView userXieyiTv;

  @NonNull
  public final TextView userYxxieyiTv;

  @NonNull
  public final TextView vTv;

  /**
   * mViewmodel and mClick are written by the subclass's setViewmodel and setClick.
   */
  @Bindable
  protected AboutViewModel mViewmodel;

  @Bindable
  protected AboutFragment.ProxyClick mClick;

  /**
   * The views arrive already found, in this fixed order; the subclass passes them from its
   * bindings array, so its casts must follow this parameter order.
   */
  protected AboutfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView centerTv, TextView codeTv, TextView sdkTv, TextView userXieyiTv,
      TextView userYxxieyiTv, TextView vTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.centerTv = centerTv;
    this.codeTv = codeTv;
    this.sdkTv = sdkTv;
    this.userXieyiTv = userXieyiTv;
    this.userYxxieyiTv = userYxxieyiTv;
    this.vTv = vTv;
  }

  public abstract void setViewmodel(@Nullable AboutViewModel viewmodel);

  @Nullable
  public AboutViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable AboutFragment.ProxyClick click);

  @Nullable
  public AboutFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static AboutfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AboutfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutfragmentBinding>inflateInternal(inflater, R.layout.aboutfragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AboutfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<AboutfragmentBinding>inflateInternal(inflater, R.layout.aboutfragment, null, false, component);
  }

  @NonNull
  public static AboutfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AboutfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.aboutfragment, because the binding is looked up by that
    // layout id.
    return (AboutfragmentBinding)bind(component, view, R.layout.aboutfragment);
  }
}
