/*
 * Declares the typed binding for the senddtfragment layout: three RecyclerViews, an EditText and
 * the root LinearLayout, fixed at construction, plus a SendDtViewModel and a
 * SendDtFragment.ProxyClick that the subclass stores. Each inflate or bind overload without a
 * component delegates, with DataBindingUtil's default component, to the overload that takes one.
 * That overload inflates or binds R.layout.senddtfragment and returns this type.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.tree.SendDtFragment;
import bj.android.jetpackmvvm.viewmodel.state.SendDtViewModel;

public abstract class SenddtfragmentBinding extends ViewDataBinding {
    /**
     * getVm and getClick read these fields, and only the subclass setters assign them.
     */
    @Bindable
    protected SendDtViewModel mVm;
    @Bindable
    protected SendDtFragment.ProxyClick mClick;
    public final RecyclerView bottomRv;
    public final RecyclerView centerRv;
    public final RecyclerView phoneRv;
    public final EditText sendDtEdt;
    public final LinearLayout senddtLayout;


    /**
     * The subclass passes the views in after casting them from its bindings array, and they become
     * final fields here.
     */
    protected SenddtfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bottomRv, RecyclerView centerRv, RecyclerView phoneRv, EditText sendDtEdt, LinearLayout senddtLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomRv = bottomRv;
        this.centerRv = centerRv;
        this.phoneRv = phoneRv;
        this.sendDtEdt = sendDtEdt;
        this.senddtLayout = senddtLayout;
    }

    public abstract void setVm(@Nullable SendDtViewModel vm);


    public SendDtViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable SendDtFragment.ProxyClick click);


    public SendDtFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static SenddtfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root only supplies layout params unless attachToRoot is true, in which case the inflated
        // view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SenddtfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.senddtfragment, root, attachToRoot, component);
    }

    @NonNull
    public static SenddtfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static SenddtfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The explicit type argument fixes the result type of inflateInternal.
        return ViewDataBinding.<SenddtfragmentBinding>inflateInternal(inflater, R.layout.senddtfragment, null, false, component);
    }

    public static SenddtfragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static SenddtfragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return (SenddtfragmentBinding) bind(component, view, R.layout.senddtfragment);
    }
}
