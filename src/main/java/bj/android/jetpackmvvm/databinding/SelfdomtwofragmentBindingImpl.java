/*
 * Binds the selfdomtwofragment layout to a SelfdomTwoFragment.ProxyClick handler, so that a tap on
 * loginTv calls the handler's next(). The constructor maps the layout into a seven-slot array,
 * stores the views, creates mCallback76 and calls invalidateAll. invalidateAll sets the 0x8 bit
 * and schedules executeBindings, and that pass attaches the listener once. setVariable routes
 * numeric ids to the three setters, and only setClick marks the binding dirty. Every read and
 * write of mDirtyFlags is synchronized on this.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SelfdomtwofragmentBindingImpl extends SelfdomtwofragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a layout view id to a slot of the bindings array. These four fill slots
        // 3 to 6, and slots 0 to 2 are filled from the layout's binding tags.
        sViewsWithIds.put(2131298168, 3);
        sViewsWithIds.put(2131297885, 4);
        sViewsWithIds.put(2131297378, 5);
        sViewsWithIds.put(2131297087, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback76;

    public SelfdomtwofragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count (indexes 0 to 6), matching the largest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelfdomtwofragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (bj.android.jetpackmvvm.app.weight.LineProView) bindings[3]
            );
        // mapBindings found these three views by their binding tags, so the tags are cleared once
        // the views are stored. setRootTag then ties the root to this binding.
        this.loginTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selfTwoLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last, after every field it relies on is set. The 0x8 bit it sets is
        // what makes the first executeBindings attach mCallback76 to loginTv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Assignment replaces any pending bits with this one.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 1 and 3 select view, click and viewmodel. Any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.login.SelfdomTwoFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.SelfdomModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the view. No dirty bit is set and no rebind is scheduled.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.login.SelfdomTwoFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 records that click changed, but executeBindings acts only on 0x8, so this bit is
            // cleared with no further work. The new handler still takes effect because
            // _internalCallbackOnClick reads mClick at tap time.
            mDirtyFlags |= 0x2L;
        }
        // 1 is the same id that setVariable routes to setClick, so observers of this binding hear
        // about the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.SelfdomModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (super receives a local field count of 0), so every
        // call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so bits a setter sets during this
            // pass stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.login.SelfdomTwoFragment.ProxyClick click = mClick;
        // Example: after the constructor, dirtyFlags is 0x8, so the listener is attached. After
        // only setClick it is 0x2, and 0x2 & 0x8 is 0, so nothing is re-attached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.loginTv.setOnClickListener(mCallback76);
        }
    }
    /**
     * sourceId is not checked because mCallback76, created with id 1, is the only callback routed
     * here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        bj.android.jetpackmvvm.ui.fragment.login.SelfdomTwoFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // mClick is read once into a local so that the null check and the call use the same
        // handler. With no handler set, the tap does nothing.
        clickJavaLangObjectNull = (click) != (null);
        // click != null
        if (clickJavaLangObjectNull) {
            click.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
