/*
 * Binds the opinion list layout by collecting four views into slots, giving three to the base
 * fields and keeping one RelativeLayout privately. The three setters only store their values, and
 * executeBindings only takes and clears mDirtyFlags. As a result, the flags matter only to
 * hasPendingBindings between invalidateAll and the next binding pass.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.android.jetpackmvvm.R;

public class MyopinionfragmentBindingImpl extends MyopinionfragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is found by id, into slot 3; slots 0 to 2 are the root
        // SwipeRefreshLayout, myOpinionLayout and mboundView2.
        sViewsWithIds.put(R.id.myopinionrecyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public MyopinionfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, the highest index used being 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyopinionfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.myOpinionLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks work as pending; here it is 0x8, and executeBindings
                // resets it to 0.
                mDirtyFlags = 0x8L;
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
        // Checks the id against view, click and viewmodel in turn; an object of the wrong type for
        // a matched id throws ClassCastException from the cast.
        if (bj.android.jetpackmvvm.BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (bj.android.jetpackmvvm.BR.click == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.me.MyOpinionFragment.ProxyClick) variable);
        }
        else if (bj.android.jetpackmvvm.BR.viewmodel == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.MyOpinionViewModel) variable);
        }
        else {
            // Unknown ids are reported to the caller by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A plain store with no flag change or rebind request, as with setClick and setViewmodel.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.me.MyOpinionFragment.ProxyClick Click) {
        this.mClick = Click;
    }
    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.MyOpinionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock pairs with invalidateAll, so a reset and this read-and-clear cannot interleave.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
