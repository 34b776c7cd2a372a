/*
 * Gives typed access to the ViewPager named bigPager in the bigimageactivity layout and declares
 * two binding variables, a BigImageViewModel and a BigImageActivity.ProxyClick, which getVm and
 * getClick read back. The static inflate overloads route to ViewDataBinding.inflateInternal with
 * the default component and this layout id, and bind wraps an existing view. Subclasses supply the
 * pager through the protected constructor and implement setVm and setClick.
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
import androidx.viewpager.widget.ViewPager;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.activity.BigImageActivity;
import bj.android.jetpackmvvm.viewmodel.state.BigImageViewModel;

@SuppressWarnings("unchecked")
public abstract class BigimageactivityBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager bigPager;

    /**
     * Holds the last value a subclass stored through setVm; null until then.
     */
    @Bindable
    protected BigImageViewModel mVm;

    /**
     * Handler bound under the name click; getClick returns it as stored.
     */
    @Bindable
    protected BigImageActivity.ProxyClick mClick;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding and keeps the pager.
     */
    protected BigimageactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager bigPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bigPager = bigPager;
    }

    public abstract void setVm(@Nullable BigImageViewModel vm);

    @Nullable
    public BigImageViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable BigImageActivity.ProxyClick click);

    @Nullable
    public BigImageActivity.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated root is added to root
     * or only takes its layout parameters.
     */
    @NonNull
    public static BigimageactivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BigimageactivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BigimageactivityBinding>inflateInternal(inflater, R.layout.bigimageactivity, root, attachToRoot, component);
    }

    @NonNull
    public static BigimageactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BigimageactivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BigimageactivityBinding>inflateInternal(inflater, R.layout.bigimageactivity, null, false, component);
    }

    /**
     * For a view already inflated from bigimageactivity; the cast assumes that layout.
     */
    public static BigimageactivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BigimageactivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (BigimageactivityBinding)bind(component, view, R.layout.bigimageactivity);
    }
}
