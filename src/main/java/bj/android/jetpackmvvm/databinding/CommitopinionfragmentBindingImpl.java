/*
 * Concrete binding for commitopinionfragment that finds the layout's views and accepts the three
 * variables, but binds nothing to them. The constructor maps the view tree into a four-slot array,
 * passes slots 1 to 3 to the base fields and keeps slot 0 as the root LinearLayout, then marks
 * everything dirty. A rebind only clears the dirty flag, so the setters simply store values for
 * the fragment to read back through the getters.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.viewmodel.state.CommitOpinionViewModel;

public class CommitopinionfragmentBindingImpl extends CommitopinionfragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each of the three view ids maps to its own slot. Slot 0 is reserved for the root, which
        // is why mapBindings is asked for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296704, 1);
        sViewsWithIds.put(2131297457, 2);
        sViewsWithIds.put(2131296705, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommitopinionfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommitopinionfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which is why onFieldChange
        // returns false. The slots are passed out of order: slot 1 goes to commitEdt, slot 3 to
        // commitProblemEdt and slot 2 to phoneRv.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag left over from mapping. setRootTag then tags the root with
        // this binding so a later bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. requestRebind schedules executeBindings, which
                // resets the flags to 0.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id falls through to false, which tells the caller that this layout does not
        // declare that variable.
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.me.CommitOpinionFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.CommitOpinionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setView, setClick and setViewmodel only store the reference. None of them sets a dirty bit
     * or requests a rebind.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.me.CommitOpinionFragment.ProxyClick Click) {
        this.mClick = Click;
    }
    public void setViewmodel(@Nullable CommitOpinionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout, only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8 before the
     * first rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
