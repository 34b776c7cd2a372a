/*
 * Concrete binding for userdtfragment that attaches one click listener, to the ImageView in slot
 * 1. A click goes through an OnClickListener callback into _internalCallbackOnClick, which calls
 * toSendDT on whatever click proxy is stored at that moment. The listener is created once in the
 * constructor and attached only on a full invalidation. setClick marks a dirty bit and requests a
 * rebind, but changing the proxy needs no reattachment because the callback reads mClick lazily.
 * setVm only stores the model.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.generated.callback.OnClickListener;
import bj.android.jetpackmvvm.ui.fragment.me.UserDtFragment;
import bj.android.jetpackmvvm.viewmodel.state.UserDtViewModel;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class UserdtfragmentBindingImpl extends UserdtfragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 come from ids; slot 0, the root, and slot 1, the ImageView, are found
        // through tags.
        sViewsWithIds.put(R.id.dt_swipe_refresh, 2);
        sViewsWithIds.put(R.id.dt_recycler_view, 3);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback147;

    public UserdtfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, ImageView, refresh layout and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserdtfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to dtRecyclerView, 2 to dtSwipeRefresh and 0 to userDtLayout, in the
        // superclass's parameter order.
        super(bindingComponent, root, 0
            , (SwipeRecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        this.mboundView1 = (ImageView) bindings[1];
        // Clears the tags mapBindings used to find the ImageView and the root.
        this.mboundView1.setTag(null);
        this.userDtLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback147 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings attaches the listener only when this bit is set.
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
        // Other ids return false to show the variable is not part of this layout.
        if (4 == variableId) {
            setVm((UserDtViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((UserDtFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores without a dirty bit or notification, so no rebind follows.
     */
    public void setVm(@Nullable UserDtViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable UserDtFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks work pending so hasPendingBindings is true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks registered for the click variable.
        notifyPropertyChanged(1);
        // Schedules a pass that only clears flags: 0x2 & 0x4 is 0, so the listener is left as
        // attached.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserDtFragment.ProxyClick click = mClick;
        // Set only by invalidateAll, for example the constructor's first call.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback147);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UserDtFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        // With no proxy set, the click has no effect.
        if (clickJavaLangObjectNull) {




            click.toSendDT();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
