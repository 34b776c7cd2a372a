/*
 * Base type for the fragment_me binding. It exposes twelve views of that layout as final fields,
 * plus two bindable variables, a MeViewModel and a MeFragment.ProxyClick, whose setters subclasses
 * must implement while the getters return the stored field directly. The static inflate and bind
 * overloads all resolve to R.layout.fragment_me, either inflating it or wrapping a root that is
 * already inflated.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.MeFragment;
import bj.android.jetpackmvvm.viewmodel.state.MeViewModel;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView allNumTv;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView likeMeNumTv;

  @NonNull
  public final TextView likeNumTv;

  @NonNull
  public final TextView meInfo;

  @NonNull
  public final ConstraintLayout meLinear;

  @NonNull
  public final TextView meName;

  @NonNull
  public final NestedScrollView meScroll;

  @NonNull
  public final SwipeRefreshLayout meSwipe;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final TextView todayNumTv;

  @Bindable
  protected MeViewModel mVm;

  @Bindable
  protected MeFragment.ProxyClick mClick;

  /**
   * Stores each view the caller has already looked up. The view arguments follow the alphabetical
   * order of the field names, so a caller must pass them in exactly this order, or the casts put a
   * view in the wrong field.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allNumTv, TextView commitTv, ImageView imageView, TextView likeMeNumTv,
      TextView likeNumTv, TextView meInfo, ConstraintLayout meLinear, TextView meName,
      NestedScrollView meScroll, SwipeRefreshLayout meSwipe, LinearLayout numLayout,
      TextView todayNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allNumTv = allNumTv;
    this.commitTv = commitTv;
    this.imageView = imageView;
    this.likeMeNumTv = likeMeNumTv;
    this.likeNumTv = likeNumTv;
    this.meInfo = meInfo;
    this.meLinear = meLinear;
    this.meName = meName;
    this.meScroll = meScroll;
    this.meSwipe = meSwipe;
    this.numLayout = numLayout;
    this.todayNumTv = todayNumTv;
  }

  /**
   * Implemented by the concrete fragment_me binding; per the annotation, null is accepted.
   */
  public abstract void setVm(@Nullable MeViewModel vm);

  @Nullable
  public MeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MeFragment.ProxyClick click);

  @Nullable
  public MeFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_me against root; with attachToRoot true, the new tree is also added to
    // root.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from fragment_me; the cast assumes the binding found for that
    // layout id is a FragmentMeBinding.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
