/*
 * Binds the emojichildfragment layout, which has no expressions and no listeners. The constructor
 * maps the tree into two slots, the root LinearLayout and the RecyclerView, clears the root's tag
 * and marks everything dirty. Both setters only store their argument, and executeBindings only
 * clears the dirty flags, so setting vm or click never changes a view.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmojichildfragmentBindingImpl extends EmojichildfragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The single entry sends its key to slot 1, the RecyclerView; slot 0 is the tagged root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131296822, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EmojichildfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmojichildfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root is kept privately only so that its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit so hasPendingBindings reports true until the next
                // executeBindings clears it.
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
        // variable ids: 4 = vm, 1 = click
        if (4 == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.EmojiActivityViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.im.EmojiChildFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.EmojiActivityViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.im.EmojiChildFragment.ProxyClick Click) {
        // Only stores the handler. It sets no dirty bit and requests no rebind, because nothing in
        // this layout reads it.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields watched, no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only clear the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
