/*
 * Binds the phone-login layout to a RegisterFrgment.ProxyClick: five views get fixed click
 * listeners that forward to that object, and a check box gets an OnCheckedChangeListener read from
 * it. setClick stores the object, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x8. executeBindings clears the bits under the lock, re-reads the check listener when
 * 0x1 or 0x8 is set, and attaches the click listeners only when 0x8 is set. The view and viewmodel
 * variables are stored, but no binding step reads them.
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

public class FragmentPhoneLoginBindingImpl extends FragmentPhoneLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take slots 7 to 11; slots 1 to 6 are the six
        // views with listeners, and slot 0 is the root.
        sViewsWithIds.put(R.id.phone_iv, 7);
        sViewsWithIds.put(R.id.phone_tv, 8);
        sViewsWithIds.put(R.id.phone_v, 9);
        sViewsWithIds.put(R.id.code_edt, 10);
        sViewsWithIds.put(R.id.code_v, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback196;
    @NonNull
    private final View.OnClickListener mCallback197;
    @NonNull
    private final View.OnClickListener mCallback198;
    @NonNull
    private final View.OnClickListener mCallback199;
    @NonNull
    private final View.OnClickListener mCallback200;

    public FragmentPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root, the six bound views and the five views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            );
        // Clears the tags mapBindings used to find each bound view, leaving each tag slot free.
        this.getCodeTv.setTag(null);
        this.loginTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.psdTv.setTag(null);
        this.userXieyiTv.setTag(null);
        this.userYxxieyiTv.setTag(null);
        this.xyBox1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback196 = new OnClickListener(this, 1);
        mCallback197 = new OnClickListener(this, 2);
        mCallback198 = new OnClickListener(this, 3);
        mCallback199 = new OnClickListener(this, 4);
        mCallback200 = new OnClickListener(this, 5);
        // Replaces the all-ones initial flags with 0x8. The first executeBindings therefore
        // attaches the click listeners and, since 0x8 is inside the 0x9 mask, also applies the
        // check listener, which is null at that point unless setClick has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, for example after setClick until executeBindings has
     * cleared the flags.
     */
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
        // Returns true only for the click, view and viewmodel ids; the cast throws
        // ClassCastException if the value has the wrong type.
        if (BR.click == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.login.RegisterFrgment.ProxyClick) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the 0x9 mask in executeBindings tests. A new click object therefore
     * re-reads the check listener but does not reattach the click listeners, which read mClick at
     * click time anyway.
     */
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.login.RegisterFrgment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit is set, and executeBindings does not read it.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.LoginRegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.login.RegisterFrgment.ProxyClick click = mClick;
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChangeListener = null;

        // The 0x9 mask covers a new click (0x1) and a full invalidate (0x8). With a null click,
        // the listener stays null and is still passed on below.
        if ((dirtyFlags & 0x9L) != 0) {

                if (click != null) {
                    // read click.onCheckedChangeListener
                    clickOnCheckedChangeListener = click.getOnCheckedChangeListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.getCodeTv.setOnClickListener(mCallback196);
            // Besides getCodeTv with id 1 above, loginTv gets id 4, psdTv 5, userXieyiTv 2 and
            // userYxxieyiTv 3, matching the cases below. This block runs only for 0x8; flags of
            // 0x1 alone give 0x1 & 0x8 = 0.
            this.loginTv.setOnClickListener(mCallback199);
            this.psdTv.setOnClickListener(mCallback200);
            this.userXieyiTv.setOnClickListener(mCallback197);
            this.userYxxieyiTv.setOnClickListener(mCallback198);
        }
        // Sends the listener through CustomBindAdapter.checkChange instead of setting it directly
        // on xyBox1.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            bj.android.jetpackmvvm.data.bindadapter.CustomBindAdapter.checkChange(this.xyBox1, clickOnCheckedChangeListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the wrapper's source id. mClick is read once into a local, so a concurrent
        // setClick cannot null it between the check and the call; a null click makes the tap do
        // nothing, and an id outside 1 to 5 matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.login.RegisterFrgment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.getCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.login.RegisterFrgment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.yongHuXieYi();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.login.RegisterFrgment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.yxXieYi();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.login.RegisterFrgment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.login();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.login.RegisterFrgment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.goPsdLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): view
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
