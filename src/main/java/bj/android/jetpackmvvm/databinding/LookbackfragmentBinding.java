/*
 * Typed access to the lookbackfragment layout. The root RelativeLayout is a field, and a view
 * model and a click handler are held as bindable variables. The static inflate and bind factories
 * build the concrete binding through ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil's default component. Subclasses supply setVm and setClick, which decide whether
 * a change leads to a rebind. The getters return whatever was last stored, which is null until it
 * is first set.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.lookinfo.LookBackFragment;
import bj.android.jetpackmvvm.viewmodel.state.LookBackViewModel;

public abstract class LookbackfragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lookBackLayout;

  @Bindable
  protected LookBackViewModel mVm;

  @Bindable
  protected LookBackFragment.ProxyClick mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
   * from it.
   */
  protected LookbackfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lookBackLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lookBackLayout = lookBackLayout;
  }

  public abstract void setVm(@Nullable LookBackViewModel vm);

  @Nullable
  public LookBackViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable LookBackFragment.ProxyClick click);

  @Nullable
  public LookBackFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static LookbackfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LookbackfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.lookbackfragment. When attachToRoot is false, the parent only supplies
    // layout params and the returned root is not added to it.
    return ViewDataBinding.<LookbackfragmentBinding>inflateInternal(inflater, R.layout.lookbackfragment, root, attachToRoot, component);
  }

  @NonNull
  public static LookbackfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LookbackfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no parent layout params, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<LookbackfragmentBinding>inflateInternal(inflater, R.layout.lookbackfragment, null, false, component);
  }

  public static LookbackfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LookbackfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from lookbackfragment, because that layout id
    // selects which binding class is built.
    return (LookbackfragmentBinding)bind(component, view, R.layout.lookbackfragment);
  }
}
