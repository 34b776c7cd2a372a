/*
 * Concrete binding for the system-message list screen, whose layout is a FrameLayout holding an
 * included list layout. Mapping creates the nested IncludeListBinding, and this binding then keeps
 * it in step: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to it, so callers only drive the outer binding. No expressions are bound at this level;
 * the variables are stored but not passed to the include.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.android.jetpackmvvm.ui.fragment.im.SysMsgListFragment;
import bj.android.jetpackmvvm.viewmodel.state.SysMsgListViewModel;

public class SysmsglistfragmentBindingImpl extends SysmsglistfragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(2) matches the two mapping slots. setIncludes on slot 0 states that the
        // FrameLayout in slot 0 holds the include tagged include_list, whose binding goes into
        // slot 1 and is inflated from R.layout.include_list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_list"},
            new int[] {1},
            new int[] {bj.android.jetpackmvvm.R.layout.include_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final bj.android.jetpackmvvm.databinding.IncludeListBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;

    public SysmsglistfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SysmsglistfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (bj.android.jetpackmvvm.databinding.IncludeListBinding) bindings[1];
        // Registers the include as a contained binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the include as well means a full refresh here also refreshes the list
        // layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((SysMsgListViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((SysMsgListFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SysMsgListViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable SysMsgListFragment.ProxyClick Click) {
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any lifecycle-aware observation inside it follows
        // this screen's lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
