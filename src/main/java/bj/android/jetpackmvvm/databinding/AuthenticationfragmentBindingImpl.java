/*
 * Implements the authentication fragment binding. The constructor maps the inflated hierarchy into
 * a 17-slot array, hands the twelve id-carrying views to the parent and keeps the root
 * LinearLayout and four RelativeLayouts locally. Four click listeners, each with a source id from
 * 1 to 4, are created once and attached to the RelativeLayouts in the first executeBindings pass.
 * A click comes back through _internalCallbackOnClick, which reads mClick at that moment and calls
 * the matching ProxyClick method. mDirtyFlags, guarded by synchronized(this), records pending work
 * between the setters and executeBindings.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.BR;
import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.generated.callback.OnClickListener;

public class AuthenticationfragmentBindingImpl extends AuthenticationfragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.state1 goes to
        // slot 7, which the private constructor casts and passes as the state1 argument. Slots 0
        // to 4 have no entry here and hold the root and the four RelativeLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aut_iv1, 5);
        sViewsWithIds.put(R.id.state1, 7);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.aut_iv2, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.state2, 10);
        sViewsWithIds.put(R.id.aut_iv3, 11);
        sViewsWithIds.put(R.id.tv3, 13);
        sViewsWithIds.put(R.id.state3, 12);
        sViewsWithIds.put(R.id.aut_iv4, 15);
        sViewsWithIds.put(R.id.tv4, 16);
        sViewsWithIds.put(R.id.state4, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Listener names do not follow their source ids: mCallback63 carries id 1 and mCallback66
     * carries id 4, so match them by the id given to OnClickListener.
     */
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback64;
    // dirty flag
    private long mDirtyFlags = -1L;

    public AuthenticationfragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 17 slots, indices 0 to 16, one more than the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AuthenticationfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 leaves onFieldChange nothing to report; bindings[5], [8], [11]
        // and [15] are the image views, and the other slots above 4 are text views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 3);
        mCallback66 = new OnClickListener(this, 4);
        mCallback63 = new OnClickListener(this, 1);
        mCallback64 = new OnClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first executeBindings, which is what attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit executeBindings tests, so it acts as the full-rebind flag;
                // assigning instead of OR-ing also replaces the initial -1.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x2 from setClick, even though
            // executeBindings only acts on 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than 1, 2 or 3 leaves the binding untouched and returns false, which tells
        // the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.me.AuthenticationFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.me.AuthenticationFragment.ProxyClick Click) {
        // A new proxy takes effect on the next click with no rebind, because the listeners read
        // mClick when they fire; the 0x2 bit and the BR.click notification still run.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.AuthenticationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so bits set by a concurrent setter are kept
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.me.AuthenticationFragment.ProxyClick click = mClick;

        // Listeners are set only on a full rebind: after the constructor the flags are 0x8, so all
        // four are attached, while a later setClick alone (0x2) skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback63);
            this.mboundView2.setOnClickListener(mCallback64);
            this.mboundView3.setOnClickListener(mCallback65);
            this.mboundView4.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given in the constructor: 1 is mboundView1 calling toCarAc, 2 is
        // mboundView2 calling toQualificationAc, 3 is mboundView3 calling toHouseAc, 4 is
        // mboundView4 calling toIdCAr; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                bj.android.jetpackmvvm.ui.fragment.me.AuthenticationFragment.ProxyClick click = mClick;

                // A null click proxy turns the click into a no-op instead of throwing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toCarAc();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                bj.android.jetpackmvvm.ui.fragment.me.AuthenticationFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toQualificationAc();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                bj.android.jetpackmvvm.ui.fragment.me.AuthenticationFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toHouseAc();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                bj.android.jetpackmvvm.ui.fragment.me.AuthenticationFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.toIdCAr();
                }
                break;
            }
        }
    }
}
