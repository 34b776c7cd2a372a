/*
 * Declares a binding for the visitorfragment layout that exposes no views and no variables, only
 * its root. The inflate and bind overloads pass R.layout.visitorfragment to ViewDataBinding, which
 * builds the matching implementation. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;

public abstract class VisitorfragmentBinding extends ViewDataBinding {
  /**
   * The implementation passes 0 observed fields.
   */
  protected VisitorfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VisitorfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VisitorfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VisitorfragmentBinding>inflateInternal(inflater, R.layout.visitorfragment, root, attachToRoot, component);
  }

  @NonNull
  public static VisitorfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VisitorfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree.
    return ViewDataBinding.<VisitorfragmentBinding>inflateInternal(inflater, R.layout.visitorfragment, null, false, component);
  }

  @NonNull
  public static VisitorfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VisitorfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the implementation, and the cast narrows the return type.
    return (VisitorfragmentBinding)bind(component, view, R.layout.visitorfragment);
  }
}
