/*
 * Abstract binding for the system-message list layout. It holds the view-model and click-handler
 * variables and supplies static inflate and bind factories, but exposes no views of its own.
 * Subclasses implement the setters. Each factory without a component forwards with
 * DataBindingUtil's default component and casts the library's result to this type.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import bj.android.jetpackmvvm.ui.fragment.im.SysMsgListFragment;
import bj.android.jetpackmvvm.viewmodel.state.SysMsgListViewModel;

public abstract class SysmsglistfragmentBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected SysMsgListViewModel mVm;
    @Bindable
    protected SysMsgListFragment.ProxyClick mClick;
    /**
     * There are no view parameters because this layout exposes no views by id, only the local
     * field count.
     */
    protected SysmsglistfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable SysMsgListViewModel Vm);
    @Nullable
    public SysMsgListViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable SysMsgListFragment.ProxyClick Click);
    @Nullable
    public SysMsgListFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters.
     */
    @NonNull
    public static SysmsglistfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SysmsglistfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.sysmsglistfragment maps to a subclass of this type.
        return (SysmsglistfragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, bj.android.jetpackmvvm.R.layout.sysmsglistfragment, root, attachToRoot, component);
    }
    @NonNull
    public static SysmsglistfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SysmsglistfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SysmsglistfragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, bj.android.jetpackmvvm.R.layout.sysmsglistfragment, null, false, component);
    }
    /**
     * Wraps a view of this layout that is already inflated rather than inflating anew.
     */
    public static SysmsglistfragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SysmsglistfragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SysmsglistfragmentBinding)bind(component, view, bj.android.jetpackmvvm.R.layout.sysmsglistfragment);
    }
}
