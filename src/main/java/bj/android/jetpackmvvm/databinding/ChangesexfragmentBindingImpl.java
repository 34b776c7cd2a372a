/*
 * Implements the gender-choice binding. The constructor finds the views, creates three click
 * relays with source ids 1 to 3 and marks the binding fully dirty. The first executeBindings
 * attaches the relays to nvIv, nanIv and loginTv. A tap then comes back through
 * _internalCallbackOnClick, which forwards to the current mClick as sexChange(2), sexChange(1) or
 * next(). mDirtyFlags, guarded by synchronized(this), is shared between the setters and
 * executeBindings, and only its 0x8 bit, set by invalidateAll, leads to any view change.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;

public class ChangesexfragmentBindingImpl extends ChangesexfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression (nv_tv, nan_tv) go to slots 4 and 5; slots 0 to 3 are
        // the root LinearLayout, nvIv, nanIv and loginTv, located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nv_tv, 4);
        sViewsWithIds.put(R.id.nan_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ChangesexfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChangesexfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.loginTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nanIv.setTag(null);
        this.nvIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 3);
        mCallback49 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        mCallback50 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 2);
        // Sets 0x8 so the first pass attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, dropping the initial -1L and any earlier 0x2.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The 0x2 from setClick also counts as pending, although executeBindings does nothing
            // for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a known id with a value of another type fails the cast.
        boolean variableSet = true;
        // variable ids: 1 = click, 2 = view, 3 = viewmodel
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.login.ChangeSexFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.ChangeSexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only, with no dirty bit or rebind, as executeBindings never reads mView; setViewmodel
     * behaves the same.
     */
    public void setView(@Nullable android.view.View View) {
        mView = View;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.login.ChangeSexFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the click variable and requests a pass, but listeners are not reattached for
            // it; this works because every tap reads mClick afresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.ChangeSexViewModel Viewmodel) {
        mViewmodel = Viewmodel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a bit raised mid-pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.login.ChangeSexFragment.ProxyClick click = mClick;

        // Example: right after the constructor the flags are 0x8, so the listeners are set; after
        // setClick alone they are 0x2 and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.loginTv.setOnClickListener(mCallback51);
            this.nanIv.setOnClickListener(mCallback50);
            this.nvIv.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local before the null test, so a concurrent setClick
        // cannot change it between test and call; with no handler set the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                bj.android.jetpackmvvm.ui.fragment.login.ChangeSexFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // Case 1 is the nvIv relay and passes 2, while case 2, the nanIv relay, passes
                    // 1; the source id and the argument are not the same number.
                    click.sexChange(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                bj.android.jetpackmvvm.ui.fragment.login.ChangeSexFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.sexChange(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                bj.android.jetpackmvvm.ui.fragment.login.ChangeSexFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.next();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are tracked (local field count 0), so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
