/*
 * Declares the typed handle for the dtdetailfragment layout: a final field for each view the
 * subclass pulls out of the inflated tree, plus two bindable variables, a DtDetailViewModel and
 * the fragment's ProxyClick. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dtdetailfragment, so the data binding
 * library builds the concrete binding for that layout. Subclasses implement setVm and setClick and
 * decide whether a change requests a rebind. The getters here only read the stored fields.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.tree.DtDetailFragment;
import bj.android.jetpackmvvm.viewmodel.state.DtDetailViewModel;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The view fields are final and set once in the constructor, so they keep pointing at the same
 * view objects for the life of the binding.
 */
public abstract class DtdetailfragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout dtDetailLayout;

  @NonNull
  public final RecyclerView dtLabelRv;

  @NonNull
  public final SwipeRecyclerView dtRecyclerView;

  @NonNull
  public final SwipeRefreshLayout dtSwipeRefresh;

  @NonNull
  public final TextView dtplTv;

  @NonNull
  public final TextView dzTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText sendEdt;

  @NonNull
  public final ImageView sendIv;

  @NonNull
  public final TextView timeTv;

  /**
   * Set through the subclass's setVm; getVm returns whatever was last stored there, null until
   * then.
   */
  @Bindable
  protected DtDetailViewModel mVm;

  /**
   * The handler whose methods the subclass calls when the bound views are clicked; null is
   * allowed.
   */
  @Bindable
  protected DtDetailFragment.ProxyClick mClick;

  /**
   * Subclasses pass each view already cast from their bindings array. _localFieldCount is the
   * number of observable fields the subclass watches, and the subclass passes 0.
   */
  protected DtdetailfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, TextView contentTv, CoordinatorLayout coordinatorLayout,
      RelativeLayout dtDetailLayout, RecyclerView dtLabelRv, SwipeRecyclerView dtRecyclerView,
      SwipeRefreshLayout dtSwipeRefresh, TextView dtplTv, TextView dzTv, ImageView headIv,
      RecyclerView imageRv, TextView msgTv, TextView nameTv, EditText sendEdt, ImageView sendIv,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentTv = contentTv;
    this.coordinatorLayout = coordinatorLayout;
    this.dtDetailLayout = dtDetailLayout;
    this.dtLabelRv = dtLabelRv;
    this.dtRecyclerView = dtRecyclerView;
    this.dtSwipeRefresh = dtSwipeRefresh;
    this.dtplTv = dtplTv;
    this.dzTv = dzTv;
    this.headIv = headIv;
    this.imageRv = imageRv;
    this.msgTv = msgTv;
    this.nameTv = nameTv;
    this.sendEdt = sendEdt;
    this.sendIv = sendIv;
    this.timeTv = timeTv;
  }

  /**
   * Implementations decide whether storing the model also marks the binding dirty.
   */
  public abstract void setVm(@Nullable DtDetailViewModel vm);

  @Nullable
  public DtDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable DtDetailFragment.ProxyClick click);

  @Nullable
  public DtDetailFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static DtdetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Any component passed here goes straight to inflateInternal, in place of the default one.
   */
  @Deprecated
  @NonNull
  public static DtdetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DtdetailfragmentBinding>inflateInternal(inflater, R.layout.dtdetailfragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static DtdetailfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DtdetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DtdetailfragmentBinding>inflateInternal(inflater, R.layout.dtdetailfragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from R.layout.dtdetailfragment instead of inflating a
   * new tree.
   */
  @NonNull
  public static DtdetailfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DtdetailfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is keyed to this layout; a view from another layout fails here.
    return (DtdetailfragmentBinding)bind(component, view, R.layout.dtdetailfragment);
  }
}
