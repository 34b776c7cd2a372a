/*
 * Exposes the thirteen views of the completefragment layout as typed final fields, including a
 * custom LineProView. It also holds three bindable variables: a view model, a View and the
 * fragment's ProxyClick handler. Instances come from the static inflate or bind factories. Each
 * factory resolves R.layout.completefragment through ViewDataBinding and returns the concrete
 * subclass that the library creates. That subclass fills the view fields in its constructor and
 * implements the abstract setters. The getters read back the protected variables.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.app.weight.LineProView;
import bj.android.jetpackmvvm.ui.fragment.login.CompleteFragment;
import bj.android.jetpackmvvm.viewmodel.state.CompleteViewModel;

public abstract class CompletefragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once by the subclass constructor from its mapped array
   * of views. The annotation promises a non-null view after construction.
   */
  @NonNull
  public final RelativeLayout birthdayLayout;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final TextView compLoginTv;

  /**
   * Typed as the app's own LineProView, so the binding casts the mapped view to that class.
   */
  @NonNull
  public final LineProView compleLineProView;

  @NonNull
  public final LinearLayout completeLayout;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final RelativeLayout heightLayout;

  @NonNull
  public final TextView heightTv;

  @NonNull
  public final TextView mingTv;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final EditText phoneTv;

  /**
   * Held as a plain View because the layout gives this element no more specific type.
   */
  @NonNull
  public final View phoneV;

  @NonNull
  public final ImageView xiangjiIv;

  /**
   * The subclass setters write these directly. Until a setter runs, each getter returns null.
   */
  @Bindable
  protected CompleteViewModel mViewmodel;

  @Bindable
  protected View mView;

  @Bindable
  protected CompleteFragment.ProxyClick mClick;

  protected CompletefragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout birthdayLayout, TextView birthdayTv, TextView compLoginTv,
      LineProView compleLineProView, LinearLayout completeLayout, ImageView headIv,
      RelativeLayout heightLayout, TextView heightTv, TextView mingTv, ImageView phoneIv,
      EditText phoneTv, View phoneV, ImageView xiangjiIv) {
    // The base constructor records the component, the root and the count of watched observable
    // fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthdayLayout = birthdayLayout;
    this.birthdayTv = birthdayTv;
    this.compLoginTv = compLoginTv;
    this.compleLineProView = compleLineProView;
    this.completeLayout = completeLayout;
    this.headIv = headIv;
    this.heightLayout = heightLayout;
    this.heightTv = heightTv;
    this.mingTv = mingTv;
    this.phoneIv = phoneIv;
    this.phoneTv = phoneTv;
    this.phoneV = phoneV;
    this.xiangjiIv = xiangjiIv;
  }

  /**
   * Abstract so that the subclass decides whether storing a value also marks the binding dirty.
   */
  public abstract void setViewmodel(@Nullable CompleteViewModel viewmodel);

  @Nullable
  public CompleteViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable CompleteFragment.ProxyClick click);

  @Nullable
  public CompleteFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static CompletefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompletefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Typed by the explicit argument to inflateInternal. If attachToRoot is true, the inflated
    // tree is added to root.
    return ViewDataBinding.<CompletefragmentBinding>inflateInternal(inflater, R.layout.completefragment, root, attachToRoot, component);
  }

  @NonNull
  public static CompletefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompletefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated tree is detached, and the caller must add it to a container.
    return ViewDataBinding.<CompletefragmentBinding>inflateInternal(inflater, R.layout.completefragment, null, false, component);
  }

  public static CompletefragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompletefragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from completefragment.
    return (CompletefragmentBinding)bind(component, view, R.layout.completefragment);
  }
}
