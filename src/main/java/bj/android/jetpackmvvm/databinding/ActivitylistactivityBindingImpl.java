/*
 * Binds the activitylistactivity view tree by mapping its views into an array and passing them to
 * the parent's final fields. The layout has no expressions, so setVm and setClick only store
 * values, and executeBindings only clears the dirty bits. The constructor's invalidateAll sets bit
 * 0x4, which makes hasPendingBindings true until the first scheduled pass resets the flags. All
 * flag access is synchronized on this.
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

public class ActivitylistactivityBindingImpl extends ActivitylistactivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to array slots 1 to 7. For example, R.id.no_tv goes to slot 7, which the
        // constructor casts to the TextView passed as noTv. The slot numbers here must match the
        // casts below.
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.center_tv, 2);
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.no_layout, 6);
        sViewsWithIds.put(R.id.no_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitylistactivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 8, covering slot 0 for the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitylistactivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, which leaves onFieldChange
        // with no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after it has been captured in the array.
        this.mboundView0.setTag(null);
        // Tags the root so a later bind call on the same view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x4 and schedules a pass, which only
                // resets the flags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags; the
            // setters never set a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than vm and click, so the caller knows the variable is not
        // part of this layout.
        if (BR.vm == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.ActivityListMsgViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.im.ActivityListFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.ActivityListMsgViewModel Vm) {
        // Stores the model only, with no dirty bit or rebind.
        this.mVm = Vm;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.im.ActivityListFragment.ProxyClick Click) {
        // Stores the handler only, since no view in this layout calls into it.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; no view depends on any bit, so nothing else
        // runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
