/*
 * Binds the real-name form layout: the constructor takes a five-slot view array holding the root
 * LinearLayout, loginTv, two EditTexts and an ImageView, then builds one click callback.
 * invalidateAll makes the first executeBindings pass attach that callback to loginTv. A tap goes
 * to _internalCallbackOnClick, which calls next() on whatever ProxyClick is stored at that moment.
 * The setters store the view, click and view-model variables, but only setClick flags a change and
 * asks for a rebind, and every read or write of the dirty flags holds the object's lock.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.android.jetpackmvvm.BR;
import bj.android.jetpackmvvm.R;

public class RealnamefragmentBindingImpl extends RealnamefragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout IDs to slots in the bindings array; slots 0 and 1 are found through binding
        // tags on the views rather than through this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rela_iv, 2);
        sViewsWithIds.put(2131297341, 3);
        sViewsWithIds.put(2131296627, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback36;

    public RealnamefragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root, 1 is loginTv, and 2 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RealnamefragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to report and returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate loginTv.
        this.loginTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass attaches
        // mCallback36.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is the only bit executeBindings tests.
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
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.login.RealNameFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.RealNameFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.login.RealNameFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings does not test bit 0x2. The callback reads mClick at tap time, so a
            // new handler takes effect without reattaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.RealNameFragmentViewModel Viewmodel) {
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
            // Copying and resetting the flags under the lock keeps any bit that a concurrent
            // setter adds after the reset, so it waits for the next pass instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.login.RealNameFragment.ProxyClick click = mClick;
        // True only after invalidateAll, so the listener is attached once per full invalidation
        // and not on every setClick.
        if ((dirtyFlags & 0x8L) != 0) {

            this.loginTv.setOnClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        bj.android.jetpackmvvm.ui.fragment.login.RealNameFragment.ProxyClick click = mClick;

        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // A tap before setClick, or after it is set to null, is dropped.
        if (clickJavaLangObjectNull) {

            click.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
