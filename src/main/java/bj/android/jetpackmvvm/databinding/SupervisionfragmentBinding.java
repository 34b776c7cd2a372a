/*
 * Abstract binding for the supervision layout. It exposes the two recycler views of that layout,
 * holds the view-model and click-handler variables, and offers static factories that inflate or
 * bind the layout and return the concrete binding. The setters are abstract, so the subclass
 * decides whether a change schedules a rebind, while the getters just return the stored fields.
 * Each factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class SupervisionfragmentBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These views are passed in by the subclass constructor from the mapped view array, and being
     * final they are fixed for the binding's lifetime.
     */
    @NonNull
    public final bj.android.jetpackmvvm.utils.AutoRollRecyclerView supBottomServerRv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView supTopServerRv;
    @Bindable
    protected bj.android.jetpackmvvm.viewmodel.state.SupervisionViewModel mVm;
    @Bindable
    protected bj.android.jetpackmvvm.ui.fragment.me.SupervisionFragment.ProxyClick mClick;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     */
    protected SupervisionfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , bj.android.jetpackmvvm.utils.AutoRollRecyclerView supBottomServerRv
        , androidx.recyclerview.widget.RecyclerView supTopServerRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.supBottomServerRv = supBottomServerRv;
        this.supTopServerRv = supTopServerRv;
    }

    public abstract void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.SupervisionViewModel Vm);
    @Nullable
    public bj.android.jetpackmvvm.viewmodel.state.SupervisionViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.me.SupervisionFragment.ProxyClick Click);
    @Nullable
    public bj.android.jetpackmvvm.ui.fragment.me.SupervisionFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned binding's
     * root is not added to it.
     */
    @NonNull
    public static SupervisionfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupervisionfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on R.layout.supervisionfragment mapping to a subclass of this type; any
        // other layout id would throw ClassCastException here.
        return (SupervisionfragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, bj.android.jetpackmvvm.R.layout.supervisionfragment, root, attachToRoot, component);
    }
    @NonNull
    public static SupervisionfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SupervisionfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SupervisionfragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, bj.android.jetpackmvvm.R.layout.supervisionfragment, null, false, component);
    }
    /**
     * Binds a view of this layout that is already inflated instead of inflating a new one.
     */
    public static SupervisionfragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SupervisionfragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SupervisionfragmentBinding)bind(component, view, bj.android.jetpackmvvm.R.layout.supervisionfragment);
    }
}
