/*
 * Binds the treearrfragment layout and exposes five of its views as final fields: a ViewPager2, a
 * LinearLayout and three ImageViews. It declares no bindable variables. Each static inflate and
 * bind overload passes R.layout.treearrfragment to ViewDataBinding.inflateInternal or bind, which
 * creates the concrete subclass, and that subclass fills the fields through the constructor.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import bj.android.jetpackmvvm.R;

public abstract class TreearrfragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout otherBottomLayout;
    @NonNull
    public final ImageView fuheIv;
    @NonNull
    public final ImageView likeIv;
    @NonNull
    public final ImageView lokeIv;
    @NonNull
    public final ViewPager2 treeViewPager;

    /**
     * The subclass must pass the views in exactly this parameter order, because they are matched
     * by position rather than by name, so a swapped argument assigns the wrong view.
     */
    protected TreearrfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView fuheIv, ImageView likeIv, ImageView lokeIv, LinearLayout otherBottomLayout,
        ViewPager2 treeViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fuheIv = fuheIv;
        this.likeIv = likeIv;
        this.lokeIv = lokeIv;
        this.otherBottomLayout = otherBottomLayout;
        this.treeViewPager = treeViewPager;
    }

    @NonNull
    public static TreearrfragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component set as default through DataBindingUtil rather than one supplied by
        // the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TreearrfragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the tree is attached to root; otherwise root
        // only supplies the layout params, if it is given at all.
        return ViewDataBinding.<TreearrfragmentBinding>inflateInternal(inflater, R.layout.treearrfragment, root, attachToRoot, component);
    }

    @NonNull
    public static TreearrfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TreearrfragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the returned view is detached and its XML layout params
        // are not resolved.
        return ViewDataBinding.<TreearrfragmentBinding>inflateInternal(inflater, R.layout.treearrfragment, null, false, component);
    }

    public static TreearrfragmentBinding bind(@NonNull View view) {
        // For a view already inflated from treearrfragment, since the cast below depends on that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TreearrfragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (TreearrfragmentBinding)bind(component, view, R.layout.treearrfragment);
    }
}
