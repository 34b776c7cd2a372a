/*
 * Concrete binding for activitydetailfragment that maps eleven views and wires three click
 * listeners, with source ids 1, 2 and 3. invalidateAll sets flag 0x4, and the next executeBindings
 * sees it and attaches the listeners. setClick sets 0x2, but executeBindings never tests that bit,
 * because each tap reads mClick at that moment. setVm only stores the view model: it sets no flag,
 * sends no notification, requests no rebind, and executeBindings never reads it.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.BR;
import bj.android.jetpackmvvm.R;

/**
 * Sends clicks on three views to ProxyClick: likeIv goes to like, cancelTv to cancel and commitTv
 * to commit.
 */
public class ActivitydetailfragmentBindingImpl extends ActivitydetailfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views found by id take slots 4 to 10; the tagged root, likeIv, cancelTv and
        // commitTv take slots 0 to 3, giving the eleven slots passed to mapBindings.
        sViewsWithIds.put(R.id.back_iv, 4);
        sViewsWithIds.put(R.id.center_tv, 5);
        sViewsWithIds.put(R.id.detail_rv, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.price_tv, 8);
        sViewsWithIds.put(R.id.content_tv, 9);
        sViewsWithIds.put(R.id.state_tv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public ActivitydetailfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitydetailfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's argument order: for example likeIv comes from
        // slot 1, cancelTv from 2, commitTv from 3 and backIv from 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Only views found by a binding tag have it cleared; the seven id-mapped views are left
        // untouched.
        this.cancelTv.setTag(null);
        this.commitTv.setTag(null);
        this.likeIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        mCallback2 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 2);
        mCallback3 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 3);
        // Called last, so the listeners exist before the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the initial-bind bit; 0x1 and 0x2 stay clear until the setters
                // run.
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
        boolean variableSet = true;
        // vm and click are the only accepted ids, and any other returns false; a value of the
        // wrong type for either makes its cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.ActivityDeTailViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.activity.ActivityDeTailFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.ActivityDeTailViewModel Vm) {
        // Stores the reference only, so hasPendingBindings is unaffected by this call.
        this.mVm = Vm;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.activity.ActivityDeTailFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps a pending 0x4, so calling setClick before the first bind still lets the
            // listeners be attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        // Example: with flags 0x2, executeBindings computes 0x2 & 0x4 = 0 and doesn't reattach the
        // listeners, yet the next tap still uses the new handler through mClick.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a pass after invalidateAll; with flags 0x6 (setClick plus
        // invalidateAll) the 0x4 bit is set, so they are attached.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.cancelTv.setOnClickListener(mCallback2);
            this.commitTv.setOnClickListener(mCallback3);
            this.likeIv.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        bj.android.jetpackmvvm.ui.fragment.activity.ActivityDeTailFragment.ProxyClick click = mClick;
        // A source id other than 1, 2 or 3 matches no case and does nothing; in each case a null
        // mClick turns the tap into a no-op.
        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.like();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.cancel();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.commit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
