/*
 * Declares fourteen views of the opinion layout plus three bindable variables, and gives static
 * inflate and bind entry points tied to R.layout.opinionfragment. The only constructor is
 * protected and takes every view, so a subclass must map the layout and pass the views in the
 * listed order. The setters are abstract for that same subclass to implement, and the getters
 * return the stored variables without locking.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.OpinionFragment;
import bj.android.jetpackmvvm.viewmodel.state.OpinionViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class OpinionfragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerIv;

  @NonNull
  public final ImageView groupIv;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final TextView joinTv;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final LinearLayout numLayout;

  /**
   * There are three separate count TextViews numbered 1 to 3; this class only holds references to
   * them and sets no text.
   */
  @NonNull
  public final TextView opinionNumTv1;

  @NonNull
  public final TextView opinionNumTv2;

  @NonNull
  public final TextView opinionNumTv3;

  @NonNull
  public final SwipeRecyclerView opinionRecyclerView;

  @NonNull
  public final NestedScrollView opinionScrollView;

  /**
   * This refresh wrapper comes from the SmartRefreshLayout library, unlike the androidx
   * SwipeRefreshLayout in MyopinionfragmentBinding, so refresh callbacks go through that library's
   * API.
   */
  @NonNull
  public final SmartRefreshLayout opinionSwipeRefresh;

  @NonNull
  public final ImageView rightIv;

  @Bindable
  protected OpinionViewModel mViewmodel;

  /**
   * A bindable View variable; getView returns it, while the inflated root comes from getRoot.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected OpinionFragment.ProxyClick mClick;

  /**
   * Parameters follow the field names alphabetically, not the layout order; swapping two views of
   * the same type would still compile but bind the wrong views.
   */
  protected OpinionfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView centerIv, ImageView groupIv, TextView groupNameTv, TextView joinTv, ImageView leftIv,
      TextView loginTv, LinearLayout numLayout, TextView opinionNumTv1, TextView opinionNumTv2,
      TextView opinionNumTv3, SwipeRecyclerView opinionRecyclerView,
      NestedScrollView opinionScrollView, SmartRefreshLayout opinionSwipeRefresh,
      ImageView rightIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerIv = centerIv;
    this.groupIv = groupIv;
    this.groupNameTv = groupNameTv;
    this.joinTv = joinTv;
    this.leftIv = leftIv;
    this.loginTv = loginTv;
    this.numLayout = numLayout;
    this.opinionNumTv1 = opinionNumTv1;
    this.opinionNumTv2 = opinionNumTv2;
    this.opinionNumTv3 = opinionNumTv3;
    this.opinionRecyclerView = opinionRecyclerView;
    this.opinionScrollView = opinionScrollView;
    this.opinionSwipeRefresh = opinionSwipeRefresh;
    this.rightIv = rightIv;
  }

  public abstract void setViewmodel(@Nullable OpinionViewModel viewmodel);

  @Nullable
  public OpinionViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * The subclass decides whether setting the proxy raises flags or requests a rebind:
   * MsgfragmentBindingImpl does both, while the opinion implementation only stores it.
   */
  public abstract void setClick(@Nullable OpinionFragment.ProxyClick click);

  @Nullable
  public OpinionFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static OpinionfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpinionfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpinionfragmentBinding>inflateInternal(inflater, R.layout.opinionfragment, root, attachToRoot, component);
  }

  @NonNull
  public static OpinionfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpinionfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpinionfragmentBinding>inflateInternal(inflater, R.layout.opinionfragment, null, false, component);
  }

  public static OpinionfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpinionfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from opinionfragment and casts the result.
    return (OpinionfragmentBinding)bind(component, view, R.layout.opinionfragment);
  }
}
