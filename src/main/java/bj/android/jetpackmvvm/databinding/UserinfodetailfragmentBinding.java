/*
 * Provides the typed binding for the userinfodetailfragment layout. It exposes that layout's
 * ViewPager2 as a field and holds two bindable variables: a UserInfoDetailViewModel and the parent
 * fragment's ProxyClick handler, which a concrete subclass stores through setVm and setClick.
 * Callers get an instance from the static inflate overloads, which inflate
 * R.layout.userinfodetailfragment, or from bind, which wraps a view already inflated from that
 * layout. The overloads that take no component pass DataBindingUtil's default component.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.UserInfoDetailFragment;
import bj.android.jetpackmvvm.viewmodel.state.UserInfoDetailViewModel;

/**
 * Abstract so that a concrete subclass supplies setVm, setClick and the binding pass; the view
 * field is assigned once, in the constructor.
 */
public abstract class UserinfodetailfragmentBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager1;

    @Bindable
    protected UserInfoDetailViewModel mVm;

    @Bindable
    protected UserInfoDetailFragment.ProxyClick mClick;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields by
     * it; viewPager1 is the view already found in the inflated tree.
     */
    protected UserinfodetailfragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewPager2 viewPager1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager1 = viewPager1;
    }

    public abstract void setVm(@Nullable UserInfoDetailViewModel vm);

    @Nullable
    public UserInfoDetailViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable UserInfoDetailFragment.ProxyClick click);

    @Nullable
    public UserInfoDetailFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static UserinfodetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both entry points
        // inflate the same layout resource.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserinfodetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the result stays
        // detached; when it is true, the inflated view is added to root.
        return ViewDataBinding.<UserinfodetailfragmentBinding>inflateInternal(inflater, R.layout.userinfodetailfragment, root, attachToRoot, component);
    }

    @NonNull
    public static UserinfodetailfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserinfodetailfragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and false, so the result is detached and gets no layout params from a
        // parent.
        return ViewDataBinding.<UserinfodetailfragmentBinding>inflateInternal(inflater, R.layout.userinfodetailfragment, null, false, component);
    }

    public static UserinfodetailfragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserinfodetailfragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.userinfodetailfragment, because
        // bind resolves the binding class from that layout id.
        return (UserinfodetailfragmentBinding)bind(component, view, R.layout.userinfodetailfragment);
    }
}
