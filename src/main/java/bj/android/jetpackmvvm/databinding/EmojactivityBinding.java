/*
 * Declares the typed handle for the emojactivity layout: fields for three views, three text views,
 * a list LinearLayout and a ViewPager2, plus an EmojiViewModel and the activity's ProxyClick as
 * bindable variables. The static inflate and bind overloads all resolve R.layout.emojactivity
 * through ViewDataBinding, so the library builds the concrete class. The subclass implements setVm
 * and setClick, and the getters return what it stored.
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
import bj.android.jetpackmvvm.ui.activity.EmojiActivity;
import bj.android.jetpackmvvm.viewmodel.state.EmojiViewModel;

/**
 * The view fields are final and set once, so they refer to the same views for the life of the
 * binding.
 */
public abstract class EmojactivityBinding extends ViewDataBinding {
  @NonNull
  public final View imBV1;

  @NonNull
  public final View imBV2;

  @NonNull
  public final View imBV3;

  @NonNull
  public final LinearLayout imListLayout;

  @NonNull
  public final TextView imTv1;

  @NonNull
  public final TextView imTv2;

  @NonNull
  public final TextView imTv3;

  @NonNull
  public final ViewPager2 msgViewpager;

  /**
   * Set through setVm in the subclass; null until then.
   */
  @Bindable
  protected EmojiViewModel mVm;

  /**
   * The subclass calls change(n) on this handler when one of three containers is clicked; null is
   * allowed.
   */
  @Bindable
  protected EmojiActivity.ProxyClick mClick;

  /**
   * The views arrive already cast from the subclass's bindings array, in the order of the
   * parameters.
   */
  protected EmojactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imBV1, View imBV2, View imBV3, LinearLayout imListLayout, TextView imTv1, TextView imTv2,
      TextView imTv3, ViewPager2 msgViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imBV1 = imBV1;
    this.imBV2 = imBV2;
    this.imBV3 = imBV3;
    this.imListLayout = imListLayout;
    this.imTv1 = imTv1;
    this.imTv2 = imTv2;
    this.imTv3 = imTv3;
    this.msgViewpager = msgViewpager;
  }

  public abstract void setVm(@Nullable EmojiViewModel vm);

  @Nullable
  public EmojiViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable EmojiActivity.ProxyClick click);

  @Nullable
  public EmojiActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the new tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static EmojactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmojactivityBinding>inflateInternal(inflater, R.layout.emojactivity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add getRoot() to a
   * container.
   */
  @NonNull
  public static EmojactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmojactivityBinding>inflateInternal(inflater, R.layout.emojactivity, null, false, component);
  }

  /**
   * Wraps an already inflated emojactivity root; a view from another layout fails the cast in the
   * overload below.
   */
  @NonNull
  public static EmojactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmojactivityBinding)bind(component, view, R.layout.emojactivity);
  }
}
