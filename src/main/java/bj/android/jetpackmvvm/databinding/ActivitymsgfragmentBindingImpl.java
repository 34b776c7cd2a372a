/*
 * Holds the view references for the message-list layout and records its vm and click variables,
 * but evaluates no expressions. The constructor maps six binding slots from the root view, hands
 * the five non-root views to the base class, and requests a first pass. executeBindings then only
 * clears the dirty flags, so setting either variable never changes a view.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitymsgfragmentBindingImpl extends ActivitymsgfragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the root
        // FrameLayout, so these entries fill slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296491, 1);
        sViewsWithIds.put(2131296498, 2);
        sViewsWithIds.put(2131296497, 3);
        sViewsWithIds.put(2131297366, 4);
        sViewsWithIds.put(2131297368, 5);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivitymsgfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitymsgfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 4 selects vm and id 1 selects click; any other id returns false, telling the caller
        // this layout has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.ActivityMsgViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.im.ActivityMsgFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.ActivityMsgViewModel Vm) {
        // Both setters only store the value: no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.im.ActivityMsgFragment.ProxyClick Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll call overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
