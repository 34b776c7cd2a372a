/*
 * Provides the typed binding for the userinfodetailfragmenttwo layout. It exposes 14 views from
 * that layout as public final fields: text labels, a head image, a label RecyclerView, a
 * RatingBar, the ChildXBanner and a LinearLayout container. It also holds bindable vm and click
 * variables that a concrete subclass stores. Unlike the other two bindings, its vm is a
 * UserInfoDetailChildeTwoViewModel and its handler is UserInfoDetailChildeFragmentTwo's
 * ProxyClick. Instances come from the inflate overloads, which inflate
 * R.layout.userinfodetailfragmenttwo, or from bind on a view already inflated from that layout.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.app.ChildXBanner;
import bj.android.jetpackmvvm.ui.fragment.me.UserInfoDetailChildeFragmentTwo;
import bj.android.jetpackmvvm.viewmodel.state.UserInfoDetailChildeTwoViewModel;

/**
 * Callers reach the views through these fields rather than by id lookup; the references do not
 * change after construction.
 */
public abstract class UserinfodetailfragmenttwoBinding extends ViewDataBinding {
    @NonNull
    public final TextView bjTv;

    @NonNull
    public final TextView cityTv;

    @NonNull
    public final ImageView headIv;

    /**
     * Plain TextViews, where the matching entries in the userinfodetailfragmentone binding are
     * EditTexts, so this class exposes no editable field for these values.
     */
    @NonNull
    public final TextView isWhatDoTv11;

    @NonNull
    public final TextView isWhatPersonTv11;

    @NonNull
    public final RecyclerView labelRv1;

    @NonNull
    public final TextView likeComplacentTv1;

    @NonNull
    public final TextView likeOtherTv1;

    @NonNull
    public final TextView likeTv1;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final RatingBar postureRb1;

    @NonNull
    public final LinearLayout userInfoLayout;

    @NonNull
    public final TextView userPosture1Tv;

    /**
     * Typed as the app's ChildXBanner, so callers can use its own methods without a cast.
     */
    @NonNull
    public final ChildXBanner xbanner;

    /**
     * The type differs from the UserInfoDetailViewModel used by the other two bindings, so a vm
     * meant for those cannot be passed here.
     */
    @Bindable
    protected UserInfoDetailChildeTwoViewModel mVm;

    @Bindable
    protected UserInfoDetailChildeFragmentTwo.ProxyClick mClick;

    /**
     * The subclass must pass views in exactly this parameter order, since each argument is cast
     * from its bindings-array slot; a mismatched type fails with ClassCastException at
     * construction.
     */
    protected UserinfodetailfragmenttwoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView bjTv, TextView cityTv, ImageView headIv,
        TextView isWhatDoTv11, TextView isWhatPersonTv11, RecyclerView labelRv1,
        TextView likeComplacentTv1, TextView likeOtherTv1, TextView likeTv1, TextView nameTv,
        RatingBar postureRb1, LinearLayout userInfoLayout, TextView userPosture1Tv,
        ChildXBanner xbanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bjTv = bjTv;
        this.cityTv = cityTv;
        this.headIv = headIv;
        this.isWhatDoTv11 = isWhatDoTv11;
        this.isWhatPersonTv11 = isWhatPersonTv11;
        this.labelRv1 = labelRv1;
        this.likeComplacentTv1 = likeComplacentTv1;
        this.likeOtherTv1 = likeOtherTv1;
        this.likeTv1 = likeTv1;
        this.nameTv = nameTv;
        this.postureRb1 = postureRb1;
        this.userInfoLayout = userInfoLayout;
        this.userPosture1Tv = userPosture1Tv;
        this.xbanner = xbanner;
    }

    public abstract void setVm(@Nullable UserInfoDetailChildeTwoViewModel vm);

    @Nullable
    public UserInfoDetailChildeTwoViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable UserInfoDetailChildeFragmentTwo.ProxyClick click);

    @Nullable
    public UserInfoDetailChildeFragmentTwo.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static UserinfodetailfragmenttwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserinfodetailfragmenttwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.userinfodetailfragmenttwo; if attachToRoot is true the view is added
        // to root, otherwise root only lends layout params.
        return ViewDataBinding.<UserinfodetailfragmenttwoBinding>inflateInternal(inflater, R.layout.userinfodetailfragmenttwo, root, attachToRoot, component);
    }

    @NonNull
    public static UserinfodetailfragmenttwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserinfodetailfragmenttwoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent, so the returned root is detached and gets no parent layout params.
        return ViewDataBinding.<UserinfodetailfragmenttwoBinding>inflateInternal(inflater, R.layout.userinfodetailfragmenttwo, null, false, component);
    }

    public static UserinfodetailfragmenttwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserinfodetailfragmenttwoBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Works only for a view inflated from userinfodetailfragmenttwo, because the layout id
        // decides which binding bind creates before this cast.
        return (UserinfodetailfragmenttwoBinding)bind(component, view, R.layout.userinfodetailfragmenttwo);
    }
}
