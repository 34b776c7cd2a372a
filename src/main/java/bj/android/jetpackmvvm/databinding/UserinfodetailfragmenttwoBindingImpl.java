/*
 * Binds the user-info detail layout to a ProxyClick handler. Construction maps fifteen views out
 * of the inflated tree, creates two numbered click listeners and marks the whole binding dirty. On
 * the first rebind, executeBindings sees flag 0x4 and attaches listener 1 to headIv and listener 2
 * to bjTv. From then on each tap goes through _internalCallbackOnClick, which reads the current
 * mClick and calls changeHead or change on it. mDirtyFlags is the state shared by the setters,
 * hasPendingBindings and executeBindings, and each of them touches it only under the instance
 * lock.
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

public class UserinfodetailfragmenttwoBindingImpl extends UserinfodetailfragmenttwoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slots 0 to 2
        // (the root, headIv and bjTv) have no entry here, and those are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_info_layout, 3);
        sViewsWithIds.put(R.id.xbanner, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.city_tv, 6);
        sViewsWithIds.put(R.id.label_rv1, 7);
        sViewsWithIds.put(R.id.is_what_person_tv11, 8);
        sViewsWithIds.put(R.id.is_what_do_tv11, 9);
        sViewsWithIds.put(R.id.like_tv1, 10);
        sViewsWithIds.put(R.id.like_other_tv1, 11);
        sViewsWithIds.put(R.id.like_complacent_tv1, 12);
        sViewsWithIds.put(R.id.user_posture1_tv, 13);
        sViewsWithIds.put(R.id.posture_rb1, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback203;
    @NonNull
    private final View.OnClickListener mCallback204;

    public UserinfodetailfragmenttwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, slots 0 to 14, which covers the highest index, 14,
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserinfodetailfragmenttwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange has no cases. Each cast takes
        // its view by slot number, so changing an index in sViewsWithIds without changing it here
        // hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RatingBar) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (bj.android.jetpackmvvm.app.ChildXBanner) bindings[4]
            );
        this.bjTv.setTag(null);
        this.headIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new OnClickListener(this, 1);
        mCallback204 = new OnClickListener(this, 2);
        // Replaces the all-ones initial mDirtyFlags with 0x4, so the first executeBindings
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests. Assigning it instead of OR-ing it
                // also clears the vm and click bits.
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
        // Returns true only for the vm and click ids. Any other id leaves the binding unchanged
        // and returns false, so the caller knows the value was not applied.
        if (BR.vm == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.UserInfoDetailChildeTwoViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.me.UserInfoDetailChildeFragmentTwo.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.UserInfoDetailChildeTwoViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.me.UserInfoDetailChildeFragmentTwo.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 alone does not reattach anything in executeBindings. A new handler still
            // takes effect because each callback reads mClick when tapped.
            mDirtyFlags |= 0x2L;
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
            // Copying and zeroing the flags in one locked step means a flag set after this point
            // survives for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when the 0x4 bit from invalidateAll is set. They are fixed
        // objects that look up mClick at click time, so a setClick does not need them attached
        // again.
        bj.android.jetpackmvvm.ui.fragment.me.UserInfoDetailChildeFragmentTwo.ProxyClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.bjTv.setOnClickListener(mCallback204);
            this.headIv.setOnClickListener(mCallback203);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with. An id with no case does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.me.UserInfoDetailChildeFragmentTwo.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                // A null mClick makes the tap do nothing instead of throwing. Reading mClick once
                // into a local keeps the check and the call on the same reference.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.changeHead();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.me.UserInfoDetailChildeFragmentTwo.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;


                // Same null guard as source 1, here ending in change().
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
    //end
}
