/*
 * Declares the typed binding for the settingfragment layout, with one view field (the LinearLayout
 * settingLayout) and three bindable variables: a SettingViewModel, a View and a
 * SettingFragment.ProxyClick. A subclass implements the three setters, while the getters here
 * return the stored fields. The static inflate and bind overloads add DataBindingUtil's default
 * component where none is given and build the binding for R.layout.settingfragment.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.setting.SettingFragment;
import bj.android.jetpackmvvm.viewmodel.state.SettingViewModel;

public abstract class SettingfragmentBinding extends ViewDataBinding {

    @Bindable
    protected SettingViewModel mViewmodel;
    /**
     * mView is a bindable variable of type View, separate from settingLayout and the root view of
     * the layout.
     */
    @Bindable
    protected View mView;
    @Bindable
    protected SettingFragment.ProxyClick mClick;
    public final LinearLayout settingLayout;

    /**
     * ViewDataBinding receives _localFieldCount as the number of observable fields the subclass
     * tracks. settingLayout is stored once and never reassigned.
     */
    protected SettingfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,LinearLayout settingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingLayout = settingLayout;
    }

    public abstract void setViewmodel(@Nullable SettingViewModel viewmodel);

    public SettingViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setView(@Nullable View view);

    public View getView() {
        return mView;
    }

    public abstract void setClick(@Nullable SettingFragment.ProxyClick click);

    public SettingFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static SettingfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true, in which case the inflated
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.settingfragment, root, attachToRoot, component);
    }

    @NonNull
    public static SettingfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static SettingfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree. The explicit type
        // argument fixes the result type.
        return ViewDataBinding.<SettingfragmentBinding>inflateInternal(inflater, R.layout.settingfragment, null, false, component);
    }

    public static SettingfragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static SettingfragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from R.layout.settingfragment instead of inflating a
        // new one.
        return (SettingfragmentBinding) bind(component, view, R.layout.settingfragment);
    }
}
