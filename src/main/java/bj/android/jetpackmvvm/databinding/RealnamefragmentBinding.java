/*
 * Defines the view fields, bindable variables and static inflate and bind methods for the
 * realnamefragment layout. The constructor captures the four views once. The viewmodel, view and
 * click variables sit in protected fields that the concrete subclass's setters write and the
 * getters here read back. inflate builds a new view tree from the layout, while bind attaches to a
 * tree that is already inflated.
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

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.login.RealNameFragment;
import bj.android.jetpackmvvm.viewmodel.state.RealNameFragmentViewModel;

public abstract class RealnamefragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected RealNameFragmentViewModel mViewmodel;
    @Bindable
    protected View mView;
    /**
     * Each of these is null until its setter runs; the getters never create a value.
     */
    @Bindable
    protected RealNameFragment.ProxyClick mClick;
        /**
         * These views are captured by id. Nothing in this class observes the text of the two
         * EditText fields.
         */
        public final android.widget.EditText carNumEdt;
        public final android.widget.TextView loginTv;
        public final android.widget.EditText nameEdt;
        public final android.widget.ImageView relaIv;

    /**
     * The base class receives _localFieldCount, the number of observable fields the subclass will
     * track.
     */
    protected RealnamefragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText carNumEdt, android.widget.TextView loginTv, android.widget.EditText nameEdt, android.widget.ImageView relaIv) {
        super(_bindingComponent, _root, _localFieldCount);
            this.carNumEdt = carNumEdt;
            this.loginTv = loginTv;
            this.nameEdt = nameEdt;
            this.relaIv = relaIv;
    }

    public abstract void setViewmodel(@Nullable RealNameFragmentViewModel Viewmodel);
    @Nullable
    public RealNameFragmentViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setView(@Nullable android.view.View View);
    @Nullable
    public android.view.View getView() {
        return mView;
    }

    public abstract void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.login.RealNameFragment.ProxyClick Click);
    @Nullable
    public RealNameFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static RealnamefragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload supplies the default component to the deprecated overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RealnamefragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The method returns the binding created for R.layout.realnamefragment. With attachToRoot
        // false, the parent only lends layout parameters.
        return (RealnamefragmentBinding)ViewDataBinding.<RealnamefragmentBinding>inflateInternal(inflater, R.layout.realnamefragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RealnamefragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RealnamefragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and is not attached anywhere.
        return (RealnamefragmentBinding)ViewDataBinding.<RealnamefragmentBinding>inflateInternal(inflater, R.layout.realnamefragment, null, false, bindingComponent);
    }
    @NonNull
    public static RealnamefragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RealnamefragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a realnamefragment layout.
        return (RealnamefragmentBinding)bind(bindingComponent, view, R.layout.realnamefragment);
    }
}
