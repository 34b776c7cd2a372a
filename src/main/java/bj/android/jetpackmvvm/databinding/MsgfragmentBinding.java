/*
 * Typed access to the msgfragment layout. It exposes a ViewPager2, a LinearLayout, two TextViews
 * and two plain Views as public fields, and holds a MsgViewModel and a MsgFragment.ProxyClick as
 * bindable variables. The static inflate and bind factories pass R.layout.msgfragment to
 * ViewDataBinding. The overloads without a component use DataBindingUtil's default component. The
 * concrete subclass implements setVm and setClick, and the getters return the stored values
 * unchanged, which are null until first set.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.im.MsgFragment;
import bj.android.jetpackmvvm.viewmodel.state.MsgViewModel;

public abstract class MsgfragmentBinding extends ViewDataBinding {
  @NonNull
  public final View imBV1;

  @NonNull
  public final View imBV2;

  @NonNull
  public final LinearLayout imListLayout;

  @NonNull
  public final TextView imTv1;

  @NonNull
  public final TextView imTv2;

  @NonNull
  public final ViewPager2 msgViewpager;

  /**
   * Written only through the subclass's setVm, and returned as is by getVm.
   */
  @Bindable
  protected MsgViewModel mVm;

  @Bindable
  protected MsgFragment.ProxyClick mClick;

  /**
   * Views arrive in this exact order from the subclass's super call, so reordering the parameters
   * would swap fields.
   */
  protected MsgfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imBV1, View imBV2, LinearLayout imListLayout, TextView imTv1, TextView imTv2,
      ViewPager2 msgViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBV1 = imBV1;
    this.imBV2 = imBV2;
    this.imListLayout = imListLayout;
    this.imTv1 = imTv1;
    this.imTv2 = imTv2;
    this.msgViewpager = msgViewpager;
  }

  public abstract void setVm(@Nullable MsgViewModel vm);

  @Nullable
  public MsgViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MsgFragment.ProxyClick click);

  @Nullable
  public MsgFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static MsgfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent. When attachToRoot is false, the parent only supplies layout
    // params.
    return ViewDataBinding.<MsgfragmentBinding>inflateInternal(inflater, R.layout.msgfragment, root, attachToRoot, component);
  }

  @NonNull
  public static MsgfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned root itself.
    return ViewDataBinding.<MsgfragmentBinding>inflateInternal(inflater, R.layout.msgfragment, null, false, component);
  }

  public static MsgfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so this cast holds only for views inflated from
    // msgfragment.
    return (MsgfragmentBinding)bind(component, view, R.layout.msgfragment);
  }
}
