/*
 * Provides the typed binding for the userinfodetailfragmentone layout. It exposes 21 views from
 * that layout as public final fields: text inputs paired with count labels, two RecyclerViews, a
 * RatingBar, a LineProView, the scroll container and a clickable layout with its text. It also
 * holds two bindable variables, the shared UserInfoDetailViewModel and the child fragment's
 * ProxyClick handler, which a concrete subclass stores. Callers get an instance from the static
 * inflate overloads, which inflate R.layout.userinfodetailfragmentone, or from bind, which wraps a
 * view already inflated from that layout.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.app.weight.LineProView;
import bj.android.jetpackmvvm.ui.fragment.me.UserInfoDetailChildeFragmentOne;
import bj.android.jetpackmvvm.viewmodel.state.UserInfoDetailViewModel;

/**
 * Callers reach the views directly through these fields, with no findViewById lookups; each
 * reference is fixed at construction.
 */
public abstract class UserinfodetailfragmentoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView isWhatDoNumTv;

    /**
     * Each EditText field is matched by name with a TextView ending in NumTv, such as isWhatDoTv
     * with isWhatDoNumTv. This pairing exists only in the names; nothing in this class links the
     * two views.
     */
    @NonNull
    public final EditText isWhatDoTv;

    @NonNull
    public final TextView isWhatPersonNumTv;

    @NonNull
    public final EditText isWhatPersonTv;

    @NonNull
    public final TextView likeComplacentNumTv;

    @NonNull
    public final EditText likeComplacentTv;

    @NonNull
    public final TextView likeNumTv;

    @NonNull
    public final TextView likeOtherNumTv;

    @NonNull
    public final EditText likeOtherTv;

    @NonNull
    public final EditText likeTv;

    @NonNull
    public final LineProView lineProView;

    @NonNull
    public final RelativeLayout loginLayout;

    @NonNull
    public final TextView loginTv;

    @NonNull
    public final RecyclerView phoneRv;

    @NonNull
    public final RatingBar postureRb;

    @NonNull
    public final TextView userCityTv;

    @NonNull
    public final ImageView userHeadIv;

    @NonNull
    public final RecyclerView userLabelRv;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final NestedScrollView userOneScrollview;

    @NonNull
    public final TextView userPostureTv;

    /**
     * Protected so the subclass setters can write them directly; getVm and getClick return
     * whatever was last stored, or null before any set.
     */
    @Bindable
    protected UserInfoDetailViewModel mVm;

    @Bindable
    protected UserInfoDetailChildeFragmentOne.ProxyClick mClick;

    /**
     * Parameter order must match the subclass's super call, which casts each bindings-array entry
     * to the declared type. A mismatched type throws ClassCastException at construction, while a
     * swap of two same-typed views would bind the wrong view without any error.
     */
    protected UserinfodetailfragmentoneBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView isWhatDoNumTv, EditText isWhatDoTv, TextView isWhatPersonNumTv,
        EditText isWhatPersonTv, TextView likeComplacentNumTv, EditText likeComplacentTv,
        TextView likeNumTv, TextView likeOtherNumTv, EditText likeOtherTv, EditText likeTv,
        LineProView lineProView, RelativeLayout loginLayout, TextView loginTv, RecyclerView phoneRv,
        RatingBar postureRb, TextView userCityTv, ImageView userHeadIv, RecyclerView userLabelRv,
        TextView userNameTv, NestedScrollView userOneScrollview, TextView userPostureTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.isWhatDoNumTv = isWhatDoNumTv;
        this.isWhatDoTv = isWhatDoTv;
        this.isWhatPersonNumTv = isWhatPersonNumTv;
        this.isWhatPersonTv = isWhatPersonTv;
        this.likeComplacentNumTv = likeComplacentNumTv;
        this.likeComplacentTv = likeComplacentTv;
        this.likeNumTv = likeNumTv;
        this.likeOtherNumTv = likeOtherNumTv;
        this.likeOtherTv = likeOtherTv;
        this.likeTv = likeTv;
        this.lineProView = lineProView;
        this.loginLayout = loginLayout;
        this.loginTv = loginTv;
        this.phoneRv = phoneRv;
        this.postureRb = postureRb;
        this.userCityTv = userCityTv;
        this.userHeadIv = userHeadIv;
        this.userLabelRv = userLabelRv;
        this.userNameTv = userNameTv;
        this.userOneScrollview = userOneScrollview;
        this.userPostureTv = userPostureTv;
    }

    /**
     * The view model type is the same UserInfoDetailViewModel that the parent
     * userinfodetailfragment binding uses.
     */
    public abstract void setVm(@Nullable UserInfoDetailViewModel vm);

    @Nullable
    public UserInfoDetailViewModel getVm() {
        return mVm;
    }

    /**
     * Takes the ProxyClick of UserInfoDetailChildeFragmentOne, not the parent fragment's handler
     * type.
     */
    public abstract void setClick(@Nullable UserInfoDetailChildeFragmentOne.ProxyClick click);

    @Nullable
    public UserInfoDetailChildeFragmentOne.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static UserinfodetailfragmentoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the overload that takes an explicit
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserinfodetailfragmentoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.userinfodetailfragmentone; attachToRoot decides whether the view is
        // added to root or only takes its layout params.
        return ViewDataBinding.<UserinfodetailfragmentoneBinding>inflateInternal(inflater, R.layout.userinfodetailfragmentone, root, attachToRoot, component);
    }

    @NonNull
    public static UserinfodetailfragmentoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserinfodetailfragmentoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params until a caller attaches
        // it.
        return ViewDataBinding.<UserinfodetailfragmentoneBinding>inflateInternal(inflater, R.layout.userinfodetailfragmentone, null, false, component);
    }

    public static UserinfodetailfragmentoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserinfodetailfragmentoneBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Succeeds only for a view inflated from userinfodetailfragmentone, since the layout id
        // chooses which binding class bind creates.
        return (UserinfodetailfragmentoneBinding)bind(component, view, R.layout.userinfodetailfragmentone);
    }
}
