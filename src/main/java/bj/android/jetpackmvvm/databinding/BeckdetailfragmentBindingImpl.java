/*
 * Implements the beck detail binding. The constructor maps the layout into six slots, passes five
 * child views to the parent, clears the tags of loginTv and the root, and creates one click
 * listener with source id 1. The first executeBindings pass, started by invalidateAll, attaches
 * that listener to loginTv. A click then calls chat() on whichever click proxy is set at that
 * moment. mDirtyFlags, read and cleared under synchronized(this), links the setters to
 * executeBindings.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.BR;
import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.generated.callback.OnClickListener;

public class BeckdetailfragmentBindingImpl extends BeckdetailfragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by id; slot 0 is the root and slot 1 is loginTv, which has no id
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_iv1, 3);
        sViewsWithIds.put(R.id.head_iv2, 4);
        sViewsWithIds.put(R.id.head_layout, 2);
        sViewsWithIds.put(R.id.tv1, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback44;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BeckdetailfragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BeckdetailfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot order differs from argument order: headLayout is bindings[2] and loginTv is
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The parent constructor has already set loginTv, so its tag can be cleared here.
        this.loginTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and the only one executeBindings checks.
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
        // Unknown variable ids return false and change nothing.
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.me.BeckDetailFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.BeckDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.me.BeckDetailFragment.ProxyClick Click) {
        // Listeners read mClick when a click happens, so a new proxy works at once; the 0x2 bit
        // only marks pending work, and executeBindings does not act on that bit alone.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.BeckDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.me.BeckDetailFragment.ProxyClick click = mClick;

        // The listener is attached only on a full rebind, that is after construction or after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.loginTv.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        bj.android.jetpackmvvm.ui.fragment.me.BeckDetailFragment.ProxyClick click = mClick;

        // sourceId is ignored because only one listener, id 1, exists; a null proxy makes the
        // click do nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.chat();
        }
    }
}
