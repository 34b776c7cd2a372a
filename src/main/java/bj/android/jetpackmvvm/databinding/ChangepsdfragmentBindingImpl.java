/*
 * Implements the change-password binding. The constructor locates the views, creates three click
 * relays and marks everything dirty so the first binding pass wires them. Each relay is an
 * OnClickListener carrying a source id, and a tap comes back into _internalCallbackOnClick, which
 * reads mClick at that moment and forwards to getCode, showPsd or confirm. mDirtyFlags, guarded by
 * synchronized(this), is shared: setters and invalidateAll raise bits and request a rebind, and
 * executeBindings takes and clears them in one step. Only the 0x8 bit, set by invalidateAll, makes
 * executeBindings change any view.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;

public class ChangepsdfragmentBindingImpl extends ChangepsdfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expression to fixed slots 4 to 8 of the array
        // mapBindings returns; slots 0 to 3 are the root and the three clickable views, found
        // through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone1_tv, 4);
        sViewsWithIds.put(R.id.code_v, 5);
        sViewsWithIds.put(R.id.code_edt, 6);
        sViewsWithIds.put(R.id.psd_v, 7);
        sViewsWithIds.put(R.id.code_tv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ChangepsdfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChangepsdfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.getCodeTv.setTag(null);
        this.loginTv.setTag(null);
        // Root ConstraintLayout from slot 0, kept so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.psdShowIv.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that view returns
        // it.
        setRootTag(root);
        // listeners
        mCallback11 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 2);
        mCallback9 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        mCallback10 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 3);
        // Sets 0x8 so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so earlier bits such as 0x2 are dropped; 0x8 alone
                // already rewires every listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x2 from setClick, even though
            // executeBindings acts only on 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids it does not know, so the caller learns this layout has no such
        // variable; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // variable ids: 1 = click, 2 = view, 3 = viewmodel
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.setting.ChangePsdFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.ChangePsdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only: no dirty bit, no notification and no rebind, since executeBindings never reads
     * mView; setViewmodel below behaves the same for mViewmodel.
     */
    public void setView(@Nullable android.view.View View) {
        mView = View;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.setting.ChangePsdFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 marks the click variable, but executeBindings does not test it, so listeners are
            // not reattached; that is enough because each relay reads mClick on every tap.
            mDirtyFlags |= 0x2L;
        }
        // 1 is the click variable id, the same one setVariable dispatches on.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.ChangePsdViewModel Viewmodel) {
        mViewmodel = Viewmodel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so a bit a setter raises during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.setting.ChangePsdFragment.ProxyClick click = mClick;

        // Example: after the constructor the flags are 0x8, so the three listeners are set; after
        // setClick alone they are 0x2, 0x2 & 0x8 is 0, and nothing is touched.
        if ((dirtyFlags & 0x8L) != 0) {

            this.getCodeTv.setOnClickListener(mCallback9);
            this.loginTv.setOnClickListener(mCallback10);
            this.psdShowIv.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local before the null test, so a concurrent setClick
        // cannot swap it between test and call; a tap before setClick, or after setClick(null),
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                bj.android.jetpackmvvm.ui.fragment.setting.ChangePsdFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.getCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                bj.android.jetpackmvvm.ui.fragment.setting.ChangePsdFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.showPsd();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                bj.android.jetpackmvvm.ui.fragment.setting.ChangePsdFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.confirm();
                }
                break;
            }
        }
    }

    /**
     * Always false: the local field count passed to the superclass is 0, so no observable field
     * can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
