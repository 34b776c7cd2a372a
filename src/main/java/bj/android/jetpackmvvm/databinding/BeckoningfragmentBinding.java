/*
 * Gives typed access to the views of the beckoningfragment layout and declares three binding
 * variables: a BeckoningViewModel, a View and a BeckoningFragment.ProxyClick. The views are a
 * ViewPager2, four TextViews, four ImageViews and two plain Views. The static inflate and bind
 * methods go through ViewDataBinding with the default component and this layout id. Subclasses
 * pass the views into the protected constructor and implement the three abstract setters, and the
 * getters return whatever those setters stored.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.BeckoningFragment;
import bj.android.jetpackmvvm.viewmodel.state.BeckoningViewModel;

@SuppressWarnings("unchecked")
public abstract class BeckoningfragmentBinding extends ViewDataBinding {
    /**
     * Each view field is non-null and assigned once, in the order of the constructor's parameters.
     */
    @NonNull
    public final ViewPager2 beckoningViewpager;

    @NonNull
    public final ImageView fLoveIv;

    @NonNull
    public final TextView fLoveTv;

    @NonNull
    public final View fLoveV;

    @NonNull
    public final ImageView fkIv;

    @NonNull
    public final TextView fkTv;

    @NonNull
    public final ImageView iLoveIv;

    @NonNull
    public final TextView iLoveTv;

    @NonNull
    public final ImageView loveIv;

    @NonNull
    public final TextView loveTv;

    @NonNull
    public final View loveV;

    @Bindable
    protected BeckoningViewModel mViewmodel;

    /**
     * A View passed in as a binding variable; getView returns whatever setView stored, null until
     * then.
     */
    @Bindable
    protected View mView;

    /**
     * Handler that receives the label clicks; getClick returns it as stored.
     */
    @Bindable
    protected BeckoningFragment.ProxyClick mClick;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding, then keeps the eleven
     * views.
     */
    protected BeckoningfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 beckoningViewpager, ImageView fLoveIv, TextView fLoveTv, View fLoveV,
        ImageView fkIv, TextView fkTv, ImageView iLoveIv, TextView iLoveTv, ImageView loveIv,
        TextView loveTv, View loveV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beckoningViewpager = beckoningViewpager;
        this.fLoveIv = fLoveIv;
        this.fLoveTv = fLoveTv;
        this.fLoveV = fLoveV;
        this.fkIv = fkIv;
        this.fkTv = fkTv;
        this.iLoveIv = iLoveIv;
        this.iLoveTv = iLoveTv;
        this.loveIv = loveIv;
        this.loveTv = loveTv;
        this.loveV = loveV;
    }

    public abstract void setViewmodel(@Nullable BeckoningViewModel viewmodel);

    @Nullable
    public BeckoningViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    public abstract void setClick(@Nullable BeckoningFragment.ProxyClick click);

    @Nullable
    public BeckoningFragment.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout parameters
     * and the caller adds the view itself.
     */
    @NonNull
    public static BeckoningfragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BeckoningfragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BeckoningfragmentBinding>inflateInternal(inflater, R.layout.beckoningfragment, root, attachToRoot, component);
    }

    /**
     * Same as the overload above but with no parent and no attachment.
     */
    @NonNull
    public static BeckoningfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BeckoningfragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<BeckoningfragmentBinding>inflateInternal(inflater, R.layout.beckoningfragment, null, false, component);
    }

    /**
     * For a view already inflated from beckoningfragment; the cast assumes that layout.
     */
    public static BeckoningfragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BeckoningfragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (BeckoningfragmentBinding)bind(component, view, R.layout.beckoningfragment);
    }
}
