/*
 * Implements the senddtfragment binding with no bound expressions. The constructor maps the layout
 * into a five-slot array, keeps the five views and calls invalidateAll, and executeBindings only
 * clears the dirty flags. setVariable accepts ids 4 and 1 for the view model and click handler.
 * Their setters just store the value without scheduling a rebind. No click callbacks are created,
 * so the handler is never invoked from this binding.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SenddtfragmentBindingImpl extends SenddtfragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 1 to 4, which the constructor passes on as sendDtEdt, phoneRv,
        // centerRv and bottomRv. Slot 0, the root layout, is found by its binding tag.
        sViewsWithIds.put(2131297913, 1);
        sViewsWithIds.put(2131297457, 2);
        sViewsWithIds.put(2131296638, 3);
        sViewsWithIds.put(2131296599, 4);
    }

    /**
     * All bits stay set until the constructor's invalidateAll assigns 0x4.
     */
    private long mDirtyFlags = -1;

    public SenddtfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SenddtfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Only the root carries a binding tag, so it is the only view whose tag is cleared.
        senddtLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false. A value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.SendDtViewModel) variable);
        } else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.tree.SendDtFragment.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.SendDtViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.tree.SendDtFragment.ProxyClick Click) {
        // Stored only, with no dirty bit, notification or rebind.
        this.mClick = Click;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, a pass just resets the flags so that hasPendingBindings turns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

}
