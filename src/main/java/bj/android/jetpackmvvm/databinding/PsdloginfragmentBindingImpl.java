/*
 * Binds the password-login layout to a ProxyClick handler. The constructor looks up the layout's
 * thirteen views, wires six clickable views to numbered click callbacks and gives a checkbox a
 * change listener taken from the handler. Setters record what changed as bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes a snapshot of those bits, clears them and touches
 * only the views whose bits are set. Clicks reach _internalCallbackOnClick with the number their
 * callback was built with and go to whatever handler is current at that moment, so setClick may
 * run before or after the layout is shown.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.android.jetpackmvvm.R;

public class PsdloginfragmentBindingImpl extends PsdloginfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views known only by id get fixed slots 8 to 12 in the bindings array. Slot 0 holds the
        // root and slots 1 to 7 hold the seven views that carry binding tags, which is why the
        // public constructor asks mapBindings for thirteen slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_v, 8);
        sViewsWithIds.put(R.id.phone_iv, 9);
        sViewsWithIds.put(R.id.phone_edt, 10);
        sViewsWithIds.put(R.id.code_v, 11);
        sViewsWithIds.put(R.id.ps_edt, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // callbacks
    private final android.view.View.OnClickListener mCallback148;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback153;
    private final android.view.View.OnClickListener mCallback151;
    private final android.view.View.OnClickListener mCallback152;
    private final android.view.View.OnClickListener mCallback150;

    public PsdloginfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 13-slot array. It places tagged
        // views by their tag index and id-only views by the index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PsdloginfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast expects its slot to hold that view type in the layout. Passing slots in a
        // different order would hand the base class the wrong views or fail with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            );
        // The binding tags are cleared once the views have been captured. setRootTag then ties
        // this binding to the root, so a later lookup on the same root finds it.
        this.forgetTv.setTag(null);
        this.loginTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.psdTv.setTag(null);
        this.showIv.setTag(null);
        this.userXieyiTv.setTag(null);
        this.userYxxieyiTv.setTag(null);
        this.xyBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        // Each listener carries the source number that _internalCallbackOnClick switches on: 1 is
        // showIv, 2 forgetTv, 3 userXieyiTv, 4 userYxxieyiTv, 5 loginTv and 6 psdTv. The numeric
        // suffixes on the field names do not follow that order.
        mCallback149 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 2);
        mCallback153 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 6);
        mCallback151 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 4);
        mCallback152 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 5);
        mCallback150 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 3);
        // This must come after the listeners are created, because the rebind it requests reads
        // them in order to attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed. 0x8 also passes the 0xa mask in
                // executeBindings, so a full invalidate re-runs both blocks: 0x8 & 0xa = 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is still set counts as pending, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The method returns false for an id this layout does not declare, so callers that set
        // variables by id across several layouts can tell whether it took.
        boolean variableSet = true;
        // variable ids: 2 = view, 1 = click, 3 = viewmodel
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.login.PsdLoginFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.PsdLogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        // The value is stored without setting a dirty bit or requesting a rebind, since
        // executeBindings never reads it.
        this.mView = View;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.login.PsdLoginFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 is the click bit. notifyPropertyChanged tells observers of the click property,
            // and requestRebind schedules executeBindings, where 0x2 & 0xa = 0x2 makes the
            // checkbox listener be re-read from the new handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.PsdLogViewModel Viewmodel) {
        // Like setView, this only stores the reference, with no dirty bit and no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since zero local fields were passed to the base
        // constructor, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero under the lock. A setter that runs during this pass
            // then sets bits for the next pass instead of having them cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        android.widget.CompoundButton.OnCheckedChangeListener clickGetOnCheckedChangeListener = null;
        bj.android.jetpackmvvm.ui.fragment.login.PsdLoginFragment.ProxyClick clickJavaLangObjectNull = mClick;

        // This block runs only when click changed or everything was invalidated. If the handler is
        // null, the listener stays null and is passed to checkChange as is.
        if ((dirtyFlags & 0xaL) != 0) {
            if (clickJavaLangObjectNull != null) {
                // click.getOnCheckedChangeListener()
                clickGetOnCheckedChangeListener = clickJavaLangObjectNull.getOnCheckedChangeListener();
            }
        }
        // 0x8 comes only from invalidateAll, so the click listeners are attached once per full
        // invalidate and not again when click changes. That is enough, because they look up mClick
        // at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.forgetTv.setOnClickListener(mCallback149);
            this.loginTv.setOnClickListener(mCallback152);
            this.psdTv.setOnClickListener(mCallback153);
            this.showIv.setOnClickListener(mCallback148);
            this.userXieyiTv.setOnClickListener(mCallback150);
            this.userYxxieyiTv.setOnClickListener(mCallback151);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // This runs for both 0x2 and 0x8, so the checkbox listener follows every change of
            // handler.
            bj.android.jetpackmvvm.data.bindadapter.CustomBindAdapter.checkChange(this.xyBox, clickGetOnCheckedChangeListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        bj.android.jetpackmvvm.ui.fragment.login.PsdLoginFragment.ProxyClick clickJavaLangObjectNull = mClick;
        // click != null
        boolean clickJavaLangObjectNull1 = false;



        // mClick is copied into a local before the null check, so a handler set to null between
        // the check and the call cannot cause a NullPointerException. With no handler the click is
        // dropped, and an unknown source number matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull1 = (clickJavaLangObjectNull) != (null);
                if (clickJavaLangObjectNull1) {
                    clickJavaLangObjectNull.showPsd();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull1 = (clickJavaLangObjectNull) != (null);
                if (clickJavaLangObjectNull1) {
                    clickJavaLangObjectNull.goForget();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull1 = (clickJavaLangObjectNull) != (null);
                if (clickJavaLangObjectNull1) {
                    clickJavaLangObjectNull.yongHuXieYi();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull1 = (clickJavaLangObjectNull) != (null);
                if (clickJavaLangObjectNull1) {
                    clickJavaLangObjectNull.yxXieYi();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull1 = (clickJavaLangObjectNull) != (null);
                if (clickJavaLangObjectNull1) {
                    clickJavaLangObjectNull.login();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull1 = (clickJavaLangObjectNull) != (null);
                if (clickJavaLangObjectNull1) {
                    clickJavaLangObjectNull.goForget();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
