/*
 * Declares the view handles, the bindable vm and click variables, and inflate and bind factories
 * for the attractive-space layout. The setters are abstract and left to the subclass. The
 * factories pass this layout's resource id to ViewDataBinding and cast the result to this type.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.AttractiveSpaceFragment;
import bj.android.jetpackmvvm.viewmodel.state.AttractiveSpaceViewModel;

public abstract class AttractivespacefragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView attrActivityTv;
    @NonNull
    public final RelativeLayout attractivityLayout;
    @NonNull
    public final RelativeLayout cardLayout;
  /**
   * Getters return the last value stored by the subclass's setters, or null before any.
   */
  @Bindable
  protected AttractiveSpaceViewModel mVm;

  @Bindable
  protected AttractiveSpaceFragment.ProxyClick mClick;

  /**
   * Three views follow the local field count in fixed order. The two RelativeLayouts share a type,
   * so swapping them would compile but wire the wrong fields.
   */
  protected AttractivespacefragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attrActivityTv, RelativeLayout attractivityLayout,
      RelativeLayout cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attrActivityTv = attrActivityTv;
    this.attractivityLayout = attractivityLayout;
    this.cardLayout = cardLayout;
  }

  public abstract void setVm(@Nullable AttractiveSpaceViewModel Vm);

  @Nullable
  public AttractiveSpaceViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable AttractiveSpaceFragment.ProxyClick Click);

  @Nullable
  public AttractiveSpaceFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Default-component overload: root supplies layout params, and attachToRoot decides whether the
   * view is added to it.
   */
  @NonNull
  public static AttractivespacefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttractivespacefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttractivespacefragmentBinding>inflateInternal(inflater, R.layout.attractivespacefragment, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: no parent layout params, and the view is not attached.
   */
  @NonNull
  public static AttractivespacefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttractivespacefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttractivespacefragmentBinding>inflateInternal(inflater, R.layout.attractivespacefragment, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout rather than inflating one.
   */
  public static AttractivespacefragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttractivespacefragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AttractivespacefragmentBinding)bind(component, view, R.layout.attractivespacefragment);
  }
}
