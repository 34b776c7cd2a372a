/*
 * Declares the conversation activity layout's view fields and two bindable variables. It offers
 * static inflate and bind entry points that all end in the data binding library's inflateInternal
 * or bind with R.layout.myconversationactivity. Subclasses supply the setters, and the getters
 * return the stored fields. The non-deprecated overloads pass DataBindingUtil's default component,
 * so callers normally use those rather than the component-taking forms.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.activity.MyConversationActivity;
import bj.android.jetpackmvvm.viewmodel.state.MyConversationViewModel;

public abstract class MyconversationactivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout converLayout;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final ImageView goBengIv;

  @NonNull
  public final RelativeLayout myBottomLayout;

  /**
   * Stored by the subclass's setVm; getVm returns it as is, which is null until a view model is
   * set.
   */
  @Bindable
  protected MyConversationViewModel mVm;

  @Bindable
  protected MyConversationActivity.ProxyClick mClick;

  @NonNull
  public final View topView;

  /**
   * A subclass constructor hands in each view once after mapping the layout, and it stays fixed
   * afterwards, which is why the fields are final and non-null.
   */
  protected MyconversationactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ConstraintLayout converLayout, FrameLayout frameLayout1,
      ImageView goBengIv, RelativeLayout myBottomLayout, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.converLayout = converLayout;
    this.frameLayout1 = frameLayout1;
    this.goBengIv = goBengIv;
    this.myBottomLayout = myBottomLayout;
    this.topView = topView;
  }

  public abstract void setVm(@Nullable MyConversationViewModel vm);

  @Nullable
  public MyConversationViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MyConversationActivity.ProxyClick click);

  @Nullable
  public MyConversationActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static MyconversationactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component registered through
    // DataBindingUtil.setDefaultComponent is applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyconversationactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyconversationactivityBinding>inflateInternal(inflater, R.layout.myconversationactivity, root, attachToRoot, component);
  }

  @NonNull
  public static MyconversationactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container; the caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyconversationactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyconversationactivityBinding>inflateInternal(inflater, R.layout.myconversationactivity, null, false, component);
  }

  public static MyconversationactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyconversationactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (MyconversationactivityBinding)bind(component, view, R.layout.myconversationactivity);
  }
}
