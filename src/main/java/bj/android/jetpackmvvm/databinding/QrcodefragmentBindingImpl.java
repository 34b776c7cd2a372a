/*
 * Concrete binding for the qrcodefragment layout that sends clicks on loginTv to the current
 * ProxyClick handler's login method. The constructor maps three view slots, creates one numbered
 * callback and calls invalidateAll. The resulting 0x8 bit makes executeBindings attach that
 * listener once. setClick only records the 0x2 bit, because the handler is looked up at click time
 * rather than bound into a view.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.android.jetpackmvvm.R;

public class QrcodefragmentBindingImpl extends QrcodefragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // codeIv is found by id and placed in slot 2. Slot 1 holds the tagged loginTv and slot 0
        // the root, which makes the three slots requested from mapBindings.
        sViewsWithIds.put(R.id.code_iv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    private final android.view.View.OnClickListener mCallback85;

    public QrcodefragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QrcodefragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first to match the base constructor's parameter order, codeIv then
        // loginTv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.loginTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback85 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        // This must follow the creation of mCallback85, because the rebind it requests attaches
        // that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks the bindings that depend on no variable, which here is only the
                // loginTv listener.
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
        // variable ids: 2 = view, 1 = click, 3 = viewmodel
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.me.QRCodeFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.QRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.me.QRCodeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings acts only on 0x8, but this bit still makes hasPendingBindings report
            // true until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.QRCodeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so no observed change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so bits set by a concurrent setter
            // carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        bj.android.jetpackmvvm.ui.fragment.me.QRCodeFragment.ProxyClick clickJavaLangObjectNull = mClick;

        // Setting click alone gives 0x2, and 0x2 & 0x8 = 0, so this block is skipped. That is
        // fine, because the listener reads mClick on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.loginTv.setOnClickListener(mCallback85);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        bj.android.jetpackmvvm.ui.fragment.me.QRCodeFragment.ProxyClick clickJavaLangObjectNull = mClick;
        // click != null
        boolean clickJavaLangObjectNull1 = false;



        // With only one callback, sourceId is not checked. A null handler means the click is
        // dropped.
        clickJavaLangObjectNull1 = (clickJavaLangObjectNull) != (null);
        if (clickJavaLangObjectNull1) {
            clickJavaLangObjectNull.login();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
