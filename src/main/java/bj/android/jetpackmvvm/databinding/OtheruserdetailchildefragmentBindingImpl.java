/*
 * Concrete binding for the child layout: it maps two views, a NestedScrollView root in slot 0 and
 * a RelativeLayout in slot 1, clears their tags and starts fully dirty. Neither variable feeds any
 * view, so executeBindings only resets the dirty flags and both setters just store their values.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.ui.fragment.tree.OtherUserDetailChildeFragment;
import bj.android.jetpackmvvm.viewmodel.state.OtherUserDetailChildeViewModel;

public class OtheruserdetailchildefragmentBindingImpl extends OtheruserdetailchildefragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views located by id alone, so mapBindings fills the two slots
        // from tagged views only.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public OtheruserdetailchildefragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 2 views indexed by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OtheruserdetailchildefragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Tag clearing runs after mapping, once the tags are no longer needed to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The monitor keeps this write from interleaving with the read and reset done in
                // executeBindings.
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
        // Id 4 goes to setVm and id 1 to setClick; any other id returns false so the caller learns
        // this layout has no such variable.
        if (4 == variableId) {
            setVm((OtherUserDetailChildeViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((OtherUserDetailChildeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OtherUserDetailChildeViewModel Vm) {
        // Stored only, with no dirty bit or rebind, because executeBindings reads neither
        // variable.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable OtherUserDetailChildeFragment.ProxyClick Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to views, so a pass just clears the flags and hasPendingBindings
            // becomes false.
            mDirtyFlags = 0;
        }
    }
}
