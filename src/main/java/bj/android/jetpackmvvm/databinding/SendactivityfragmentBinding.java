/*
 * Declares the typed binding for the sendactivityfragment layout: five view references fixed at
 * construction, and two bindable variables (a SendActivityViewModel and a
 * SendActivityFragment.ProxyClick) whose setters a subclass supplies. Each inflate or bind
 * overload without a component fills in DataBindingUtil's default component and delegates to the
 * overload that takes one. That overload inflates or binds R.layout.sendactivityfragment.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.project.SendActivityFragment;
import bj.android.jetpackmvvm.viewmodel.state.SendActivityViewModel;

public abstract class SendactivityfragmentBinding extends ViewDataBinding {

    /**
     * Only the subclass setters write these fields, and the getters below read them back.
     */
    @Bindable
    protected SendActivityViewModel mVm;
    @Bindable
    protected SendActivityFragment.ProxyClick mClick;
    public final TextView addressTv;
    public final ImageView goToIv;
    public final RecyclerView phoneRv;
    public final LinearLayout sendActivityLayout;
    public final EditText sendEdt;


    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * arrive already cast from the subclass's bindings array and stay fixed.
     */
    protected SendactivityfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressTv, ImageView goToIv, RecyclerView phoneRv, LinearLayout sendActivityLayout, EditText sendEdt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTv = addressTv;
        this.goToIv = goToIv;
        this.phoneRv = phoneRv;
        this.sendActivityLayout = sendActivityLayout;
        this.sendEdt = sendEdt;
    }

    /**
     * The subclass implements this by storing vm in mVm.
     */
    public abstract void setVm(@Nullable SendActivityViewModel vm);


    public SendActivityViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable SendActivityFragment.ProxyClick click);


    public SendActivityFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static SendactivityfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true. In that case the inflated
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SendactivityfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it. The result
        // type is inferred from this method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.sendactivityfragment, root, attachToRoot, component);
    }

    @NonNull
    public static SendactivityfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static SendactivityfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view tree. Its root layout
        // params are not resolved against any parent.
        return ViewDataBinding.<SendactivityfragmentBinding>inflateInternal(inflater, R.layout.sendactivityfragment, null, false, component);
    }

    public static SendactivityfragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static SendactivityfragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from R.layout.sendactivityfragment instead of
        // inflating a new one. The layout id selects the binding for that layout.
        return (SendactivityfragmentBinding) bind(component, view, R.layout.sendactivityfragment);
    }
}
