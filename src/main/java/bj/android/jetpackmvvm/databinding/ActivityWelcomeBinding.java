/*
 * Typed binding for R.layout.activity_welcome that exposes five views and one variable. The views
 * are a BannerViewPager, an IndicatorView, the root ConstraintLayout, an ImageView and a TextView.
 * The variable is a WelcomeActivity.ProxyClick held in mClick. A subclass constructor passes the
 * views in once and they stay in final fields; mClick is written by the subclass's setClick and
 * read back through getClick. The static factories inflate the layout or wrap an inflated view.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * Object-typed overloads, which call ViewDataBinding.inflateInternal or bind with the layout id.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.activity.WelcomeActivity;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ConstraintLayout welcomeBaseview;

  @NonNull
  public final ImageView welcomeImage;

  @NonNull
  public final TextView welcomeJoin;

  @Bindable
  protected WelcomeActivity.ProxyClick mClick;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, IndicatorView indicatorView, ConstraintLayout welcomeBaseview,
      ImageView welcomeImage, TextView welcomeJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.indicatorView = indicatorView;
    this.welcomeBaseview = welcomeBaseview;
    this.welcomeImage = welcomeImage;
    this.welcomeJoin = welcomeJoin;
  }

  /**
   * Abstract so the subclass can both store the value and schedule a rebind; null is accepted.
   */
  public abstract void setClick(@Nullable WelcomeActivity.ProxyClick click);

  @Nullable
  public WelcomeActivity.ProxyClick getClick() {
    // Returns the last value given to setClick, or null if none was given.
    return mClick;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast narrows bind's ViewDataBinding result.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
