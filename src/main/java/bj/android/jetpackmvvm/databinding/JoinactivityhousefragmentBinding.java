/*
 * Base binding for R.layout.joinactivityhousefragment. It exposes thirty views as final fields (a
 * grid of order-estimate TextViews, two RecyclerViews, three CardViews, head images, a
 * NestedScrollView and layout containers) and holds the vm and click variables. The constructor
 * only stores the views the subclass found. setVm and setClick are left abstract, and the getters
 * read the protected fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and uses DataBindingUtil's default
 * component when none is passed.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.im.JoinActivityHouseFragment;
import bj.android.jetpackmvvm.viewmodel.state.JoinActivityHouseViewModel;

public abstract class JoinactivityhousefragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigIv;

  /**
   * When clicked, the subclass's listener calls commit() on the current click object.
   */
  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TextView cpCodeTv;

  @NonNull
  public final TextView cpNameTv;

  @NonNull
  public final CardView estimateCard;

  @NonNull
  public final CardView estimateEndCard;

  @NonNull
  public final ImageView headBoyIv;

  @NonNull
  public final CardView headCard;

  @NonNull
  public final ImageView headGirlIv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final RecyclerView joinActivityRv;

  @NonNull
  public final RelativeLayout joinLayout;

  @NonNull
  public final RecyclerView joinRv;

  @NonNull
  public final NestedScrollView joinScroll;

  @NonNull
  public final View joinV;

  /**
   * When clicked, the subclass's listener calls login() on the current click object.
   */
  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView nameTv;

  /**
   * The twelve orderEstimateTv views form a four-row, three-column grid. Row 1 is Tv1, Tv2 and
   * Tv3, and rows 2 to 4 use the row digit followed by the column digit. Each click calls
   * changeState(row, column); for example, orderEstimateTv32 calls changeState(3, 2) and
   * orderEstimateTv2 calls changeState(1, 2).
   */
  @NonNull
  public final TextView orderEstimateTv1;

  @NonNull
  public final TextView orderEstimateTv2;

  @NonNull
  public final TextView orderEstimateTv21;

  @NonNull
  public final TextView orderEstimateTv22;

  @NonNull
  public final TextView orderEstimateTv23;

  @NonNull
  public final TextView orderEstimateTv3;

  @NonNull
  public final TextView orderEstimateTv31;

  @NonNull
  public final TextView orderEstimateTv32;

  @NonNull
  public final TextView orderEstimateTv33;

  @NonNull
  public final TextView orderEstimateTv41;

  @NonNull
  public final TextView orderEstimateTv42;

  @NonNull
  public final TextView orderEstimateTv43;

  @NonNull
  public final RelativeLayout typeLayout1;

  /**
   * Backs getVm; the subclass's setVm writes it without requesting a rebind.
   */
  @Bindable
  protected JoinActivityHouseViewModel mVm;

  /**
   * The subclass reads this when a click happens, not when listeners are attached, so replacing it
   * affects the next click without re-attaching anything.
   */
  @Bindable
  protected JoinActivityHouseFragment.ProxyClick mClick;

  /**
   * The view parameters must stay in this exact order, because the subclass passes bindings-array
   * slots positionally. Swapping two parameters of the same type would still compile but would
   * assign the wrong views.
   */
  protected JoinactivityhousefragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bigIv, TextView commitTv, TextView cpCodeTv, TextView cpNameTv,
      CardView estimateCard, CardView estimateEndCard, ImageView headBoyIv, CardView headCard,
      ImageView headGirlIv, ImageView headIv, RecyclerView joinActivityRv,
      RelativeLayout joinLayout, RecyclerView joinRv, NestedScrollView joinScroll, View joinV,
      TextView loginTv, TextView nameTv, TextView orderEstimateTv1, TextView orderEstimateTv2,
      TextView orderEstimateTv21, TextView orderEstimateTv22, TextView orderEstimateTv23,
      TextView orderEstimateTv3, TextView orderEstimateTv31, TextView orderEstimateTv32,
      TextView orderEstimateTv33, TextView orderEstimateTv41, TextView orderEstimateTv42,
      TextView orderEstimateTv43, RelativeLayout typeLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigIv = bigIv;
    this.commitTv = commitTv;
    this.cpCodeTv = cpCodeTv;
    this.cpNameTv = cpNameTv;
    this.estimateCard = estimateCard;
    this.estimateEndCard = estimateEndCard;
    this.headBoyIv = headBoyIv;
    this.headCard = headCard;
    this.headGirlIv = headGirlIv;
    this.headIv = headIv;
    this.joinActivityRv = joinActivityRv;
    this.joinLayout = joinLayout;
    this.joinRv = joinRv;
    this.joinScroll = joinScroll;
    this.joinV = joinV;
    this.loginTv = loginTv;
    this.nameTv = nameTv;
    this.orderEstimateTv1 = orderEstimateTv1;
    this.orderEstimateTv2 = orderEstimateTv2;
    this.orderEstimateTv21 = orderEstimateTv21;
    this.orderEstimateTv22 = orderEstimateTv22;
    this.orderEstimateTv23 = orderEstimateTv23;
    this.orderEstimateTv3 = orderEstimateTv3;
    this.orderEstimateTv31 = orderEstimateTv31;
    this.orderEstimateTv32 = orderEstimateTv32;
    this.orderEstimateTv33 = orderEstimateTv33;
    this.orderEstimateTv41 = orderEstimateTv41;
    this.orderEstimateTv42 = orderEstimateTv42;
    this.orderEstimateTv43 = orderEstimateTv43;
    this.typeLayout1 = typeLayout1;
  }

  /**
   * Implemented by JoinactivityhousefragmentBindingImpl, which only stores the value.
   */
  public abstract void setVm(@Nullable JoinActivityHouseViewModel vm);

  @Nullable
  public JoinActivityHouseViewModel getVm() {
    return mVm;
  }

  /**
   * The subclass's implementation also marks a dirty bit, notifies property 1 and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable JoinActivityHouseFragment.ProxyClick click);

  @Nullable
  public JoinActivityHouseFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static JoinactivityhousefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinactivityhousefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JoinactivityhousefragmentBinding>inflateInternal(inflater, R.layout.joinactivityhousefragment, root, attachToRoot, component);
  }

  @NonNull
  public static JoinactivityhousefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinactivityhousefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the layout is inflated detached.
    return ViewDataBinding.<JoinactivityhousefragmentBinding>inflateInternal(inflater, R.layout.joinactivityhousefragment, null, false, component);
  }

  public static JoinactivityhousefragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinactivityhousefragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding over a view that is already inflated; the layout id selects which binding
    // to create.
    return (JoinactivityhousefragmentBinding)bind(component, view, R.layout.joinactivityhousefragment);
  }
}
