/*
 * Implements the beckoning child binding as a RelativeLayout root holding one included
 * include_list layout, whose binding this class keeps and drives. Its lifecycle calls are
 * forwarded to that binding. invalidateAll also invalidates the included binding,
 * hasPendingBindings reports its pending work and setLifecycleOwner passes the owner down.
 * executeBindings ends by running the included binding's pending work. The three setters only
 * store their values and none of them sets a flag or schedules a rebind.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;

public class BeckoningchildfragmentBindingImpl extends BeckoningchildfragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has two slots: slot 0, the root, contains include_list, whose binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_list"},
            new int[] {1},
            new int[] {R.layout.include_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final bj.android.jetpackmvvm.databinding.IncludeListBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BeckoningchildfragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bindings[0] is the root RelativeLayout and bindings[1] is the
        // IncludeListBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BeckoningchildfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (bj.android.jetpackmvvm.databinding.IncludeListBinding) bindings[1];
        // Registers the included binding as contained in this one, so a rebind it requests is
        // routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding as well, so the first pass rebinds it fully.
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
        // Work pending only in the included layout still counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 1, 2 or 3 return false and store nothing.
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.me.BeckoningFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.BeckoningChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.me.BeckoningFragment.ProxyClick Click) {
        this.mClick = Click;
    }
    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.BeckoningChildViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down makes the included layout observe with the same lifecycle as this
        // one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields observed, false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so its pass only runs the included binding's
        // pending work.
        executeBindingsOn(mboundView0);
    }
}
