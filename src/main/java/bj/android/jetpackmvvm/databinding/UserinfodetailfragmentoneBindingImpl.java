/*
 * Implements the userinfodetailfragmentone binding and connects five click targets to the
 * ProxyClick variable. The constructor maps 26 slots from the layout, passes 21 views to the
 * superclass, and keeps the root and four views that have no id (slots 1 to 4) locally. It then
 * creates five listeners with source ids 1 to 5, each routing back to this binding. The first
 * executeBindings, triggered by invalidateAll's 0x4 flag, attaches these listeners. A later click
 * reaches _internalCallbackOnClick, which reads the current mClick and calls one of its methods,
 * so the handler can change without reattaching any listener.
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

public class UserinfodetailfragmentoneBindingImpl extends UserinfodetailfragmentoneBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 25 are the id-mapped views. Slots 1 to 5 do not appear in this table, so
        // mapping finds them through the binding tags the layout gives to views that have
        // bindings.
        sViewsWithIds.put(R.id.userOneScrollview, 6);
        sViewsWithIds.put(R.id.lineProView, 7);
        sViewsWithIds.put(R.id.userHeadIv, 8);
        sViewsWithIds.put(R.id.userNameTv, 9);
        sViewsWithIds.put(R.id.userCityTv, 10);
        sViewsWithIds.put(R.id.phoneRv, 11);
        sViewsWithIds.put(R.id.userLabelRv, 12);
        sViewsWithIds.put(R.id.isWhatPersonTv, 13);
        sViewsWithIds.put(R.id.isWhatPersonNumTv, 14);
        sViewsWithIds.put(R.id.isWhatDoTv, 15);
        sViewsWithIds.put(R.id.isWhatDoNumTv, 16);
        sViewsWithIds.put(R.id.likeTv, 17);
        sViewsWithIds.put(R.id.likeNumTv, 18);
        sViewsWithIds.put(R.id.likeOtherTv, 19);
        sViewsWithIds.put(R.id.likeOtherNumTv, 20);
        sViewsWithIds.put(R.id.likeComplacentTv, 21);
        sViewsWithIds.put(R.id.likeComplacentNumTv, 22);
        sViewsWithIds.put(R.id.userPostureTv, 23);
        sViewsWithIds.put(R.id.postureRb, 24);
        sViewsWithIds.put(R.id.loginLayout, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public UserinfodetailfragmentoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover the root (0), five tagged views (1 to 5) and twenty id-mapped views (6 to
        // 25).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private UserinfodetailfragmentoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (bj.android.jetpackmvvm.app.weight.LineProView) bindings[7]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RatingBar) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        // loginTv comes from tagged slot 5, so its tag is cleared like those of slots 0 to 4, even
        // though the superclass holds the field.
        this.loginTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 5);
        mCallback25 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 3);
        mCallback23 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        mCallback26 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 4);
        mCallback24 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the bit executeBindings tests before it attaches the listeners.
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
        // Accepts only BR.vm and BR.click, casting the value to that variable's type; a wrong type
        // throws ClassCastException, and any other id returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.UserInfoDetailViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.me.UserInfoDetailChildeFragmentOne.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference for getVm; no flag is set and no notification is sent.
     */
    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.UserInfoDetailViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Marks bit 0x2, notifies observers of BR.click and then requests a rebind.
     */
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.me.UserInfoDetailChildeFragmentOne.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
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
            // Copies and clears the flags in one locked step, so bits set by another thread during
            // this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.me.UserInfoDetailChildeFragmentOne.ProxyClick click = mClick;
        // Listeners are attached only when 0x4 is set. After construction the flags are 0x4, so
        // the first pass attaches all five. A later setClick alone sets only 0x2 and skips this
        // block; the listeners already in place read the new mClick when a click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.loginTv.setOnClickListener(mCallback27);
            this.mboundView1.setOnClickListener(mCallback23);
            this.mboundView2.setOnClickListener(mCallback24);
            this.mboundView3.setOnClickListener(mCallback25);
            this.mboundView4.setOnClickListener(mCallback26);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                bj.android.jetpackmvvm.ui.fragment.me.UserInfoDetailChildeFragmentOne.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeHead();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                bj.android.jetpackmvvm.ui.fragment.me.UserInfoDetailChildeFragmentOne.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeName();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                bj.android.jetpackmvvm.ui.fragment.me.UserInfoDetailChildeFragmentOne.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeLabel();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                bj.android.jetpackmvvm.ui.fragment.me.UserInfoDetailChildeFragmentOne.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.changeLabel();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                bj.android.jetpackmvvm.ui.fragment.me.UserInfoDetailChildeFragmentOne.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.change();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
