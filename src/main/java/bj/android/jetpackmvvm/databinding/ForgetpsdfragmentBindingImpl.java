/*
 * Concrete binding for the forget-password layout. The constructor maps the view tree into a
 * fifteen-slot array and hands the slots to the superclass. It then builds five click callbacks,
 * each tagged with a source id, and calls invalidateAll. executeBindings consumes the dirty flags
 * under a lock, attaches the click callbacks on the initial pass and reapplies the checkbox
 * listener when the click proxy changes. Each click comes back through _internalCallbackOnClick,
 * which routes the source id to one ProxyClick method.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.generated.callback.OnClickListener;

public class ForgetpsdfragmentBindingImpl extends ForgetpsdfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids name views that only need to be located, in slots 7 to 14. Slots 0 to 6 hold
        // the tagged views the layout binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_v, 7);
        sViewsWithIds.put(R.id.forgetpsd1_tb_iv, 8);
        sViewsWithIds.put(R.id.forgetpsd1_login_tv, 9);
        sViewsWithIds.put(R.id.code_v, 10);
        sViewsWithIds.put(R.id.forgetpsd1_logincode_edt, 11);
        sViewsWithIds.put(R.id.psd_v, 12);
        sViewsWithIds.put(R.id.phone_iv1, 13);
        sViewsWithIds.put(R.id.newpsd_et, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback139;
    private final View.OnClickListener mCallback137;
    private final View.OnClickListener mCallback138;
    private final View.OnClickListener mCallback136;
    private final View.OnClickListener mCallback140;

    public ForgetpsdfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ForgetpsdfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which field gets which view. For example, bindings[11]
        // (forgetpsd1_logincode_edt) becomes codeEdt and bindings[9] (forgetpsd1_login_tv) becomes
        // phoneTv.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            );
        // Clears the binding tags from the tagged views once they have been mapped.
        this.getCodeTv.setTag(null);
        this.loginTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showIv.setTag(null);
        this.userXieyiTv.setTag(null);
        this.userYxxieyiTv.setTag(null);
        this.xyBox1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new OnClickListener(this, 4);
        mCallback137 = new OnClickListener(this, 2);
        mCallback138 = new OnClickListener(this, 3);
        mCallback136 = new OnClickListener(this, 1);
        mCallback140 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because 0x8 alone passes both the 0x8
                // and the 0xa tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1, 2 and 3 map to click, view and viewmodel. An unknown id leaves everything
        // untouched and returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.login.ForgetPsdFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.ForgetPsdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        // Sets no dirty bit and requests no rebind, so the views are not updated by this call.
        this.mView = View;
    }

    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.login.ForgetPsdFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the click proxy as changed. The property id 1 sent next is the same id
            // setVariable uses for click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.ForgetPsdViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered zero observable local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together. A setter running during the binding pass sets fresh bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        bj.android.jetpackmvvm.ui.fragment.login.ForgetPsdFragment.ProxyClick click = mClick;
        // click.onCheckedChangeListener
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChangeListener = null;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // 0xa is 0x8 plus 0x2. After only setClick, the flags are 0x2: the checkbox listener is
        // recomputed, but the click callbacks are not reattached. With a null click the listener
        // stays null.
        if ((dirtyFlags & 0xaL) != 0) {
            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {
                clickOnCheckedChangeListener = click.getOnCheckedChangeListener();
            }
        }

        // Runs only on the initial pass or after invalidateAll, because the callbacks never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.getCodeTv.setOnClickListener(mCallback137);
            this.loginTv.setOnClickListener(mCallback140);
            this.showIv.setOnClickListener(mCallback136);
            this.userXieyiTv.setOnClickListener(mCallback138);
            this.userYxxieyiTv.setOnClickListener(mCallback139);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The listener handed over may be null when no click proxy is set.
            bj.android.jetpackmvvm.data.bindadapter.CustomBindAdapter.checkChange(this.xyBox1, clickOnCheckedChangeListener);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        bj.android.jetpackmvvm.ui.fragment.login.ForgetPsdFragment.ProxyClick click = mClick;



        switch(sourceId) {
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.yxXieYi();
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
                    click.yongHuXieYi();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.showPsd();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.login();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
