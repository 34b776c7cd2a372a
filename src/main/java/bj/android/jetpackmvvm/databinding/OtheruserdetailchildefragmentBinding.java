/*
 * Abstract binding for the otheruserdetailchildefragment layout. It holds two bindable variables,
 * a view model and a click proxy, which a subclass sets through the abstract setters and the
 * getters read back directly. Every static inflate and bind factory ends in the base class's
 * inflateInternal or bind, called with this layout's resource id, so callers obtain instances
 * through these factories rather than a constructor.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.tree.OtherUserDetailChildeFragment;
import bj.android.jetpackmvvm.viewmodel.state.OtherUserDetailChildeViewModel;

public abstract class OtheruserdetailchildefragmentBinding extends ViewDataBinding {
  /**
   * Backing field for the vm variable; getVm returns it as last stored by the subclass setter, or
   * null before any call.
   */
  @Bindable
  protected OtherUserDetailChildeViewModel mVm;

  @Bindable
  protected OtherUserDetailChildeFragment.ProxyClick mClick;

  /**
   * Protected so only subclasses build it; _localFieldCount tells the base class how many
   * observable fields the binding watches.
   */
  protected OtheruserdetailchildefragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable OtherUserDetailChildeViewModel vm);

  public OtherUserDetailChildeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable OtherUserDetailChildeFragment.ProxyClick click);

  public OtherUserDetailChildeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static OtheruserdetailchildefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; root and attachToRoot go straight to the
    // inflater, so with attachToRoot false the view takes layout params from root but is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtheruserdetailchildefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtheruserdetailchildefragmentBinding>inflateInternal(inflater, R.layout.otheruserdetailchildefragment, root, attachToRoot, component);
  }

  @NonNull
  public static OtheruserdetailchildefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtheruserdetailchildefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtheruserdetailchildefragmentBinding>inflateInternal(inflater, R.layout.otheruserdetailchildefragment, null, false, component);
  }

  public static OtheruserdetailchildefragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component; the layout resource id
    // is passed along so the base class can match the view to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtheruserdetailchildefragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OtheruserdetailchildefragmentBinding)bind(component, view, R.layout.otheruserdetailchildefragment);
  }
}
