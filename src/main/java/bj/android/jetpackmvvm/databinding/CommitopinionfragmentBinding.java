/*
 * Exposes the views of the commitopinionfragment layout as typed final fields, and holds three
 * bindable variables for the layout to read: a view model, a View and the fragment's ProxyClick
 * handler. Callers get an instance from one of the static inflate or bind factories, and every
 * factory resolves R.layout.commitopinionfragment through ViewDataBinding. The subclass supplies
 * the setters and finds the views. The view fields are set once in the constructor and never
 * reassigned.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.CommitOpinionFragment;
import bj.android.jetpackmvvm.viewmodel.state.CommitOpinionViewModel;

public abstract class CommitopinionfragmentBinding extends ViewDataBinding {
  /**
   * The subclass constructor fills these from its mapped views array, so after construction they
   * are non-null.
   */
  @NonNull
  public final EditText commitEdt;

  @NonNull
  public final EditText commitProblemEdt;

  @NonNull
  public final RecyclerView phoneRv;

  /**
   * Protected so that the subclass setters can store into them. Each getter returns the last
   * stored value, or null if its setter was never called.
   */
  @Bindable
  protected CommitOpinionViewModel mViewmodel;

  @Bindable
  protected View mView;

  @Bindable
  protected CommitOpinionFragment.ProxyClick mClick;

  protected CommitopinionfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commitEdt, EditText commitProblemEdt, RecyclerView phoneRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitEdt = commitEdt;
    this.commitProblemEdt = commitProblemEdt;
    this.phoneRv = phoneRv;
  }

  /**
   * Abstract because the subclass decides whether storing a value also schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable CommitOpinionViewModel viewmodel);

  @Nullable
  public CommitOpinionViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable CommitOpinionFragment.ProxyClick click);

  @Nullable
  public CommitOpinionFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static CommitopinionfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommitopinionfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding that ViewDataBinding
    // creates for it. The explicit type argument gives the return type.
    return ViewDataBinding.<CommitopinionfragmentBinding>inflateInternal(inflater, R.layout.commitopinionfragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommitopinionfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommitopinionfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached hierarchy that the caller must add to
    // a container.
    return ViewDataBinding.<CommitopinionfragmentBinding>inflateInternal(inflater, R.layout.commitopinionfragment, null, false, component);
  }

  public static CommitopinionfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommitopinionfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from commitopinionfragment. The layout id is passed
    // so ViewDataBinding can choose the matching binding class.
    return (CommitopinionfragmentBinding)bind(component, view, R.layout.commitopinionfragment);
  }
}
