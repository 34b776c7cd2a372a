/*
 * Exposes the idcarfragment layout's eight views as final fields, plus three bindable variables: a
 * View, an IDCarFragment.ProxyClick handler and an IDCarViewModel. Every factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.idcarfragment. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The setters
 * are abstract, so the concrete subclass decides whether a change schedules a rebind. Each getter
 * returns the last value stored, which is null until one is set.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.IDCarFragment;
import bj.android.jetpackmvvm.viewmodel.state.IDCarViewModel;

/**
 * Abstract base: the view fields are final, set once by the constructor from references the
 * subclass passes in.
 */
public abstract class IdcarfragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idCarFIv;

  @NonNull
  public final ImageView idCarIv;

  @NonNull
  public final ImageView idCarZIv;

  @NonNull
  public final EditText idCardEdt;

  @NonNull
  public final LinearLayout idcarLayout;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final ImageView trueIv1;

  @NonNull
  public final EditText trueNameEdt;

  /**
   * A View passed in as a layout variable; it is separate from the binding's root view, which
   * getRoot() returns.
   */
  @Bindable
  protected View mView;

  /**
   * Click handler for the layout; it may be null, and the getter then returns null.
   */
  @Bindable
  protected IDCarFragment.ProxyClick mClick;

  /**
   * The view model for the layout; like the other variables, it starts as null until the
   * subclass's setter stores one.
   */
  @Bindable
  protected IDCarViewModel mViewmodel;

  /**
   * Parameters follow the field order, so a subclass must pass views in exactly this order.
   * Swapping two ImageViews such as idCarFIv and idCarZIv would compile but bind the wrong views.
   */
  protected IdcarfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idCarFIv, ImageView idCarIv, ImageView idCarZIv, EditText idCardEdt,
      LinearLayout idcarLayout, TextView okTv, ImageView trueIv1, EditText trueNameEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCarFIv = idCarFIv;
    this.idCarIv = idCarIv;
    this.idCarZIv = idCarZIv;
    this.idCardEdt = idCardEdt;
    this.idcarLayout = idcarLayout;
    this.okTv = okTv;
    this.trueIv1 = trueIv1;
    this.trueNameEdt = trueNameEdt;
  }

  /**
   * Abstract, so whether storing a new view triggers a rebind depends on the subclass.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable IDCarFragment.ProxyClick click);

  @Nullable
  public IDCarFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable IDCarViewModel viewmodel);

  @Nullable
  public IDCarViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IdcarfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IdcarfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the new view is not
    // added to it.
    return ViewDataBinding.<IdcarfragmentBinding>inflateInternal(inflater, R.layout.idcarfragment, root, attachToRoot, component);
  }

  @NonNull
  public static IdcarfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IdcarfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout parameters unresolved against any container.
    return ViewDataBinding.<IdcarfragmentBinding>inflateInternal(inflater, R.layout.idcarfragment, null, false, component);
  }

  @NonNull
  public static IdcarfragmentBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as one a fragment inflated itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static IdcarfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an idcarfragment layout.
    return (IdcarfragmentBinding)bind(component, view, R.layout.idcarfragment);
  }
}
