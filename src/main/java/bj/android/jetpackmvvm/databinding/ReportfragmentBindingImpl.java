/*
 * Binds the report layout: the constructor receives a ten-slot view array, passes nine views up,
 * keeps the ConstraintLayout root and makes six click callbacks with source ids 1 to 6. The first
 * executeBindings pass, triggered by invalidateAll, attaches ids 1 to 5 to the five option views
 * and id 6 to submitTv. Each tap lands in _internalCallbackOnClick, which calls radioButtonCheck
 * with the option number, or submit, on the ProxyClick held at that moment. setClick marks bit 0x2
 * and requests a rebind, while setVm only stores the view model.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.android.jetpackmvvm.BR;
import bj.android.jetpackmvvm.R;

public class ReportfragmentBindingImpl extends ReportfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 come from layout IDs; slots 0 to 6 are found through binding tags.
        sViewsWithIds.put(R.id.report_group, 7);
        sViewsWithIds.put(R.id.report_edt, 8);
        sViewsWithIds.put(R.id.numTv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback58;
    @NonNull
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Field numbers run 55 above the source ids: mCallback56 is id 1, mCallback58 is id 3 and
     * mCallback61 is id 6.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback56;
    @NonNull
    private final android.view.View.OnClickListener mCallback57;
    @NonNull
    private final android.view.View.OnClickListener mCallback61;
    @NonNull
    private final android.view.View.OnClickListener mCallback60;

    public ReportfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReportfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so numTv, which is slot 9, comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags by which mapBindings located the option and submit views.
        this.radioButton1.setTag(null);
        this.radioButton2.setTag(null);
        this.radioButton3.setTag(null);
        this.radioButton4.setTag(null);
        this.radioButton5.setTag(null);
        this.submitTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 3);
        mCallback59 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 4);
        mCallback56 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        mCallback57 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 2);
        mCallback61 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 6);
        mCallback60 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones initial flags with 0x4, so the listener block runs on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.ReportFragmentViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.tree.ReportFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.ReportFragmentViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.tree.ReportFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings does not test bit 0x2. The callbacks read mClick at tap time, so a
            // new handler is used from the next tap without reattaching listeners.
            mDirtyFlags |= 0x2L;
        }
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
            // Copying and resetting the flags under the lock keeps any bit a concurrent setter
            // adds afterwards for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.tree.ReportFragment.ProxyClick click = mClick;
        if ((dirtyFlags & 0x4L) != 0) {

            // Each option's source id equals its number, so radioButtonCheck receives 1 for
            // radioButton1 through 5 for radioButton5.
            this.radioButton1.setOnClickListener(mCallback56);
            this.radioButton2.setOnClickListener(mCallback57);
            this.radioButton3.setOnClickListener(mCallback58);
            this.radioButton4.setOnClickListener(mCallback59);
            this.radioButton5.setOnClickListener(mCallback60);
            this.submitTv.setOnClickListener(mCallback61);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        bj.android.jetpackmvvm.ui.fragment.tree.ReportFragment.ProxyClick click = mClick;



        // For example, tapping radioButton4 runs mCallback59 with sourceId 4 and calls
        // radioButtonCheck(4), while sourceId 6 comes from submitTv.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // A null click means no handler has been set, so the tap is dropped.
                if (clickJavaLangObjectNull) {




                    click.radioButtonCheck(1);
                }
                break;
            }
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
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.radioButtonCheck(4);
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.radioButtonCheck(5);
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Submit is id 6, the last callback; any other id matches no case and does
                    // nothing.
                    click.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
