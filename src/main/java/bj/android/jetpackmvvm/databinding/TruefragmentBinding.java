/*
 * Binds the truefragment layout. It exposes two TextViews, an ImageView and a CheckBox, and holds
 * three bindable variables: a TrueViewModel, a View and a TrueFragment.ProxyClick. The getters
 * return the stored fields, while the setters are abstract so the concrete subclass decides which
 * changes trigger a rebind. Each static factory passes R.layout.truefragment to
 * ViewDataBinding.inflateInternal or bind, which builds that subclass.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.login.TrueFragment;
import bj.android.jetpackmvvm.viewmodel.state.TrueViewModel;

public abstract class TruefragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView loginTv;
    @NonNull
    public final ImageView relaIv;
    /**
     * Whatever setViewmodel last stored; it is null until set.
     */
    @Bindable
    protected TrueViewModel mViewmodel;
    /**
     * A bindable variable of type View; it is separate from the binding's root view.
     */
    @Bindable
    protected View mView;
    @NonNull
    public final CheckBox trueXyBox;
    /**
     * The click proxy that the subclass's click callbacks read each time a click happens.
     */
    @Bindable
    protected TrueFragment.ProxyClick mClick;
    @NonNull
    public final TextView userXieyiTv;

    /**
     * The views are matched by position, so the subclass must keep this argument order.
     */
    protected TruefragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView loginTv, ImageView relaIv, CheckBox trueXyBox, TextView userXieyiTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginTv = loginTv;
        this.relaIv = relaIv;
        this.trueXyBox = trueXyBox;
        this.userXieyiTv = userXieyiTv;
    }

    public abstract void setViewmodel(@Nullable TrueViewModel viewmodel);

    @Nullable
    public TrueViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setView(@Nullable View view);

    /**
     * Returns the bindable View variable, not the inflated layout; getRoot returns the layout.
     */
    @Nullable
    public View getView() {
        return mView;
    }

    public abstract void setClick(@Nullable TrueFragment.ProxyClick click);

    @Nullable
    public TrueFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static TruefragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component set as default through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TruefragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the tree is attached to root; root also
        // supplies the layout params for the XML root.
        return ViewDataBinding.<TruefragmentBinding>inflateInternal(inflater, R.layout.truefragment, root, attachToRoot, component);
    }

    @NonNull
    public static TruefragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TruefragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false give a detached view with unresolved layout params.
        return ViewDataBinding.<TruefragmentBinding>inflateInternal(inflater, R.layout.truefragment, null, false, component);
    }

    public static TruefragmentBinding bind(@NonNull View view) {
        // The view must be the root of an inflated truefragment layout, since the cast below
        // relies on that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TruefragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (TruefragmentBinding)bind(component, view, R.layout.truefragment);
    }
}
