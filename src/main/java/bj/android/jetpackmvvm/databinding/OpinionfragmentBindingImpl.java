/*
 * Concrete binding for the opinionfragment layout. Construction maps 15 view slots, passes them to
 * OpinionfragmentBinding, builds one click callback and calls invalidateAll, so the first
 * executeBindings pass attaches that callback to loginTv. Bits in mDirtyFlags are set by setClick
 * and invalidateAll and consumed by executeBindings under the instance lock. setViewmodel and
 * setView only store their values. A click on loginTv reads the current handler and calls its
 * opinion() method when the handler is not null.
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
import bj.android.jetpackmvvm.generated.callback.OnClickListener;

public class OpinionfragmentBindingImpl extends OpinionfragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 2 to 14. Slot 0 is the root LinearLayout, and slot 1 is
        // loginTv, found by its binding tag, which makes 15 slots.
        sViewsWithIds.put(R.id.opinion_swipeRefresh, 2);
        sViewsWithIds.put(R.id.opinionScrollView, 3);
        sViewsWithIds.put(R.id.num_layout, 4);
        sViewsWithIds.put(R.id.left_iv, 5);
        sViewsWithIds.put(R.id.center_iv, 6);
        sViewsWithIds.put(R.id.right_iv, 7);
        sViewsWithIds.put(R.id.opinion_num_tv1, 8);
        sViewsWithIds.put(R.id.opinion_num_tv2, 9);
        sViewsWithIds.put(R.id.opinion_num_tv3, 10);
        sViewsWithIds.put(R.id.group_iv, 11);
        sViewsWithIds.put(R.id.group_name_tv, 12);
        sViewsWithIds.put(R.id.join_tv, 13);
        sViewsWithIds.put(R.id.opinion_recyclerView, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback201;

    public OpinionfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OpinionfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot numbers: the
        // first is slot 6 (center_iv) and the last is slot 7 (right_iv). Each cast, including the
        // SwipeRecyclerView, NestedScrollView and SmartRefreshLayout casts, fails if the layout
        // declares a different view class at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        // The binding tag served only to find loginTv in mapBindings; clearing it frees the view's
        // tag.
        this.loginTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a lookup from the root view returns it.
        setRootTag(root);
        // listeners
        mCallback201 = new OnClickListener(this, 1);
        // Without this initial pass, loginTv would never receive its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the bit for bindings that depend on no variable, which here means
                // the listener assignment.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id to the matching setter; an id not declared by this layout
        // returns false.
        if (BR.viewmodel == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.OpinionViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.me.OpinionFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.OpinionViewModel Viewmodel) {
        // Stores the value only, without a dirty bit or a rebind, because no binding here reads
        // it.
        this.mViewmodel = Viewmodel;
    }
    public void setView(@Nullable android.view.View View) {
        // Same as the view model: stored for getView() and nothing else.
        this.mView = View;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.me.OpinionFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x4 is the click flag; executeBindings tests only 0x8, so this bit is cleared
            // unused. The new handler is picked up on the next click instead.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change listeners on this binding that click changed.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields, so the method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step keeps bits set concurrently by a setter
            // from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.me.OpinionFragment.ProxyClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.loginTv.setOnClickListener(mCallback201);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        bj.android.jetpackmvvm.ui.fragment.me.OpinionFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // sourceId is not checked because this class creates only callback id 1.
            click.opinion();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): view
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
