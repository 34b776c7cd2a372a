/*
 * Holds typed references to three views of the schoolauthenticationfragment layout and three
 * bindable variables: a CarAuthenticationView model, a View, and a
 * SchoolAuthenticationFragment.ProxyClick handler. The static inflate and bind factories resolve
 * that layout through ViewDataBinding, which supplies the concrete subclass. Callers then pass
 * variables through the abstract setters, and each subclass decides whether a change schedules a
 * rebind. Each getter returns what the last setter stored, so it reads null until that setter
 * runs.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.SchoolAuthenticationFragment;
import bj.android.jetpackmvvm.viewmodel.state.CarAuthenticationView;

public abstract class SchoolauthenticationfragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText carNumEdt;

  @NonNull
  public final LinearLayout schollLayout;

  @NonNull
  public final ImageView schoolIv;

  /**
   * Protected so the subclass setters can write it; nothing in this class assigns it.
   */
  @Bindable
  protected CarAuthenticationView mViewmodel;

  @Bindable
  protected View mView;

  @Bindable
  protected SchoolAuthenticationFragment.ProxyClick mClick;

  /**
   * The subclass finds these views in the inflated tree and passes them in. _localFieldCount is
   * how many observable fields the binding tracks, and the subclass passes 0.
   */
  protected SchoolauthenticationfragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText carNumEdt, LinearLayout schollLayout, ImageView schoolIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNumEdt = carNumEdt;
    this.schollLayout = schollLayout;
    this.schoolIv = schoolIv;
  }

  public abstract void setViewmodel(@Nullable CarAuthenticationView viewmodel);

  @Nullable
  public CarAuthenticationView getViewmodel() {
    return mViewmodel;
  }

  /**
   * The parameter name View shadows the android.view.View type inside implementations, so a body
   * that needs the type must fully qualify it.
   */
  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable SchoolAuthenticationFragment.ProxyClick Click);

  @Nullable
  public SchoolAuthenticationFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the application-wide default binding component; the overload below does the inflation.
   */
  @NonNull
  public static SchoolauthenticationfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SchoolauthenticationfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.schoolauthenticationfragment. When attachToRoot is false,
    // root only supplies layout parameters and the view is returned unattached.
    return ViewDataBinding.<SchoolauthenticationfragmentBinding>inflateInternal(inflater, R.layout.schoolauthenticationfragment, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolauthenticationfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SchoolauthenticationfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and is not attached
    // anywhere.
    return ViewDataBinding.<SchoolauthenticationfragmentBinding>inflateInternal(inflater, R.layout.schoolauthenticationfragment, null, false, component);
  }

  @NonNull
  public static SchoolauthenticationfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SchoolauthenticationfragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated. The cast succeeds only when the view came from the
    // schoolauthenticationfragment layout.
    return (SchoolauthenticationfragmentBinding)bind(component, view, R.layout.schoolauthenticationfragment);
  }
}
