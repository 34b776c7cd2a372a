/*
 * Binds the touchingmomentfragment layout. It exposes the root RelativeLayout as a field and holds
 * two bindable variables: a TouchingMomentViewModel and a TouchingMomentFragment.ProxyClick. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.touchingmomentfragment, and that call builds the concrete subclass. The setters are
 * abstract, so the subclass decides whether a new value schedules a rebind; the getters only
 * return the stored field.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.im.TouchingMomentFragment;
import bj.android.jetpackmvvm.viewmodel.state.TouchingMomentViewModel;

public abstract class TouchingmomentfragmentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout touchingLayout;
    /**
     * Holds whatever setVm last stored; getVm returns null until a view model is set.
     */
    @Bindable
    protected TouchingMomentViewModel mVm;
    @Bindable
    protected TouchingMomentFragment.ProxyClick mClick;

    /**
     * The concrete subclass calls this with the root view it found while mapping the layout; the
     * field is final, so it stays the same for the binding's life.
     */
    protected TouchingmomentfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout touchingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.touchingLayout = touchingLayout;
    }

    public abstract void setVm(@Nullable TouchingMomentViewModel vm);

    @Nullable
    public TouchingMomentViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable TouchingMomentFragment.ProxyClick click);

    @Nullable
    public TouchingMomentFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static TouchingmomentfragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component set as default through DataBindingUtil rather than one supplied by
        // the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TouchingmomentfragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true and root is non-null, the inflated tree is added to root; root
        // also supplies the layout params for the XML root element.
        return ViewDataBinding.<TouchingmomentfragmentBinding>inflateInternal(inflater, R.layout.touchingmomentfragment, root, attachToRoot, component);
    }

    @NonNull
    public static TouchingmomentfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TouchingmomentfragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the view comes back detached and its XML layout params
        // are not resolved against any parent.
        return ViewDataBinding.<TouchingmomentfragmentBinding>inflateInternal(inflater, R.layout.touchingmomentfragment, null, false, component);
    }

    public static TouchingmomentfragmentBinding bind(@NonNull View view) {
        // The view must already have been inflated from touchingmomentfragment, because the cast
        // below relies on that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TouchingmomentfragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (TouchingmomentfragmentBinding)bind(component, view, R.layout.touchingmomentfragment);
    }
}
