/*
 * Concrete binding for the supervision layout that maps views and stores variables but binds no
 * expressions. The constructor maps three slots: 0 is the root LinearLayout, and 1 and 2 are the
 * two recycler views found by id. It then calls invalidateAll, which sets a flag and requests a
 * rebind. executeBindings only clears the dirty flags, after which hasPendingBindings reports
 * false.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SupervisionfragmentBindingImpl extends SupervisionfragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the casts in the private constructor: slot 1 becomes
        // supTopServerRv and slot 2 becomes supBottomServerRv, even though the base constructor
        // takes them in the reverse order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bj.android.jetpackmvvm.R.id.sup_top_server_rv, 1);
        sViewsWithIds.put(bj.android.jetpackmvvm.R.id.sup_bottom_server_rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SupervisionfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SupervisionfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bj.android.jetpackmvvm.utils.AutoRollRecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Slot 0 is the root; its binding tag is cleared once mapping has found it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class sets. Any nonzero value just means a pass is
                // pending.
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
        // Id 4 is the view model and id 1 the click handler; any other id returns false. Neither
        // setter flags or rebinds anything, because executeBindings reads neither value.
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.SupervisionViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.me.SupervisionFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.SupervisionViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.me.SupervisionFragment.ProxyClick Click) {
        this.mClick = Click;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
