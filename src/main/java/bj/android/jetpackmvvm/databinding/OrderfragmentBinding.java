/*
 * Exposes the orderfragment layout's nine views as final fields: backIv, centerTv, three plain
 * View fields imBV1 to imBV3, three TextViews imTv1 to imTv3 and a ViewPager2. It holds one
 * bindable variable, an OrderFragment.ProxyClick. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.orderfragment, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). setClick is
 * abstract, and getClick returns the last stored handler, or null.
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
import androidx.viewpager2.widget.ViewPager2;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.OrderFragment;

/**
 * Abstract base; the subclass supplies each view reference once through the constructor.
 */
public abstract class OrderfragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView centerTv;

  /**
   * Typed as plain View, so any view class the layout declares at this slot fits.
   */
  @NonNull
  public final View imBV1;

  @NonNull
  public final View imBV2;

  @NonNull
  public final View imBV3;

  @NonNull
  public final TextView imTv1;

  @NonNull
  public final TextView imTv2;

  @NonNull
  public final TextView imTv3;

  @NonNull
  public final ViewPager2 orderViewpager;

  /**
   * The only variable: the handler the subclass calls with 1, 2 or 3 when imTv1, imTv2 or imTv3 is
   * clicked.
   */
  @Bindable
  protected OrderFragment.ProxyClick mClick;

  /**
   * The views are assigned by position, so a subclass must pass them in exactly this order.
   */
  protected OrderfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView centerTv, View imBV1, View imBV2, View imBV3, TextView imTv1,
      TextView imTv2, TextView imTv3, ViewPager2 orderViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.centerTv = centerTv;
    this.imBV1 = imBV1;
    this.imBV2 = imBV2;
    this.imBV3 = imBV3;
    this.imTv1 = imTv1;
    this.imTv2 = imTv2;
    this.imTv3 = imTv3;
    this.orderViewpager = orderViewpager;
  }

  /**
   * Abstract, so the subclass decides how storing a new handler marks the binding dirty.
   */
  public abstract void setClick(@Nullable OrderFragment.ProxyClick click);

  @Nullable
  public OrderFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static OrderfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<OrderfragmentBinding>inflateInternal(inflater, R.layout.orderfragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout parameters unresolved.
    return ViewDataBinding.<OrderfragmentBinding>inflateInternal(inflater, R.layout.orderfragment, null, false, component);
  }

  @NonNull
  public static OrderfragmentBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an orderfragment layout.
    return (OrderfragmentBinding)bind(component, view, R.layout.orderfragment);
  }
}
