/*
 * Declares the binding type for the fragment_pager layout, exposing its one ViewPager, and the
 * static ways to get one: inflating the layout or binding a view that is already inflated. The
 * overloads without a component delegate to the ones that take a component, passing
 * DataBindingUtil.getDefaultComponent().
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import bj.android.jetpackmvvm.R;

public abstract class FragmentPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pagerViewpager;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields it
   * can track.
   */
  protected FragmentPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pagerViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerViewpager = pagerViewpager;
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_pager and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentPagerBinding>inflateInternal(inflater, R.layout.fragment_pager, null, false, component);
  }

  public static FragmentPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_pager layout.
    return (FragmentPagerBinding)bind(component, view, R.layout.fragment_pager);
  }
}
