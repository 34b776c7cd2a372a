/*
 * Declares the typed view fields and bindable variables of the qrcodefragment layout, together
 * with the static methods that inflate or bind it. inflate and bind return the concrete binding
 * registered for R.layout.qrcodefragment. That subclass implements the three abstract setters, and
 * the getters here read back whatever those setters stored.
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
import bj.android.jetpackmvvm.ui.fragment.me.QRCodeFragment;
import bj.android.jetpackmvvm.viewmodel.state.QRCodeViewModel;

public abstract class QrcodefragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected QRCodeViewModel mViewmodel;
    @Bindable
    protected View mView;
    /**
     * The getters return null until the matching setter runs.
     */
    @Bindable
    protected QRCodeFragment.ProxyClick mClick;
        /**
         * These are views with ids in the layout. The constructor sets them once and nothing
         * reassigns them.
         */
        public final android.widget.ImageView codeIv;
        public final android.widget.TextView loginTv;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the concrete
     * subclass passes 0.
     */
    protected QrcodefragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView codeIv, android.widget.TextView loginTv) {
        super(_bindingComponent, _root, _localFieldCount);
            this.codeIv = codeIv;
            this.loginTv = loginTv;
    }

    public abstract void setViewmodel(@Nullable QRCodeViewModel Viewmodel);
    @Nullable
    public QRCodeViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setView(@Nullable android.view.View View);
    @Nullable
    public android.view.View getView() {
        return mView;
    }

    public abstract void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.me.QRCodeFragment.ProxyClick Click);
    @Nullable
    public QRCodeFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static QrcodefragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the app-wide default component. With attachToRoot true the inflated
        // root is added to root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QrcodefragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding registered for this layout
        // id.
        return (QrcodefragmentBinding)ViewDataBinding.<QrcodefragmentBinding>inflateInternal(inflater, R.layout.qrcodefragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QrcodefragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QrcodefragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent, so the root's layout parameters from XML are not
        // applied at inflation.
        return (QrcodefragmentBinding)ViewDataBinding.<QrcodefragmentBinding>inflateInternal(inflater, R.layout.qrcodefragment, null, false, bindingComponent);
    }
    @NonNull
    public static QrcodefragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static QrcodefragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This binds a view that is already inflated. The view must come from the qrcodefragment
        // layout for the cast to succeed.
        return (QrcodefragmentBinding)bind(bindingComponent, view, R.layout.qrcodefragment);
    }
}
