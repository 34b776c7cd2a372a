/*
 * Binds the userdtfragment layout. It exposes a SwipeRecyclerView, a SwipeRefreshLayout and the
 * root RelativeLayout, and holds two bindable variables: a UserDtViewModel and a
 * UserDtFragment.ProxyClick. Getters return the stored field, while the setters are abstract so
 * the concrete subclass chooses which changes schedule a rebind. Each static inflate and bind
 * overload passes R.layout.userdtfragment to ViewDataBinding.inflateInternal or bind, which builds
 * that subclass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.UserDtFragment;
import bj.android.jetpackmvvm.viewmodel.state.UserDtViewModel;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class UserdtfragmentBinding extends ViewDataBinding {
    /**
     * List view from com.yanzhenjie.recyclerview; this binding gives no adapter or data, so the
     * caller sets those up.
     */
    @NonNull
    public final SwipeRecyclerView dtRecyclerView;
    @NonNull
    public final SwipeRefreshLayout dtSwipeRefresh;
    /**
     * The layout's root, which the subclass takes from binding slot 0.
     */
    @NonNull
    public final RelativeLayout userDtLayout;
    /**
     * Whatever setVm last stored; it is null before the first call.
     */
    @Bindable
    protected UserDtViewModel mVm;
    /**
     * The proxy whose toSendDT the subclass's click callback calls.
     */
    @Bindable
    protected UserDtFragment.ProxyClick mClick;

    /**
     * The subclass passes the views by position, so their order here must match its casts.
     */
    protected UserdtfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwipeRecyclerView dtRecyclerView, SwipeRefreshLayout dtSwipeRefresh,
        RelativeLayout userDtLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dtRecyclerView = dtRecyclerView;
        this.dtSwipeRefresh = dtSwipeRefresh;
        this.userDtLayout = userDtLayout;
    }

    public abstract void setVm(@Nullable UserDtViewModel vm);

    @Nullable
    public UserDtViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable UserDtFragment.ProxyClick click);

    @Nullable
    public UserDtFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static UserdtfragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component set as default through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserdtfragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the tree is attached to root; a null root
        // leaves the XML layout params unresolved.
        return ViewDataBinding.<UserdtfragmentBinding>inflateInternal(inflater, R.layout.userdtfragment, root, attachToRoot, component);
    }

    @NonNull
    public static UserdtfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserdtfragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a detached view with no parent layout params.
        return ViewDataBinding.<UserdtfragmentBinding>inflateInternal(inflater, R.layout.userdtfragment, null, false, component);
    }

    public static UserdtfragmentBinding bind(@NonNull View view) {
        // The view must come from userdtfragment, because the cast below relies on that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserdtfragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserdtfragmentBinding)bind(component, view, R.layout.userdtfragment);
    }
}
