/*
 * Concrete binding for the parent screen with two clickable rows. The constructor maps ten slots:
 * 0 is the root, 1 and 2 are rows it keeps privately, and 3 to 9 are the id-mapped views handed to
 * the base class. Each row gets a listener carrying source id 1 or 2. On a click,
 * _internalCallbackOnClick reads the current handler and calls change with that id.
 * executeBindings attaches the listeners only while the full-refresh bit 0x4, set by
 * invalidateAll, is present.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SysparentfragmentBindingImpl extends SysparentfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 9, and slots 0 to 2 are found by binding tag instead. The
        // constructor's casts depend on these numbers: for example backIv2 is slot 3 and
        // sysViewpager is slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bj.android.jetpackmvvm.R.id.backIv2, 3);
        sViewsWithIds.put(bj.android.jetpackmvvm.R.id.layout, 4);
        sViewsWithIds.put(bj.android.jetpackmvvm.R.id.imBV1, 5);
        sViewsWithIds.put(bj.android.jetpackmvvm.R.id.imTv1, 6);
        sViewsWithIds.put(bj.android.jetpackmvvm.R.id.imBV2, 7);
        sViewsWithIds.put(bj.android.jetpackmvvm.R.id.imTv2, 8);
        sViewsWithIds.put(bj.android.jetpackmvvm.R.id.sysViewpager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * mCallback116 carries source id 1 for row slot 1, and mCallback117 carries id 2 for row slot
     * 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;

    public SysparentfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SysparentfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base class's parameter order, not slot order. imBV1 is slot 5
        // but imTv1 is slot 6, so the casts interleave: 3, 5, 7, 6, 8, 4, 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 2);
        mCallback116 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set and schedules the first pass, which attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit here, and 0x2 belongs to the click handler.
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
        // Id 4 is the view model and id 1 the click handler; any other id returns false. Only
        // setClick sets a flag, notifies property 1 and requests a rebind.
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.SysParentViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.im.SysParentFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.SysParentViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.im.SysParentFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock first, so changes made during the
            // pass mark the next one. A pass caused only by setClick has dirtyFlags 0x2 and
            // attaches nothing, because the listeners resolve mClick at click time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.im.SysParentFragment.ProxyClick click = mClick;
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback116);
            this.mboundView2.setOnClickListener(mCallback117);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 calls change(1) and 2 calls change(2), so the handler receives the row number
        // directly. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.im.SysParentFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is read once into a local, so the null check and the call use the same
                // object; without a handler the click is ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.change(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                bj.android.jetpackmvvm.ui.fragment.im.SysParentFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // This is the same single read of mClick as above; a handler replaced between
                // clicks is picked up here on the next click.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.change(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
