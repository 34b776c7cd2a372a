/*
 * Exposes the single RecyclerView of the beckoningparentfragment layout as beckRv and offers the
 * usual ways to create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view. The class
 * declares no binding variables, so callers work only with beckRv.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bj.android.jetpackmvvm.R;

@SuppressWarnings("unchecked")
public abstract class BeckoningparentfragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView beckRv;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding, then keeps the
     * RecyclerView the subclass located.
     */
    protected BeckoningparentfragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView beckRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beckRv = beckRv;
    }

    /**
     * Uses the default component; with attachToRoot false the caller adds the inflated root to the
     * container itself.
     */
    @NonNull
    public static BeckoningparentfragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BeckoningparentfragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BeckoningparentfragmentBinding>inflateInternal(inflater, R.layout.beckoningparentfragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static BeckoningparentfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BeckoningparentfragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BeckoningparentfragmentBinding>inflateInternal(inflater, R.layout.beckoningparentfragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from beckoningparentfragment, using the default component.
     */
    public static BeckoningparentfragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BeckoningparentfragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (BeckoningparentfragmentBinding)bind(component, view, R.layout.beckoningparentfragment);
    }
}
