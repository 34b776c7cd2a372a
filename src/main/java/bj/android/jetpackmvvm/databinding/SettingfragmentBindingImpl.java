/*
 * Connects the settings layout's five clickable rows to a click-handler object. The constructor
 * has mapBindings fill a six-slot view array, keeps slots 1 to 5 as the rows, creates one click
 * listener per row carrying source ids 1 to 5, and calls invalidateAll. The next executeBindings
 * sees the full-refresh bit 0x8 and attaches each listener to its row. A later click comes back
 * through _internalCallbackOnClick, which reads the handler that is current at click time and
 * calls the action for that id. mDirtyFlags is the state shared by the setters, invalidateAll and
 * executeBindings, and each of them reads or changes it inside synchronized(this).
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingfragmentBindingImpl extends SettingfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so mapBindings finds each kept view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The rows in slots 2 to 5, like mboundView1 in slot 1, stay private; here they only receive
     * the click listeners in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Listener names run one ahead of their source ids: mCallback2 carries id 1 and mCallback6
     * carries id 5. Match a listener to its action by the id passed in the constructor, not by its
     * name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root into a six-slot array. Slot 0 is the LinearLayout exposed as
     * settingLayout, and slots 1 to 5 are the rows.
     */
    public SettingfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Each tag is cleared once its view is found, because the tag only served to locate the
        // view during mapping.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.settingLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 4);
        mCallback6 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 5);
        mCallback3 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 2);
        mCallback4 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 3);
        mCallback2 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        // invalidateAll leaves only the full-refresh bit 0x8 set and schedules a rebind, so the
        // first executeBindings attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any dirty bit is unconsumed. executeBindings zeroes the flags,
            // so it turns false after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id: 1 is the click handler, 2 the view and 3 the view model. Any
        // other id returns false, which tells the caller this layout lacks that variable. A value
        // of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.setting.SettingFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Sets bit 0x2, notifies observers of property 1 and schedules a rebind. The listeners need no
     * reattaching because each click reads mClick afresh, so a handler swapped after binding takes
     * effect on the next click.
     */
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.setting.SettingFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.SettingViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock before any view is touched, so a setter
        // that runs during the pass sets bits for the next pass instead of losing them. Only bit
        // 0x8 does work here: after setClick alone, dirtyFlags is 0x2 and no listener is
        // reassigned.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.setting.SettingFragment.ProxyClick click = mClick;
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor: 1 calls changePsd, 2
        // changePhone, 3 about, 4 writeOff and 5 loginOut. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.setting.SettingFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is read once into a local, so the null check and the call use the same
                // object; when no handler is set the click is dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.changePsd();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.setting.SettingFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.changePhone();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.setting.SettingFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.about();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.setting.SettingFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.writeOff();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.setting.SettingFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.loginOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
