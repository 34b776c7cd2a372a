/*
 * Holds the views and bindable variables of the rankinglistfagment layout, together with the
 * static inflate and bind methods. Five image views, a RecyclerView, a SwipeRefreshLayout and a
 * SwipeRecyclerView are exposed as final fields, each set once at construction. The view model
 * (named vm) and the click handler live in protected fields. The concrete binding implements their
 * setters, and the getters here read them back.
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
import bj.android.jetpackmvvm.ui.fragment.project.RankingListFragment;
import bj.android.jetpackmvvm.viewmodel.state.RankingListViewModel;

public abstract class RankinglistfagmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected RankingListViewModel mVm;
    /**
     * Both getters return whatever the last setter stored, or null before any setter has run.
     */
    @Bindable
    protected RankingListFragment.ProxyClick mClick;
        public final android.widget.ImageView rankIv1;
        public final android.widget.ImageView rankIv2;
        public final android.widget.ImageView rankIv3;
        public final android.widget.ImageView rankIv4;
        public final android.widget.ImageView rankIv5;
        /**
         * rankingRv is a plain RecyclerView, while recyclerView is a separate SwipeRecyclerView
         * from the com.yanzhenjie.recyclerview package.
         */
        public final androidx.recyclerview.widget.RecyclerView rankingRv;
        /**
         * In the concrete binding this field is the layout's root view.
         */
        public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rankingSwipeRefresh;
        public final com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView;

    /**
     * Parameters are assigned in declaration order. The concrete class keeps rank_iv3 and rank_iv4
     * in swapped slots, so it is the order of arguments, not the slot numbers, that decides which
     * field gets which view.
     */
    protected RankinglistfagmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView rankIv1, android.widget.ImageView rankIv2, android.widget.ImageView rankIv3, android.widget.ImageView rankIv4, android.widget.ImageView rankIv5, androidx.recyclerview.widget.RecyclerView rankingRv, androidx.swiperefreshlayout.widget.SwipeRefreshLayout rankingSwipeRefresh, com.yanzhenjie.recyclerview.SwipeRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
            this.rankIv1 = rankIv1;
            this.rankIv2 = rankIv2;
            this.rankIv3 = rankIv3;
            this.rankIv4 = rankIv4;
            this.rankIv5 = rankIv5;
            this.rankingRv = rankingRv;
            this.rankingSwipeRefresh = rankingSwipeRefresh;
            this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable RankingListViewModel Vm);
    @Nullable
    public RankingListViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.project.RankingListFragment.ProxyClick Click);
    @Nullable
    public RankingListFragment.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static RankinglistfagmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RankinglistfagmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal creating the binding registered for
        // R.layout.rankinglistfagment.
        return (RankinglistfagmentBinding)ViewDataBinding.<RankinglistfagmentBinding>inflateInternal(inflater, R.layout.rankinglistfagment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RankinglistfagmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RankinglistfagmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent, so the root's XML layout parameters are not
        // applied at inflation.
        return (RankinglistfagmentBinding)ViewDataBinding.<RankinglistfagmentBinding>inflateInternal(inflater, R.layout.rankinglistfagment, null, false, bindingComponent);
    }
    @NonNull
    public static RankinglistfagmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RankinglistfagmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a rankinglistfagment layout for this binding type to be
        // created.
        return (RankinglistfagmentBinding)bind(bindingComponent, view, R.layout.rankinglistfagment);
    }
}
