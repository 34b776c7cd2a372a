/*
 * Binds a MeViewModel and a MeFragment.ProxyClick to the views of the "me" screen. Three
 * observable string fields of the view model feed a circular image, an info text and a name text,
 * and ten clickable views forward taps to the click handler. Setters and field-change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits and updates just the views whose bits were set. After construction, every read and write of
 * mDirtyFlags happens inside synchronized(this), so a flag set during a pass is not lost.
 */
package bj.android.jetpackmvvm.databinding;

import android.jetpackmvvm.callback.databind.StringObservableField;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bj.android.jetpackmvvm.data.bindadapter.CustomBindAdapter;
import bj.android.jetpackmvvm.generated.callback.OnClickListener;
import bj.android.jetpackmvvm.ui.fragment.me.MeFragment;
import bj.android.jetpackmvvm.viewmodel.state.MeViewModel;

public class FragmentMeBindingImpl extends FragmentMeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Maps layout view ids to slots 14 to 18 of the bindings array, so mapBindings can place
        // views that have an id but no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297271, 14);
        sViewsWithIds.put(2131298088, 15);
        sViewsWithIds.put(2131297126, 16);
        sViewsWithIds.put(2131297127, 17);
        sViewsWithIds.put(2131296516, 18);
    }
    // views
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback17;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on. The field
     * number minus 12 gives that id: mCallback17 is id 5 and mCallback13 is id 1.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback18;
    /* flag mapping
        flag 0 (0x1L): vm.imageUrl
        flag 1 (0x2L): vm.info
        flag 2 (0x4L): vm.name
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;


    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 19-slot array (indices 0 to 18). Slots 0 to 13
        // are the views marked for binding, and 14 to 18 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable fields this binding can watch. They are registration
        // ids 0, 1 and 2 for imageUrl, info and name in executeBindings.
        super(bindingComponent, root, 3
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            , (NestedScrollView) bindings[14]
            , (SwipeRefreshLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[15]
            );
        // Tags are cleared once the views are mapped; from here on the views are reached through
        // fields.
        this.commitTv.setTag(null);
        this.imageView.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.meInfo.setTag(null);
        this.meLinear.setTag(null);
        this.meName.setTag(null);
        this.meSwipe.setTag(null);
        this.numLayout.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 5);
        mCallback15 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 1);
        mCallback21 = new OnClickListener(this, 9);
        mCallback19 = new OnClickListener(this, 7);
        mCallback20 = new OnClickListener(this, 8);
        mCallback16 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 10);
        mCallback18 = new OnClickListener(this, 6);
        // Marks everything dirty, so the first pass attaches all click listeners and reads all
        // three fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask that executeBindings tests (0x2f, 0x29, 0x2a,
                // 0x2c, 0x20), so this one bit forces a full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or field change until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 1 match the ids that setVm and setClick pass to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type throws ClassCastException on the
        // cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((MeViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((MeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in all three field masks, so a new view model causes all three fields to be
            // read again and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable MeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x10. The click listeners read mClick at tap time,
            // so a new handler takes effect without touching any view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 imageUrl, 1 info, 2 name. True
        // is returned only when a flag was set.
        switch (localFieldId) {
            case 0 :
                return onChangeVmImageUrl((StringObservableField) object, fieldId);
            case 1 :
                return onChangeVmInfo((StringObservableField) object, fieldId);
            case 2 :
                return onChangeVmName((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmImageUrl(StringObservableField VmImageUrl, int fieldId) {
        // Any other fieldId leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInfo(StringObservableField VmInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the info text for a refresh; it is read again under mask 0x2a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(StringObservableField VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the name text for a refresh; it is read again under mask 0x2c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a flag set while this pass runs stays set for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmImageUrlGet = null;
        StringObservableField vmImageUrl = null;
        String vmInfoGet = null;
        StringObservableField vmInfo = null;
        String vmNameGet = null;
        StringObservableField vmName = null;
        MeViewModel vm = mVm;
        MeFragment.ProxyClick click = mClick;

        // 0x2f covers the three fields, vm and full invalidation; a pass caused only by setClick
        // (0x10) skips every read.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 is imageUrl, vm and full invalidation. A name change alone sets 0x4, and 0x4 &
            // 0x29 is 0, so the image is not reloaded.
            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.imageUrl
                    vmImageUrl = vm.getImageUrl();
                }
                // Moves the watch from the previously registered field to the current one, or
                // drops it when vmImageUrl is null. A replaced view model's old field then no
                // longer triggers rebinds.
                updateRegistration(0, vmImageUrl);

                // When vm or its field is null, vmImageUrlGet stays null and null reaches the
                // image adapter.
                if (vmImageUrl != null) {
                    // read vm.imageUrl.get()
                    vmImageUrlGet = vmImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.info
                    vmInfo = vm.getInfo();
                }
                // Registration slot 1 links later info changes back to onChangeVmInfo.
                updateRegistration(1, vmInfo);

                if (vmInfo != null) {
                    // read vm.info.get()
                    vmInfoGet = vmInfo.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                // Registration slot 2 links later name changes back to onChangeVmName.
                updateRegistration(2, vmName);

                if (vmName != null) {
                    // read vm.name.get()
                    vmNameGet = vmName.get();
                }
            }
        }
        // The listener objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.commitTv.setOnClickListener(mCallback16);
            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView10.setOnClickListener(mCallback19);
            this.mboundView11.setOnClickListener(mCallback20);
            this.mboundView12.setOnClickListener(mCallback21);
            this.mboundView13.setOnClickListener(mCallback22);
            this.mboundView8.setOnClickListener(mCallback17);
            this.mboundView9.setOnClickListener(mCallback18);
            this.meLinear.setOnClickListener(mCallback14);
            this.numLayout.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Receives the current URL string, which may be null.
            CustomBindAdapter.circleImageUrl(this.imageView, vmImageUrlGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.meInfo, vmInfoGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // meName shows vmNameGet, which is null when vm or its name field is null.
            TextViewBindingAdapter.setText(this.meName, vmNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        MeFragment.ProxyClick click = mClick;



        // Each case checks click for null, so a tap before setClick does nothing. For example,
        // numLayout carries mCallback15, which is id 3, so it calls login(0).
        switch(sourceId) {
            case 1: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source id 1 comes from mboundView1.
                    click.setting();
                }
                break;
            }
            case 2: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(6);
                }
                break;
            }
            case 3: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(0);
                }
                break;
            }
            case 4: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source id 4 comes from commitTv.
                    click.settingOne();
                }
                break;
            }
            case 5: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(7);
                }
                break;
            }
            case 6: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // The login argument differs from the source id. Id 2 (meLinear) passes 6 and
                    // id 5 (mboundView8) passes 7. Ids 6 to 10 (mboundView9 to mboundView13) pass
                    // 1 to 5.
                    click.login(1);
                }
                break;
            }
            case 7: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(2);
                }
                break;
            }
            case 8: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(3);
                }
                break;
            }
            case 9: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(4);
                }
                break;
            }
            case 10: {

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.login(5);
                }
                break;
            }
        }
    }
}
