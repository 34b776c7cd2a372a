/*
 * Connects the userinfofragment layout to a UserInfoFragment.ProxyClick. mapBindings collects
 * eight views, two numbered click listeners are created, and invalidateAll schedules the first
 * pass. That pass puts listener 1 on fkTv and listener 2 on iLoveTv. A tap then enters
 * _internalCallbackOnClick, which calls dt with the listener's number on whatever handler mClick
 * holds at that moment. mDirtyFlags, guarded by the instance lock, records what the next
 * executeBindings must do, and 0x2 means attach the listeners.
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

public class UserinfofragmentBindingImpl extends UserinfofragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 7 are found by id. Slots 0 to 2 (the root, fkTv and iLoveTv) are not listed;
        // those are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.center_tv, 4);
        sViewsWithIds.put(R.id.fk_iv, 5);
        sViewsWithIds.put(R.id.i_love_iv, 6);
        sViewsWithIds.put(R.id.beckoning_viewpager, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback194;
    @NonNull
    private final View.OnClickListener mCallback195;

    public UserinfofragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indexes 0 to 7. A higher index in sViewsWithIds would need this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserinfofragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its view by slot number, in the same order as the base constructor's
        // parameters. A mismatch gives a ClassCastException or the wrong view in a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.fkTv.setTag(null);
        this.iLoveTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback194 = new OnClickListener(this, 1);
        mCallback195 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings acts on. With it set, the next pass attaches both
                // listeners.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // click is the only variable. Any other id returns false and changes nothing.
        if (BR.click == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.me.UserInfoFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.me.UserInfoFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1 and asks for a rebind, though executeBindings acts only on 0x2. The new
            // handler applies anyway because the callbacks read mClick at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps any flag set after this point for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.me.UserInfoFragment.ProxyClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.fkTv.setOnClickListener(mCallback194);
            // A tap on fkTv ends in dt(1) and a tap on iLoveTv ends in dt(2).
            this.iLoveTv.setOnClickListener(mCallback195);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id with no case is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.me.UserInfoFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                // A null handler makes the tap do nothing. Reading mClick once keeps the check and
                // the call on the same reference even if setClick runs meanwhile.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.dt(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.me.UserInfoFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                // Same guard for source 2. The number passed to dt is fixed per listener and is
                // not read from the tapped view.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.dt(2);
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
