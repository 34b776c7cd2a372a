/*
 * Implements the sendactivityfragment binding by wiring two taps to a
 * SendActivityFragment.ProxyClick handler: mboundView1 to changeCity() and goToIv to goTo(). The
 * constructor maps the layout into a six-slot array, stores the views, creates the two callbacks
 * with source ids 1 and 2, and calls invalidateAll. The resulting 0x4 bit makes the first
 * executeBindings attach both listeners. Both callbacks route into _internalCallbackOnClick, which
 * switches on the source id and reads the current mClick at tap time.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import bj.android.jetpackmvvm.generated.callback.OnClickListener;

public class SendactivityfragmentBindingImpl extends SendactivityfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor passes slots 3, 4 and 5, filled from these ids, on as sendEdt, phoneRv
        // and addressTv. Slots 0 to 2 come from the layout's binding tags.
        sViewsWithIds.put(2131297914, 3);
        sViewsWithIds.put(2131297457, 4);
        sViewsWithIds.put(2131296504, 5);
    }

    @NonNull
    private final RelativeLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass. The
     * constructor then narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public SendactivityfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SendactivityfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: bindings[0] is sendActivityLayout, [1] mboundView1, [2] goToIv, [3]
        // sendEdt, [4] phoneRv and [5] addressTv. Only slots 0 to 2 carry binding tags, so only
        // those views have their tags cleared below.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.EditText) bindings[3]
        );

        goToIv.setTag(null);
        mboundView1 = (RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        sendActivityLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new OnClickListener(this, 2);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1 means
        // changeCity and 2 means goTo.
        mCallback134 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit for this layout.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 goes to setVm and id 1 to setClick, and other ids return false. A value of the
        // wrong type throws ClassCastException.
        if (4 == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.SendActivityViewModel) variable);
        } else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.project.SendActivityFragment.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.SendActivityViewModel Vm) {
        // Only stores the value. No dirty bit or rebind follows, and executeBindings never reads
        // mVm.
        this.mVm = Vm;
    }

    @Override
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.project.SendActivityFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x2 marks click as changed. executeBindings ignores this bit because the callbacks
            // already read mClick when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.project.SendActivityFragment.ProxyClick click = mClick;
        // Only the full-rebind bit attaches the listeners, so they are set after construction or
        // invalidateAll and not again on each setClick.
        if ((dirtyFlags & 0x4L) != 0) {
            this.goToIv.setOnClickListener(mCallback135);
            this.mboundView1.setOnClickListener(mCallback134);
        }
    }

    @Override

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Case 1 comes from mCallback134 on mboundView1 and case 2 from mCallback135 on goToIv.
        // Any other id matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                bj.android.jetpackmvvm.ui.fragment.project.SendActivityFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                // With no handler set, the tap is ignored. Case 2 repeats this check for goTo.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changeCity();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                bj.android.jetpackmvvm.ui.fragment.project.SendActivityFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.goTo();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
