/*
 * Gives typed access to the views of the beckoningfilefragment layout and declares its two binding
 * variables, a BeckoningFileViewModel and a BeckoningFileFragment.ProxyClick. The static inflate
 * and bind methods resolve to ViewDataBinding.inflateInternal or bind, using the default binding
 * component and this layout id. Subclasses pass the located views into the protected constructor
 * and implement the abstract setters. Callers read views through the public final fields, set
 * variables through setViewmodel and setClick, and get the stored values back from the getters.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.tree.BeckoningFileFragment;
import bj.android.jetpackmvvm.viewmodel.state.BeckoningFileViewModel;

@SuppressWarnings("unchecked")
public abstract class BeckoningfilefragmentBinding extends ViewDataBinding {
    /**
     * Each view field is declared non-null and assigned once in the constructor, so a subclass
     * must supply a view for every one.
     */
    @NonNull
    public final RelativeLayout beckLayout;

    @NonNull
    public final RecyclerView beckRv;

    @NonNull
    public final ImageView fuheIv;

    @NonNull
    public final ImageView likeIv;

    @NonNull
    public final ImageView lokeIv;

    @NonNull
    public final ImageView navigateUpIv;

    @NonNull
    public final RelativeLayout noLayout1;

    @NonNull
    public final LinearLayout other0Layout;

    @NonNull
    public final LinearLayout otherBottomLayout;

    @NonNull
    public final TextView timeTv12;

    /**
     * Holds the value last given to setViewmodel; getViewmodel returns it unchanged, null until a
     * subclass stores one.
     */
    @Bindable
    protected BeckoningFileViewModel mViewmodel;

    /**
     * Holds the handler whose methods the layout's click listeners call; getClick returns it, null
     * until setClick stores one.
     */
    @Bindable
    protected BeckoningFileFragment.ProxyClick mClick;

    /**
     * Passes the binding component, root and count of observed fields to ViewDataBinding, then
     * keeps the views in the order the subclass supplies them.
     */
    protected BeckoningfilefragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout beckLayout, RecyclerView beckRv, ImageView fuheIv, ImageView likeIv,
        ImageView lokeIv, ImageView navigateUpIv, RelativeLayout noLayout1, LinearLayout other0Layout,
        LinearLayout otherBottomLayout, TextView timeTv12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beckLayout = beckLayout;
        this.beckRv = beckRv;
        this.fuheIv = fuheIv;
        this.likeIv = likeIv;
        this.lokeIv = lokeIv;
        this.navigateUpIv = navigateUpIv;
        this.noLayout1 = noLayout1;
        this.other0Layout = other0Layout;
        this.otherBottomLayout = otherBottomLayout;
        this.timeTv12 = timeTv12;
    }

    public abstract void setViewmodel(@Nullable BeckoningFileViewModel viewmodel);

    @Nullable
    public BeckoningFileViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Subclasses store the handler here; the click listeners look it up at click time rather than
     * capturing it.
     */
    public abstract void setClick(@Nullable BeckoningFileFragment.ProxyClick click);

    @Nullable
    public BeckoningFileFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Uses the default component; with attachToRoot true the inflated hierarchy is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static BeckoningfilefragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit component; the three-argument overload ends here with the
     * same layout id.
     */
    @NonNull
    @Deprecated
    public static BeckoningfilefragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BeckoningfilefragmentBinding>inflateInternal(inflater, R.layout.beckoningfilefragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the component overload below.
     */
    @NonNull
    public static BeckoningfilefragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BeckoningfilefragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BeckoningfilefragmentBinding>inflateInternal(inflater, R.layout.beckoningfilefragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from beckoningfilefragment, using the default component; the
     * cast relies on the view coming from that layout.
     */
    public static BeckoningfilefragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BeckoningfilefragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (BeckoningfilefragmentBinding)bind(component, view, R.layout.beckoningfilefragment);
    }
}
