/*
 * Concrete binding for couplebackfragment that attaches click listeners to the four radio buttons
 * and the submit text, and forwards each click to the fragment's ProxyClick handler. The
 * constructor maps eight views into slots, clears their binding tags, creates listeners with
 * source ids 1 to 5 and requests a full rebind. executeBindings attaches the listeners once that
 * bit is seen. Clicks read mClick when they happen, so the handler can be set after binding. setVm
 * only stores the view model.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.BR;
import bj.android.jetpackmvvm.R;

public class CouplebackfragmentBindingImpl extends CouplebackfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table fills slots 6 and 7. Slots 0 to 5 are found through the layout's binding tags,
        // so mapBindings is asked for eight slots.
        sViewsWithIds.put(R.id.report_group, 6);
        sViewsWithIds.put(2131297805, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback80;

    public CouplebackfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CouplebackfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of field order: radio buttons 1 to 4 in slots 1 to 4, reportEdt
        // in slot 7, reportGroup in slot 6 and submitTv in slot 5.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout. It is kept here because the base class has no field
        // for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the views from slots 0 to 5, leaving each view's tag null.
        this.mboundView0.setTag(null);
        this.radioButton1.setTag(null);
        this.radioButton2.setTag(null);
        this.radioButton3.setTag(null);
        this.radioButton4.setTag(null);
        this.submitTv.setTag(null);
        setRootTag(root);
        // Each listener carries a source id that matches a case in _internalCallbackOnClick. For
        // example, mCallback80 carries 4, is attached to radioButton4 and calls
        // radioButtonCheck(4).
        mCallback78 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 2);
        mCallback79 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 3);
        mCallback77 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        mCallback81 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 5);
        mCallback80 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-rebind bit is 0x4, and executeBindings tests that same bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still due, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only two variable ids are accepted. Any other id returns false, so callers can tell this
        // layout lacks that variable.
        if (4 == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.CoupleBackViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.me.CoupleBackFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.CoupleBackViewModel Vm) {
        // Stores the view model only; no dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.me.CoupleBackFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets 0x2 for the click change. The rebind that follows attaches nothing, because
            // only 0x4 triggers listener setup. Listeners still reach the new handler because they
            // read mClick at click time.
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local but not used while binding; the click path reads mClick again.
        bj.android.jetpackmvvm.ui.fragment.me.CoupleBackFragment.ProxyClick click = mClick;
        // the click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.radioButton1.setOnClickListener(mCallback77);
            this.radioButton2.setOnClickListener(mCallback78);
            this.radioButton3.setOnClickListener(mCallback79);
            this.radioButton4.setOnClickListener(mCallback80);
            this.submitTv.setOnClickListener(mCallback81);
        }
    }
    /**
     * The handler is read once, and every case skips its call when it is null, so clicks before
     * setClick do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        bj.android.jetpackmvvm.ui.fragment.me.CoupleBackFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        switch(sourceId) {
            // Each radio button passes its own number, from 1 to 4, so the handler can tell which
            // button was clicked.
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.radioButtonCheck(2);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.radioButtonCheck(3);
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.radioButtonCheck(1);
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.radioButtonCheck(4);
                }
                break;
            }
            // Source 5 is submitTv, which calls submit instead of radioButtonCheck.
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.submit();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
