/*
 * Binds the message screen layout by collecting eight views into slots, filling the inherited view
 * fields, and keeping two RelativeLayouts as private fields that get click listeners forwarding to
 * the proxy set through setClick. invalidateAll, setClick and executeBindings share mDirtyFlags
 * under the instance lock: the first two raise bits and request a rebind, and executeBindings
 * takes and clears the bits. It attaches the listeners only when the 0x4 bit was set. A click
 * reaches _internalCallbackOnClick with source id 1 or 2, which reads mClick at that moment and
 * calls change with that id.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MsgfragmentBindingImpl extends MsgfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array, so slots 3 to 7 are these
        // id-only views; slots 0 to 2 are the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296969, 3);
        sViewsWithIds.put(2131296973, 4);
        sViewsWithIds.put(2131296970, 5);
        sViewsWithIds.put(2131296974, 6);
        sViewsWithIds.put(2131297308, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback175;
    private final android.view.View.OnClickListener mCallback174;

    public MsgfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root LinearLayout, 1 and 2 are the clickable RelativeLayouts, and
        // 3 to 7 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MsgfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.imListLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 2);
        mCallback174 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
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
            setVm((bj.android.jetpackmvvm.viewmodel.state.MsgViewModel) variable);
        }
        else if (bj.android.jetpackmvvm.BR.click == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.im.MsgFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.MsgViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.im.MsgFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only 0x2 is raised here, so the next executeBindings skips the listener block unless
            // 0x4 is also pending; the listeners still see the new proxy because they read mClick
            // when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(bj.android.jetpackmvvm.BR.click);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that raises a bit after this point
            // leaves it for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        bj.android.jetpackmvvm.ui.fragment.im.MsgFragment.ProxyClick clickProxy = mClick;

        // Example: after construction the flags are 0x4, so 0x4 & 0x4 is non-zero and both
        // listeners are attached; a pass holding only 0x2 gives 0 and attaches nothing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback174);
            this.mboundView2.setOnClickListener(mCallback175);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        bj.android.jetpackmvvm.ui.fragment.im.MsgFragment.ProxyClick clickProxy = mClick;

        // With no proxy set, the click is simply ignored.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.change(1);
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        bj.android.jetpackmvvm.ui.fragment.im.MsgFragment.ProxyClick clickProxy = mClick;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.change(2);
        }
        break;
        }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can request a rebind.
        return false;
    }
}
