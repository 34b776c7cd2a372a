/*
 * Binds the receive-invite layout: the constructor takes a thirteen-slot view array, hands eleven
 * views to the base class, and keeps the root LinearLayout and the slot-3 TextView locally. It
 * then builds three click callbacks with source ids 1 to 3. invalidateAll makes the first
 * executeBindings pass attach them to changeIv1, payCodeTv and mboundView3. A tap reaches
 * _internalCallbackOnClick, which uses the source id to call change, getCode or payClick on the
 * current ProxyClick. setClick flags bit 0x2 and requests a rebind, while setVm only stores the
 * view model.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.android.jetpackmvvm.BR;
import bj.android.jetpackmvvm.R;

public class ReceiveinvitefragmentBindingImpl extends ReceiveinvitefragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 12 come from layout IDs; slots 0 to 3 are found through binding tags.
        sViewsWithIds.put(R.id.receive_layout, 4);
        sViewsWithIds.put(R.id.activity_iv, 5);
        sViewsWithIds.put(R.id.activity_name_tv, 6);
        sViewsWithIds.put(R.id.content_tv, 7);
        sViewsWithIds.put(R.id.true_name_edt, 8);
        sViewsWithIds.put(R.id.id_card_edt, 9);
        sViewsWithIds.put(R.id.phone_edt1, 10);
        sViewsWithIds.put(R.id.send_layout_1, 11);
        sViewsWithIds.put(R.id.code_edt1, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 3 is not exposed by the base class but still needs a click listener, so it is held
     * here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Field names do not follow source ids: mCallback94 is id 1, mCallback95 is id 2 and
     * mCallback96 is id 3.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback94;
    @NonNull
    private final android.view.View.OnClickListener mCallback95;

    public ReceiveinvitefragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, because the highest index used is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ReceiveinvitefragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, changeIv1 is
        // slot 1 but the third view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.EditText) bindings[8]
            );
        // Clears the binding tags by which mapBindings located these views.
        this.changeIv1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.payCodeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 3);
        mCallback94 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        mCallback95 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x4, so the listener block runs on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.ReceiveInviteViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.activity.ReceiveInviteFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.ReceiveInviteViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.activity.ReceiveInviteFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only bit 0x4 causes work in executeBindings. The callbacks read mClick when tapped,
            // so a new handler takes effect without reattaching listeners.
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
        bj.android.jetpackmvvm.ui.fragment.activity.ReceiveInviteFragment.ProxyClick click = mClick;
        if ((dirtyFlags & 0x4L) != 0) {

            // changeIv1 gets source id 1, payCodeTv id 2 and mboundView3 id 3, matching the switch
            // cases below.
            this.changeIv1.setOnClickListener(mCallback94);
            this.mboundView3.setOnClickListener(mCallback96);
            this.payCodeTv.setOnClickListener(mCallback95);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        bj.android.jetpackmvvm.ui.fragment.activity.ReceiveInviteFragment.ProxyClick click = mClick;

        // For example, tapping payCodeTv arrives with sourceId 2 and calls getCode(); an id
        // outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // A null click means no handler has been set, so the tap is dropped.
                if (clickJavaLangObjectNull) {

                    click.change();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.getCode();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.payClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
