/*
 * Abstract binding for a parent screen's layout. It exposes seven of its views as final fields: an
 * ImageView, two plain Views, two TextViews, a LinearLayout and a ViewPager2. It also holds the
 * view-model and click-handler variables and offers static inflate and bind factories. Subclasses
 * implement the setters, and the getters return the stored fields. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component, and
 * those twins cast the library's result to this type.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class SysparentfragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The seven view fields are filled by the subclass from the mapped view array, in the order of
     * this constructor's parameters.
     */
    @NonNull
    public final android.widget.ImageView backIv2;
    @NonNull
    public final android.view.View imBV1;
    @NonNull
    public final android.view.View imBV2;
    @NonNull
    public final android.widget.TextView imTv1;
    @NonNull
    public final android.widget.TextView imTv2;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 sysViewpager;
    @Bindable
    protected bj.android.jetpackmvvm.viewmodel.state.SysParentViewModel mVm;
    @Bindable
    protected bj.android.jetpackmvvm.ui.fragment.im.SysParentFragment.ProxyClick mClick;
    /**
     * The parameter order is a contract with the subclass, which passes array slots in exactly
     * this sequence. Reordering the parameters here must be mirrored in its casts.
     */
    protected SysparentfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIv2
        , android.view.View imBV1
        , android.view.View imBV2
        , android.widget.TextView imTv1
        , android.widget.TextView imTv2
        , android.widget.LinearLayout layout
        , androidx.viewpager2.widget.ViewPager2 sysViewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv2 = backIv2;
        this.imBV1 = imBV1;
        this.imBV2 = imBV2;
        this.imTv1 = imTv1;
        this.imTv2 = imTv2;
        this.layout = layout;
        this.sysViewpager = sysViewpager;
    }

    public abstract void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.SysParentViewModel Vm);
    @Nullable
    public bj.android.jetpackmvvm.viewmodel.state.SysParentViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.im.SysParentFragment.ProxyClick Click);
    @Nullable
    public bj.android.jetpackmvvm.ui.fragment.im.SysParentFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static SysparentfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SysparentfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.sysparentfragment maps to a subclass of this type;
        // otherwise it throws ClassCastException.
        return (SysparentfragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, bj.android.jetpackmvvm.R.layout.sysparentfragment, root, attachToRoot, component);
    }
    @NonNull
    public static SysparentfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SysparentfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SysparentfragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, bj.android.jetpackmvvm.R.layout.sysparentfragment, null, false, component);
    }
    /**
     * Binds a view of this layout that already exists rather than inflating a new one.
     */
    public static SysparentfragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SysparentfragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SysparentfragmentBinding)bind(component, view, bj.android.jetpackmvvm.R.layout.sysparentfragment);
    }
}
