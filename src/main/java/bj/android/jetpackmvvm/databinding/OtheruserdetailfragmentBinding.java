/*
 * Abstract binding for the otheruserdetailfragment layout that exposes nineteen views as public
 * final fields plus two bindable variables, a view model and a click proxy. The protected
 * constructor receives every view already resolved, so the fields stay fixed for the binding's
 * lifetime; a subclass picks those views out of its mapped view array and implements the two
 * setters. The static inflate and bind factories all route to the base class with this layout's
 * resource id, and the overloads without a component parameter supply DataBindingUtil's default.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.app.ChildXBanner;
import bj.android.jetpackmvvm.ui.fragment.tree.OtherUserDetailFragment;
import bj.android.jetpackmvvm.viewmodel.state.OtherUserDetailViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class OtheruserdetailfragmentBinding extends ViewDataBinding {
  /**
   * Public final so fragment code reaches views directly; each is assigned once, in the
   * constructor.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backIv1;

  @NonNull
  public final RelativeLayout behaviorLayout;

  @NonNull
  public final ImageView fkIv;

  @NonNull
  public final TextView fkTv;

  @NonNull
  public final ImageView fuheIv;

  @NonNull
  public final ImageView iLoveIv;

  @NonNull
  public final TextView iLoveTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final ImageView lokeIv;

  @NonNull
  public final LinearLayout noLayout2;

  @NonNull
  public final LinearLayout otherBottomLayout;

  @NonNull
  public final LinearLayout otherBottomLayout1;

  @NonNull
  public final ImageView otherStateIv;

  @NonNull
  public final CoordinatorLayout otherUserLayout;

  @NonNull
  public final ViewPager2 otherViewpager;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Typed as the app's ChildXBanner, so the view at this spot in the layout must be of that class
   * for the subclass cast to succeed.
   */
  @NonNull
  public final ChildXBanner xbanner;

  /**
   * Read by getVm; stays null until a subclass setter stores a model.
   */
  @Bindable
  protected OtherUserDetailViewModel mVm;

  /**
   * Click proxy for the layout's listeners; getClick returns whatever was last stored, or null.
   */
  @Bindable
  protected OtherUserDetailFragment.ProxyClick mClick;

  protected OtheruserdetailfragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView backIv1, RelativeLayout behaviorLayout,
      ImageView fkIv, TextView fkTv, ImageView fuheIv, ImageView iLoveIv, TextView iLoveTv,
      ImageView likeIv, ImageView lokeIv, LinearLayout noLayout2, LinearLayout otherBottomLayout,
      LinearLayout otherBottomLayout1, ImageView otherStateIv, CoordinatorLayout otherUserLayout,
      ViewPager2 otherViewpager, ImageView rightIv, CollapsingToolbarLayout toolbarLayout,
      ChildXBanner xbanner) {
    // The base class is set up with root and field count first; the view fields are then assigned
    // in parameter order, which must match the order in which the subclass passes its casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backIv1 = backIv1;
    this.behaviorLayout = behaviorLayout;
    this.fkIv = fkIv;
    this.fkTv = fkTv;
    this.fuheIv = fuheIv;
    this.iLoveIv = iLoveIv;
    this.iLoveTv = iLoveTv;
    this.likeIv = likeIv;
    this.lokeIv = lokeIv;
    this.noLayout2 = noLayout2;
    this.otherBottomLayout = otherBottomLayout;
    this.otherBottomLayout1 = otherBottomLayout1;
    this.otherStateIv = otherStateIv;
    this.otherUserLayout = otherUserLayout;
    this.otherViewpager = otherViewpager;
    this.rightIv = rightIv;
    this.toolbarLayout = toolbarLayout;
    this.xbanner = xbanner;
  }

  /**
   * Subclasses decide whether storing a model also marks the binding dirty.
   */
  public abstract void setVm(@Nullable OtherUserDetailViewModel vm);

  public OtherUserDetailViewModel getVm() {
    return mVm;
  }

  /**
   * Subclasses decide whether a new proxy triggers a rebind.
   */
  public abstract void setClick(@Nullable OtherUserDetailFragment.ProxyClick click);

  public OtherUserDetailFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static OtheruserdetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtheruserdetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit component; the three-argument overload above supplies the
    // default instead.
    return ViewDataBinding.<OtheruserdetailfragmentBinding>inflateInternal(inflater, R.layout.otheruserdetailfragment, root, attachToRoot, component);
  }

  @NonNull
  public static OtheruserdetailfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtheruserdetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: root is null and attachToRoot false, so no parent layout params apply
    // and the caller attaches the returned root.
    return ViewDataBinding.<OtheruserdetailfragmentBinding>inflateInternal(inflater, R.layout.otheruserdetailfragment, null, false, component);
  }

  public static OtheruserdetailfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtheruserdetailfragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout's resource id selects this binding type in the base
    // class.
    return (OtheruserdetailfragmentBinding)bind(component, view, R.layout.otheruserdetailfragment);
  }
}
