/*
 * Wires the four TextViews of the beckoningfragment layout to BeckoningFragment.ProxyClick.fk,
 * passing a different number for each view. The constructor maps 12 view slots, hands them to the
 * parent, builds four OnClickListener wrappers with ids 1 to 4 and forces a full rebind.
 * executeBindings then attaches the wrappers, and each click returns to _internalCallbackOnClick,
 * which calls fk with that listener's id. mDirtyFlags, guarded by synchronized(this), uses 0x2 for
 * setClick and 0x8 for a full invalidation.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.generated.callback.OnClickListener;

public class BeckoningfragmentBindingImpl extends BeckoningfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids listed here get fixed slots 5 to 11; slot 0 is the root LinearLayout, and slots 1 to
        // 4 are the TextViews whose tags the constructor clears.
        sViewsWithIds.put(R.id.fk_iv, 5);
        sViewsWithIds.put(R.id.i_love_iv, 6);
        sViewsWithIds.put(R.id.love_iv, 7);
        sViewsWithIds.put(R.id.love_v, 8);
        sViewsWithIds.put(R.id.f_love_iv, 9);
        sViewsWithIds.put(R.id.f_love_v, 10);
        sViewsWithIds.put(R.id.beckoning_viewpager, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback40;

    public BeckoningfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the root, four bound TextViews and the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BeckoningfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor; fkTv is slot 1, iLoveTv slot 2, loveTv slot
        // 3 and fLoveTv slot 4, the same numbers later passed to fk.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.fLoveTv.setTag(null);
        this.fkTv.setTag(null);
        this.iLoveTv.setTag(null);
        this.loveTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so binding lookups on that view find this instance.
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 2);
        mCallback39 = new OnClickListener(this, 3);
        mCallback37 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 4);
        // Sets 0x8 and schedules the rebind that attaches the listeners, replacing the all-ones
        // starting value of the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x2 is absorbed into the full pass.
                mDirtyFlags = 0x8L;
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
        // The recognized ids are 2 for view, 1 for click and 3 for viewmodel; any other id returns
        // false and changes nothing.
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.me.BeckoningFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.BeckoningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.me.BeckoningFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the click variable; it schedules a pass that leaves the listeners
            // untouched, since they read mClick at click time.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 matches the id setVariable maps to click.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.BeckoningViewModel Viewmodel) {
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
        // Snapshots and resets the flags under the lock, so bits set during binding wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.me.BeckoningFragment.ProxyClick click = mClick;
        // Only a full invalidation (bit 0x8) attaches listeners; flags of 0x2 alone leave the
        // views unchanged.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fLoveTv.setOnClickListener(mCallback40);
            this.fkTv.setOnClickListener(mCallback37);
            this.iLoveTv.setOnClickListener(mCallback38);
            this.loveTv.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click
        bj.android.jetpackmvvm.ui.fragment.me.BeckoningFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull2 = false;
        // click != null
        boolean clickJavaLangObjectNull3 = false;



        // sourceId is the listener's id and is forwarded as fk's argument, so a tap on loveTv
        // arrives as 3 and calls fk(3). With no handler set, taps are dropped.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull3 = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull3) {




                    click.fk(1);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull2 = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull2) {




                    click.fk(2);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull1) {




                    click.fk(3);
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {




                    click.fk(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
