/*
 * Connects the beckoningfilefragment views to click handling. The constructor maps the layout's
 * views into an array, hands them to the parent binding, creates four OnClickListener wrappers
 * with ids 1 to 4 and marks the whole binding dirty. The first executeBindings pass puts those
 * wrappers on the four image views, and each click comes back to _internalCallbackOnClick with its
 * id, which calls the matching method on the current ProxyClick. mDirtyFlags, guarded by
 * synchronized(this), records pending work: 0x1 after setClick and 0x4 after invalidateAll.
 * Replacing the click handler needs no listener rebinding because the handler is read at click
 * time.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.generated.callback.OnClickListener;

public class BeckoningfilefragmentBindingImpl extends BeckoningfilefragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to fixed array slots 5 to 10; slot 0 is the root and slots 1 to 4 are
        // the image views whose tags the constructor clears, giving 11 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.other_0_layout, 5);
        sViewsWithIds.put(R.id.beck_layout, 6);
        sViewsWithIds.put(R.id.beck_rv, 7);
        sViewsWithIds.put(R.id.no_layout_1, 8);
        sViewsWithIds.put(R.id.time_tv_12, 9);
        sViewsWithIds.put(R.id.other_bottom_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback130;
    private final View.OnClickListener mCallback132;
    private final View.OnClickListener mCallback129;
    private final View.OnClickListener mCallback131;

    public BeckoningfilefragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into an 11-slot array, placing the listed ids at
        // the indexes given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BeckoningfilefragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor; for example navigateUpIv comes
        // from slot 1 and beckLayout from slot 6. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags the mapping step read on the four bound image views and the root.
        this.fuheIv.setTag(null);
        this.likeIv.setTag(null);
        this.lokeIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigateUpIv.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback130 = new OnClickListener(this, 2);
        mCallback132 = new OnClickListener(this, 4);
        mCallback129 = new OnClickListener(this, 1);
        mCallback131 = new OnClickListener(this, 3);
        // Sets flag 0x4 and schedules the rebind that first attaches the four listeners; it runs
        // after the listeners exist and replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending 0x1 is absorbed into the full pass that 0x4
        // triggers.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a pending setClick (0x1) alone also reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 3 are the only variables this binding accepts; setVariable(2, x), for example,
        // changes nothing and returns false.
        if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.tree.BeckoningFileFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((bj.android.jetpackmvvm.viewmodel.state.BeckoningFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.tree.BeckoningFileFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks the click variable; executeBindings tests only 0x4, so this causes a
            // rebind pass that leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under property id 1, the same id setVariable maps to click.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable bj.android.jetpackmvvm.viewmodel.state.BeckoningFileViewModel Viewmodel) {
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
        // Copies and clears the flags under the lock, so bits set while binding runs are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.tree.BeckoningFileFragment.ProxyClick click = mClick;
        // Listeners are attached only on a full invalidation; flags of 0x5 attach them, while 0x1
        // alone does nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fuheIv.setOnClickListener(mCallback131);
            this.likeIv.setOnClickListener(mCallback132);
            this.lokeIv.setOnClickListener(mCallback130);
            this.navigateUpIv.setOnClickListener(mCallback129);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        bj.android.jetpackmvvm.ui.fragment.tree.BeckoningFileFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click != null
        boolean clickJavaLangObjectNull2 = false;
        // click != null
        boolean clickJavaLangObjectNull3 = false;



        // sourceId is the id given when the listener was built: 1 for navigateUpIv, 2 for lokeIv,
        // 3 for fuheIv and 4 for likeIv. With no handler set, the click is ignored, and any other
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull3 = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull3) {



                    click.navigateUp();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull2 = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull2) {



                    click.disLike();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull1) {



                    click.fuHe();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click != null
                if (clickJavaLangObjectNull) {



                    click.like();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
