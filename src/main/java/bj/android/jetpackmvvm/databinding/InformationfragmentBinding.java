/*
 * Base binding for R.layout.informationfragment. It exposes four views as final fields (two
 * TextViews, an ImageView and a ChildXBanner) and holds the layout's two variables, vm and click.
 * A subclass supplies setVm and setClick, while the getters read the protected fields directly.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with this
 * layout id, and uses DataBindingUtil's default component when none is passed.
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

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.app.ChildXBanner;
import bj.android.jetpackmvvm.ui.fragment.tree.InformationFragment;
import bj.android.jetpackmvvm.viewmodel.state.InformationViewModel;

public abstract class InformationfragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView informationNameTv;

  @NonNull
  public final ChildXBanner xbanner;

  /**
   * Backs getVm; the subclass's setVm writes it.
   */
  @Bindable
  protected InformationViewModel mVm;

  @Bindable
  protected InformationFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * InformationfragmentBindingImpl passes 0. The view parameters must arrive in this order,
   * because the subclass fills them from fixed slots of its bindings array.
   */
  protected InformationfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageTv, ImageView headIv, TextView informationNameTv, ChildXBanner xbanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTv = ageTv;
    this.headIv = headIv;
    this.informationNameTv = informationNameTv;
    this.xbanner = xbanner;
  }

  /**
   * InformationfragmentBindingImpl implements this by only storing the value.
   */
  public abstract void setVm(@Nullable InformationViewModel vm);

  @Nullable
  public InformationViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable InformationFragment.ProxyClick click);

  @Nullable
  public InformationFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static InformationfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id, and the framework returns the binding class registered for
    // that layout, typed here as this base class.
    return ViewDataBinding.<InformationfragmentBinding>inflateInternal(inflater, R.layout.informationfragment, root, attachToRoot, component);
  }

  @NonNull
  public static InformationfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InformationfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the layout is inflated detached and gets no parent layout
    // params.
    return ViewDataBinding.<InformationfragmentBinding>inflateInternal(inflater, R.layout.informationfragment, null, false, component);
  }

  public static InformationfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InformationfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view that is already inflated; the layout id selects which binding
    // to create.
    return (InformationfragmentBinding)bind(component, view, R.layout.informationfragment);
  }
}
