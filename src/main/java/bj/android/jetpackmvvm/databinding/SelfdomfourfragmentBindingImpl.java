/*
 * Concrete binding for selfdomfourfragment that attaches one click listener to loginTv and
 * forwards each click to ProxyClick.next(). The constructor maps the view tree into seven slots,
 * keeps the root RelativeLayout and clears the mapping tags. It then invalidates everything so the
 * first executeBindings attaches the listener. Dirty bits in mDirtyFlags are read and cleared
 * under the object lock. Only setClick marks a bit and requests a rebind; the view and model
 * setters just store their values.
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
import bj.android.jetpackmvvm.ui.fragment.login.SelfdomFourFragment;
import bj.android.jetpackmvvm.viewmodel.state.SelfdomModel;

public class SelfdomfourfragmentBindingImpl extends SelfdomfourfragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids fill slots 3 to 6. Slots 0 to 2 hold the root, selfFourLayout and
        // loginTv, which are found by tag.
        sViewsWithIds.put(R.id.fourLineProView, 3);
        sViewsWithIds.put(R.id.selfFourEdt, 4);
        sViewsWithIds.put(R.id.num_tv, 5);
        sViewsWithIds.put(R.id.jinggao_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback62;

    public SelfdomfourfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelfdomfourfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (bj.android.jetpackmvvm.app.weight.LineProView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Removes the tags used for mapping from the tag-located views.
        this.loginTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selfFourLayout.setTag(null);
        // Links the root to this binding so that rebinding the same root can find it.
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 1);
        // Runs after mCallback62 exists, since the pass it triggers attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the bit executeBindings checks, discarding the all-ones initial
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x2 after setClick.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller can tell the layout has no such variable.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((View) variable);
        }
        else if (BR.click == variableId) {
            setClick((SelfdomFourFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((SelfdomModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable View View) {
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable SelfdomFourFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the click bit under the lock that executeBindings also takes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        // The scheduled pass attaches nothing unless 0x8 is set. The listener already in place
        // reads the new mClick on the next click.
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable SelfdomModel Viewmodel) {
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
            // Copies and clears the flags in one locked step, so a change made mid-pass marks bits
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click
        SelfdomFourFragment.ProxyClick click = mClick;

        // Only full invalidation attaches the listener. Flags of 0x2 alone skip it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.loginTv.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        SelfdomFourFragment.ProxyClick click = mClick;


        // With no handler set, the click is dropped.
        boolean clickAndroidDatabindingAdapterViewOnClickListener = (click) != null;
        if (clickAndroidDatabindingAdapterViewOnClickListener) {
            click.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
