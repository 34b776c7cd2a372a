package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.todo.AddTodoFragment;
import bj.android.jetpackmvvm.viewmodel.state.TodoViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentAddtodoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addtodoSubmit;

  /**
   * Returned as-is by getVm. It stays null until setVm is called.
   */
  @Bindable
  protected TodoViewModel mVm;

  @Bindable
  protected AddTodoFragment.ProxyClick mClick;

  /**
   * addtodoSubmit is the only view the concrete binding passes in, and it must belong to the
   * inflated layout.
   */
  protected FragmentAddtodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addtodoSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addtodoSubmit = addtodoSubmit;
  }

  public abstract void setVm(@Nullable TodoViewModel vm);

  @Nullable
  public TodoViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable AddTodoFragment.ProxyClick click);

  @Nullable
  public AddTodoFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAddtodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddtodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentAddtodoBinding>inflateInternal(inflater, R.layout.fragment_addtodo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddtodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddtodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<FragmentAddtodoBinding>inflateInternal(inflater, R.layout.fragment_addtodo, null, false, component);
  }

  public static FragmentAddtodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddtodoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_addtodo.
    return (FragmentAddtodoBinding)bind(component, view, R.layout.fragment_addtodo);
  }
}
