/*
 * Declares the typed view fields and the click variable for the userinfofragment layout, plus the
 * static ways to get an instance. inflate builds the view tree from R.layout.userinfofragment and
 * bind wraps an existing tree. Both go through ViewDataBinding, which builds the implementation
 * for that layout and calls this constructor with the views it found. setClick is left to that
 * implementation so it can mark its own dirty flag.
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
import bj.android.jetpackmvvm.ui.fragment.me.UserInfoFragment;

public abstract class UserinfofragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ViewPager2 beckoningViewpager;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final ImageView fkIv;

  @NonNull
  public final TextView fkTv;

  @NonNull
  public final ImageView iLoveIv;

  @NonNull
  public final TextView iLoveTv;

  /**
   * The click callbacks read this when tapped. While it is null, taps on fkTv and iLoveTv do
   * nothing.
   */
  @Bindable
  protected UserInfoFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 0.
   */
  protected UserinfofragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ViewPager2 beckoningViewpager, TextView centerTv, ImageView fkIv,
      TextView fkTv, ImageView iLoveIv, TextView iLoveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.beckoningViewpager = beckoningViewpager;
    this.centerTv = centerTv;
    this.fkIv = fkIv;
    this.fkTv = fkTv;
    this.iLoveIv = iLoveIv;
    this.iLoveTv = iLoveTv;
  }

  public abstract void setClick(@Nullable UserInfoFragment.ProxyClick click);

  @Nullable
  public UserInfoFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static UserinfofragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide component held by DataBindingUtil, which is null unless one was set;
    // the overload it calls accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserinfofragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserinfofragmentBinding>inflateInternal(inflater, R.layout.userinfofragment, root, attachToRoot, component);
  }

  @NonNull
  public static UserinfofragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserinfofragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is not attached and gets no layout params from a
    // parent, so the caller must add it to a container.
    return ViewDataBinding.<UserinfofragmentBinding>inflateInternal(inflater, R.layout.userinfofragment, null, false, component);
  }

  @NonNull
  public static UserinfofragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static UserinfofragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which implementation to build for the view, and the cast
    // narrows its general return type.
    return (UserinfofragmentBinding)bind(component, view, R.layout.userinfofragment);
  }
}
