/*
 * Binds the conversation activity layout by collecting six views into slots and handing them to
 * the base class fields. It keeps a dirty-flag word under the instance lock, but the setters only
 * store their values and executeBindings only clears the flags, so no view is updated from the
 * variables.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.auth.R;

public class MyconversationactivityBindingImpl extends MyconversationactivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3, 4 and 5 hold container, topView and goBengIv, found by id; slots 0 to 2 are the
        // root ConstraintLayout, frameLayout1 and myBottomLayout.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(2131298105, 4);
        sViewsWithIds.put(2131296899, 5);
    }
    // variables
    private long mDirtyFlags = -1L;

    public MyconversationactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyconversationactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.converLayout.setTag(null);
        this.frameLayout1.setTag(null);
        this.myBottomLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so hasPendingBindings reports true until the first
        // executeBindings clears them to 0.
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
        boolean variableSet = true;
        if (bj.android.jetpackmvvm.BR.vm == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.MyConversationViewModel) variable);
        }
        else if (bj.android.jetpackmvvm.BR.click == variableId) {
            setClick((bj.android.jetpackmvvm.ui.activity.MyConversationActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.MyConversationViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Stores the proxy without touching mDirtyFlags or requesting a rebind, so setting it does not
     * change the views by itself.
     */
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.activity.MyConversationActivity.ProxyClick Click) {
        this.mClick = Click;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; with no bound expressions, clearing them
            // is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to report.
        return false;
    }
}
