/*
 * Gives typed access to four views of the R.layout.chanefriendfragment layout, an edit text, an
 * empty-state LinearLayout, a SwipeRecyclerView and the SwipeRefreshLayout around it. It also
 * holds a ChaneFriendViewModel and a ChaneFriendFragment.ProxyClick as bindable variables. A
 * subclass implements the abstract setters, and getVm and getClick return the stored fields as
 * they are. Instances come from inflate, which creates the layout, or bind, which wraps an
 * inflated view, with the short overloads passing DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-typed ones.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.project.ChaneFriendFragment;
import bj.android.jetpackmvvm.viewmodel.state.ChaneFriendViewModel;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ChanefriendfragmentBinding extends ViewDataBinding {
  /**
   * The public final view fields never change after the constructor, so holding on to them is
   * equivalent to reading them each time.
   */
  @NonNull
  public final EditText changeEdt;

  @NonNull
  public final LinearLayout noLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Read back by getVm without any check, so null comes out when nothing has been stored.
   */
  @Bindable
  protected ChaneFriendViewModel mVm;

  @Bindable
  protected ChaneFriendFragment.ProxyClick mClick;

  /**
   * The base class takes _localFieldCount for its observable tracking; the four views are kept in
   * parameter order, which a subclass must match when passing them.
   */
  protected ChanefriendfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText changeEdt, LinearLayout noLayout, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeEdt = changeEdt;
    this.noLayout = noLayout;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setVm(@Nullable ChaneFriendViewModel vm);

  @Nullable
  public ChaneFriendViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ChaneFriendFragment.ProxyClick click);

  @Nullable
  public ChaneFriendFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * root may be null; with attachToRoot false it only provides layout parameters, and with true
   * the inflated layout becomes its child.
   */
  @NonNull
  public static ChanefriendfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChanefriendfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.chanefriendfragment through inflateInternal and returns the binding;
    // component may be null.
    return ViewDataBinding.<ChanefriendfragmentBinding>inflateInternal(inflater, R.layout.chanefriendfragment, root, attachToRoot, component);
  }

  /**
   * Creates the layout detached, matching the null parent and false flag used in the Object-typed
   * overload below.
   */
  @NonNull
  public static ChanefriendfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChanefriendfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChanefriendfragmentBinding>inflateInternal(inflater, R.layout.chanefriendfragment, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from R.layout.chanefriendfragment instead of
   * inflating a new one.
   */
  @NonNull
  public static ChanefriendfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChanefriendfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.chanefriendfragment.
    return (ChanefriendfragmentBinding)bind(component, view, R.layout.chanefriendfragment);
  }
}
