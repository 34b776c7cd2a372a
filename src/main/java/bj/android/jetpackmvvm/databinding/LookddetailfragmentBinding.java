/*
 * Typed access to the lookddetailfragment layout. It exposes seven views as public fields (a
 * LinearLayout root, an ImageView, a ViewPager2, two TextViews and two plain Views) and holds a
 * LookDetailViewModel and a LookDetailFragment.ProxyClick as bindable variables. The static
 * inflate and bind factories delegate to ViewDataBinding with R.layout.lookddetailfragment. The
 * overloads without a component pass DataBindingUtil's default one. Only the subclass's setVm and
 * setClick can change the variables, and the getters return them as last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.project.LookDetailFragment;
import bj.android.jetpackmvvm.viewmodel.state.LookDetailViewModel;

public abstract class LookddetailfragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bV1;

  @NonNull
  public final View bV2;

  @NonNull
  public final LinearLayout lookLayout;

  @NonNull
  public final ImageView lookRightIv;

  @NonNull
  public final ViewPager2 lookViewpager;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Written only by the subclass's setVm; it stays null until a model is set.
   */
  @Bindable
  protected LookDetailViewModel mVm;

  /**
   * Read by the subclass each time a click arrives, so replacing it changes which handler runs
   * next.
   */
  @Bindable
  protected LookDetailFragment.ProxyClick mClick;

  /**
   * The view parameters must stay in this order, because the subclass's super call fills them
   * positionally from its binding slots.
   */
  protected LookddetailfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bV1, View bV2, LinearLayout lookLayout, ImageView lookRightIv, ViewPager2 lookViewpager,
      TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bV1 = bV1;
    this.bV2 = bV2;
    this.lookLayout = lookLayout;
    this.lookRightIv = lookRightIv;
    this.lookViewpager = lookViewpager;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  public abstract void setVm(@Nullable LookDetailViewModel vm);

  @Nullable
  public LookDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable LookDetailFragment.ProxyClick click);

  @Nullable
  public LookDetailFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static LookddetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LookddetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.lookddetailfragment into the given parent. When attachToRoot is false, the
    // parent only provides layout params.
    return ViewDataBinding.<LookddetailfragmentBinding>inflateInternal(inflater, R.layout.lookddetailfragment, root, attachToRoot, component);
  }

  @NonNull
  public static LookddetailfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LookddetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with no attach leaves the root unparented and without parent layout params.
    return ViewDataBinding.<LookddetailfragmentBinding>inflateInternal(inflater, R.layout.lookddetailfragment, null, false, component);
  }

  public static LookddetailfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LookddetailfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here picks the binding class, so the cast holds only for views from
    // lookddetailfragment.
    return (LookddetailfragmentBinding)bind(component, view, R.layout.lookddetailfragment);
  }
}
