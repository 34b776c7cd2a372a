/*
 * Concrete binding for rankinglistfagment whose only behaviour is sending clicks on the TextView
 * in slot 1 to the handler's join method. The constructor maps nine slots and keeps that TextView
 * as mboundView1. invalidateAll then sets the 0x4 bit, so executeBindings attaches the single
 * click listener. The handler is read at click time, so setClick only marks 0x2 and notifies
 * observers, and setVm only stores the view model.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.android.jetpackmvvm.R;

public class RankinglistfagmentBindingImpl extends RankinglistfagmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rank_iv1, 2);
        sViewsWithIds.put(R.id.rank_iv2, 3);
        sViewsWithIds.put(R.id.rank_iv4, 4);
        sViewsWithIds.put(R.id.rank_iv3, 5);
        sViewsWithIds.put(R.id.rank_rv, 6);
        sViewsWithIds.put(R.id.rank_iv5, 7);
        // Slots 2 to 8 go to id-only views, slot 0 to the SwipeRefreshLayout root and slot 1 to
        // the tagged TextView, making nine slots. rank_iv4 takes slot 4 and rank_iv3 takes slot 5.
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // callbacks
    private final android.view.View.OnClickListener mCallback128;

    public RankinglistfagmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RankinglistfagmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is passed as rankIv3 and slot 4 as rankIv4, matching where sViewsWithIds placed
        // them. Slot 0, the root, also becomes rankingSwipeRefresh.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[8]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The binding tags of both tagged views are cleared once the views have been captured.
        this.rankingSwipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        // This must run after mCallback128 exists, because the pass it requests attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag numbers follow this layout's variables, so 0x4 is the bit for the listener
                // binding, which depends on no variable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 4 and 1 are declared in this layout. Any other id, such as a view or viewmodel
        // id, makes the method return false.
        boolean variableSet = true;
        // variable ids: 4 = vm, 1 = click
        if (4 == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.RankingListViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.project.RankingListFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.RankingListViewModel Vm) {
        // The view model is stored without a dirty bit or a rebind, since executeBindings never
        // reads it.
        this.mVm = Vm;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.project.RankingListFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 & 0x4 = 0, so a new handler leads to a pass that changes no view. The listener
            // already looks up mClick on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because zero was passed as the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and zeroed under the lock, so bits set during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        // field variables
        bj.android.jetpackmvvm.ui.fragment.project.RankingListFragment.ProxyClick clickJavaLangObjectNull = mClick;

        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a pass that follows a full invalidate.
            this.mboundView1.setOnClickListener(mCallback128);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        bj.android.jetpackmvvm.ui.fragment.project.RankingListFragment.ProxyClick clickJavaLangObjectNull = mClick;
        // click != null
        boolean clickJavaLangObjectNull1 = false;



        // A null handler means the click is dropped. sourceId is not checked because there is only
        // one callback.
        clickJavaLangObjectNull1 = (clickJavaLangObjectNull) != (null);
        if (clickJavaLangObjectNull1) {
            clickJavaLangObjectNull.join();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
