/*
 * Connects the selfdomfragment layout to its fragment. The constructor maps the inflated views
 * into a seven-slot array, hands six of them to the parent binding and queues a first rebind.
 * Three variables can be set, either by id through setVariable or directly. Only the click handler
 * raises a dirty bit and requests a rebind; the view model and view are only stored. The bits in
 * mDirtyFlags are shared state guarded by locking on the binding: setters and invalidateAll raise
 * them, and executeBindings reads and clears them. The first pass attaches the single click
 * listener to loginTv, and on a tap that listener calls next on whatever handler is current.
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

public class SelfdomfragmentBindingImpl extends SelfdomfragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-mapped view a fixed slot in the bindings array. Slot 0 holds the root and
        // slot 1 holds loginTv, which is why neither appears here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selfLineProView, 2);
        sViewsWithIds.put(R.id.self_dom_layout, 3);
        sViewsWithIds.put(R.id.self_edt, 4);
        sViewsWithIds.put(R.id.num_tv, 5);
        sViewsWithIds.put(R.id.jinggao_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback202;

    public SelfdomfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root, loginTv and the five id-mapped views, with the highest
        // index being 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelfdomfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in its parameter order, not slot order. For example, slot 6
        // (jinggao_tv) is passed first and slot 1 (loginTv) second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (bj.android.jetpackmvvm.app.weight.LineProView) bindings[2]
            );
        // The tags on loginTv and the root only served to locate them during mapping, so they are
        // cleared here.
        this.loginTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        // listeners
        mCallback202 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with only the initial-pass bit 0x8.
        // This ensures the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending click bit. Nothing is lost,
                // because bit 0x8 alone triggers the only binding step.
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
        // Returns false for any id other than viewmodel, view and click, so a caller can tell
        // whether the layout accepted it. A value of the wrong type fails its cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.SelfdomModel) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.login.SelfdomFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.SelfdomModel Viewmodel) {
        // Only stores the model: no binding step reads it, so no dirty bit or rebind is raised.
        this.mViewmodel = Viewmodel;
    }
    public void setView(@Nullable android.view.View View) {
        // Stored only, for the same reason as the view model.
        this.mView = View;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.login.SelfdomFragment.ProxyClick Click) {
        this.mClick = Click;
        // Bit 0x4 marks the handler as changed. executeBindings does nothing for this bit alone,
        // because the listener reads mClick at the moment of each tap.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so a change is never
        // reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A setter racing with this leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This local is not used. The one step runs only when bit 0x8 from invalidateAll is set,
        // attaching mCallback202 to loginTv; a pass triggered only by setClick changes no view.
        bj.android.jetpackmvvm.ui.fragment.login.SelfdomFragment.ProxyClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.loginTv.setOnClickListener(mCallback202);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        bj.android.jetpackmvvm.ui.fragment.login.SelfdomFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


        // sourceId is ignored because only one callback exists. mClick is read once into a local,
        // so a concurrent setClick(null) cannot null it between the check and the call.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // If no handler has been set, the tap is ignored.
            click.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): view
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
