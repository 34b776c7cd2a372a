/*
 * Concrete binding for the orderfragment layout. It maps ten slots, passes nine views to
 * OrderfragmentBinding, creates three click callbacks with ids 1 to 3 and calls invalidateAll. The
 * first executeBindings pass then attaches the callbacks to imTv1, imTv2 and imTv3. A click
 * arrives at _internalCallbackOnClick with the callback's id, reads the current mClick and calls
 * change with that id when the handler is not null. mDirtyFlags is shared between setClick,
 * invalidateAll and executeBindings, and each accesses it under the instance lock.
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

public class OrderfragmentBindingImpl extends OrderfragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 come from ids; slot 0 is the root and slots 1 to 3 are the three TextViews
        // found by binding tag.
        sViewsWithIds.put(R.id.back_iv, 4);
        sViewsWithIds.put(R.id.center_tv, 5);
        sViewsWithIds.put(R.id.im_b_v1, 6);
        sViewsWithIds.put(R.id.im_b_v2, 7);
        sViewsWithIds.put(R.id.im_b_v3, 8);
        sViewsWithIds.put(R.id.order_viewpager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback189;
    @NonNull
    private final View.OnClickListener mCallback190;
    @NonNull
    private final View.OnClickListener mCallback191;

    public OrderfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order: slots 4 and 5 come first, and the
        // TextViews in slots 1 to 3 come after the three plain Views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // These tags only served to locate the TextViews in mapBindings; clearing them frees each
        // view's tag.
        this.imTv1.setTag(null);
        this.imTv2.setTag(null);
        this.imTv3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a lookup from the root view finds it.
        setRootTag(root);
        // listeners
        mCallback189 = new OnClickListener(this, 1);
        // Callback ids 2 and 3 select the matching cases in _internalCallbackOnClick, which passes
        // them to change.
        mCallback190 = new OnClickListener(this, 2);
        mCallback191 = new OnClickListener(this, 3);
        // Without this first pass, none of the three TextViews would get a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the bit for variable-free bindings, here the three listener
                // assignments.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // click is the only variable, so any other id returns false.
        if (BR.click == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.me.OrderFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.me.OrderFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x1 is the click flag; executeBindings tests only 0x2, so this bit is cleared
            // without effect, and the new handler is read on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that click changed.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because there are no observed fields, so the method always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock keeps a concurrent setter's bits from
            // being dropped between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.me.OrderFragment.ProxyClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.imTv1.setOnClickListener(mCallback189);
            this.imTv2.setOnClickListener(mCallback190);
            this.imTv3.setOnClickListener(mCallback191);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the OnClickListener was built: tapping imTv2 fires
        // mCallback190, which has id 2, so the handler's change(2) is called. Any other id falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.me.OrderFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Passes the fixed value 1, tied to imTv1, whatever view the callback reports.
                    click.change(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.me.OrderFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Passes 2, the id of mCallback190, which is attached to imTv2.
                    click.change(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.me.OrderFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Passes 3, the id of mCallback191, which is attached to imTv3.
                    click.change(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
