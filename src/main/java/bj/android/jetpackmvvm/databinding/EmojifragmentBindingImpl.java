/*
 * Concrete binding for the emojifragment layout. The constructor maps the inflated tree into a
 * two-slot array, keeps the root LinearLayout and the RecyclerView, tags the root and schedules a
 * first bind. The vm and click variables are only stored. executeBindings writes to no view and
 * only clears the dirty bits, so hasPendingBindings turns false after the first pass.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.im.EmojiFragment;
import bj.android.jetpackmvvm.viewmodel.state.EmojiViewModel;

/**
 * 表情fragment
 */
public class EmojifragmentBindingImpl extends EmojifragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is located by id, and it fills slot 1. Slot 0 is the root, which
        // is why mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.emoji_rv, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public EmojifragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmojifragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed with the full-rebind bit, so the
                // all-ones start value drops to 0x4 at construction.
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
        // The method returns false for an id that names no variable of this layout, so a generic
        // caller can tell the value was ignored. A value of the wrong type for a known id fails
        // the cast.
        boolean variableSet = true;
        // 4: vm
        if (4 == variableId) {
            setVm((EmojiViewModel) variable);
        }
        // 1: click
        else if (1 == variableId) {
            setClick((EmojiFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EmojiViewModel Vm) {
        // The model is only stored: no dirty bit is set and no rebind is requested, because
        // executeBindings reads no variable.
        this.mVm = Vm;
    }

    @Override
    public void setClick(@Nullable EmojiFragment.ProxyClick Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass. hasPendingBindings then stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
