/*
 * Wires the login layout to its ProxyClick handler. Two click listeners, created once in the
 * constructor, call back into _internalCallbackOnClick with source id 1 or 2, which forwards to
 * login or goPsdLogin on the current click object. The checkbox gets its checked-change listener
 * from the click object through CustomBindAdapter.checkChange whenever click changes or the whole
 * binding is invalidated. setClick and invalidateAll mark bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears those bits under the lock and applies only the parts
 * they cover. The viewmodel is stored but feeds no view.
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

public class FragmentLoginBindingImpl extends FragmentLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The phone field and the protocol layout carry no expressions, so they are found by id in
        // slots 4 and 5; slots 0 to 3 hold the views with bound attributes.
        sViewsWithIds.put(R.id.phone_tv, 4);
        sViewsWithIds.put(R.id.xieyi_layout, 5);
    }
    // views
    // listeners
    @NonNull
    private final View.OnClickListener mCallback186;
    @NonNull
    private final View.OnClickListener mCallback187;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root and five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            );
        // Drops the tags by which the bound views were located, leaving those views free of
        // binding markers.
        this.loginLayout.setTag(null);
        this.loginTv.setTag(null);
        this.psdTv.setTag(null);
        this.xyBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new OnClickListener(this, 1);
        // Each listener keeps its source id; the switch in _internalCallbackOnClick maps 1 to
        // login and 2 to password login.
        mCallback187 = new OnClickListener(this, 2);
        // The listeners must exist before this call, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: right after construction the flags are 0x4, so the first pass attaches
                // both click listeners and also runs the checkbox branch, because 0x4 & 0x6 is
                // nonzero.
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
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.LoginRegisterViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.login.LoginFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.LoginRegisterViewModel Viewmodel) {
        // Only stores the value: no dirty bit is set, since no expression reads the viewmodel.
        this.mViewmodel = Viewmodel;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.login.LoginFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 1 alone (0x2) later reruns the checkbox branch but not the click-listener
            // branch, because 0x2 & 0x4 is 0.
            mDirtyFlags |= 0x2L;
        }
        // Tells registered observers that click changed before the rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mClick once into a local keeps this pass consistent if setClick runs at the same
        // time.
        bj.android.jetpackmvvm.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
        android.widget.CompoundButton.OnCheckedChangeListener clickOnCheckedChangeListener = null;

        // Mask 0x6 covers a click change or a full invalidation; with a null click the listener
        // stays null, and checkChange receives null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (click != null) {
                    // read click.onCheckedChangeListener
                    clickOnCheckedChangeListener = click.getOnCheckedChangeListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.loginTv.setOnClickListener(mCallback186);
            this.psdTv.setOnClickListener(mCallback187);
        }
        // Uses the same mask as the lookup above, so checkChange always receives the listener
        // computed in this pass.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            bj.android.jetpackmvvm.data.bindadapter.CustomBindAdapter.checkChange(this.xyBox, clickOnCheckedChangeListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                // A click before setClick, or after setClick(null), is ignored instead of
                // throwing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.login.LoginFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                // Same null guard as case 1, so a tap on the password view with no handler set
                // does nothing.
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
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
