package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.FirstAttractiveSpaceFragment;
import bj.android.jetpackmvvm.viewmodel.state.FirstAttractiveSpaceViewModel;

/**
 * 第一吸引
 */
public abstract class FirstattractivespacefragmentBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once by the constructor. They arrive in the constructor's
   * parameter order.
   */
  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final ImageView centerIv;

  @NonNull
  public final RecyclerView firstRv;

  @NonNull
  public final ImageView topIv;

  /**
   * getViewmodel returns whatever the subclass stored. The base class never reads it.
   */
  @Bindable
  protected FirstAttractiveSpaceViewModel mViewmodel;

  /**
   * getClick returns the last value stored by setClick.
   */
  @Bindable
  protected FirstAttractiveSpaceFragment.ProxyClick mClick;

  /**
   * Parameters are in alphabetical order: bottom, center, first, top. Three are ImageViews, so a
   * swap still compiles but assigns the wrong image.
   */
  protected FirstattractivespacefragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomIv, ImageView centerIv, RecyclerView firstRv,
      ImageView topIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomIv = bottomIv;
    this.centerIv = centerIv;
    this.firstRv = firstRv;
    this.topIv = topIv;
  }

  public abstract void setViewmodel(@Nullable FirstAttractiveSpaceViewModel viewmodel);

  @Nullable
  public FirstAttractiveSpaceViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable FirstAttractiveSpaceFragment.ProxyClick click);

  @Nullable
  public FirstAttractiveSpaceFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FirstattractivespacefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Prefer this overload over the deprecated four-argument
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding component instead.
   *
   * @param inflater      The LayoutInflater used to inflate the View.
   * @param root          An optional View to be the parent of the generated hierarchy (if attachToRoot is true),
   *                      or else simply an object that provides a set of LayoutParams values for root of the returned
   *                      hierarchy (if attachToRoot is false.)
   * @param attachToRoot  Whether the inflated hierarchy should be attached to the root parameter?
   * @param bindingComponent The DataBindingComponent used for 2-way data binding.
   * @return The ViewDataBinding corresponding to the inflated View.
   */
  @NonNull
  @Deprecated
  public static FirstattractivespacefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.firstattractivespacefragment. When attachToRoot is false, root only
    // supplies layout params.
    return ViewDataBinding.<FirstattractivespacefragmentBinding>inflateInternal(inflater, R.layout.firstattractivespacefragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FirstattractivespacefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding component instead.
   *
   * @param inflater      The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent used for 2-way data binding.
   * @return The ViewDataBinding corresponding to the inflated View.
   */
  @NonNull
  @Deprecated
  public static FirstattractivespacefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false gives a view with no parent.
    return ViewDataBinding.<FirstattractivespacefragmentBinding>inflateInternal(inflater, R.layout.firstattractivespacefragment, null, false, bindingComponent);
  }

  @NonNull
  public static FirstattractivespacefragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding component instead.
   *
   * @param view The root view of the inflated binding layout.
   * @param bindingComponent The DataBindingComponent used for 2-way data binding.
   * @return The ViewDataBinding that is bound to the given View.
   */
  @NonNull
  @Deprecated
  public static FirstattractivespacefragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from R.layout.firstattractivespacefragment.
    return (FirstattractivespacefragmentBinding)bind(bindingComponent, view, R.layout.firstattractivespacefragment);
  }
}
