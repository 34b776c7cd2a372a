/*
 * Binds the attractive-space layout, which embeds an include_list layout with its own binding, and
 * wires one image view to the click handler. Invalidation, the pending check and the lifecycle
 * owner are each forwarded to the included binding. Each executeBindings pass attaches the
 * listener on the first pass only, then runs the included binding's work. A click calls toSendDT
 * on the current handler if one is set.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.android.jetpackmvvm.R;

public class AttractivespacefragmentBindingImpl extends AttractivespacefragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; include_list is placed in slot 2, inside the root view at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_list"},
            new int[] {2},
            new int[] {bj.android.jetpackmvvm.R.layout.include_list});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 come from this id table; slot 1, the image view, is found by tag.
        sViewsWithIds.put(R.id.cardLayout, 3);
        sViewsWithIds.put(R.id.attrActivityTv, 4);
    }
    @NonNull
    private final IncludeListBinding mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mboundView1androidViewViewOnClickListener;

    public AttractivespacefragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AttractivespacefragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.attractivityLayout.setTag(null);
        // setContainedBinding links the include's binding to this one as its container.
        this.mboundView2 = (IncludeListBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, which is why _internalCallbackOnClick does not switch on
        // sourceId.
        mboundView1androidViewViewOnClickListener = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full pass re-runs its bindings as well.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.AttractiveSpaceViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.me.AttractiveSpaceFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.AttractiveSpaceViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Marks 0x2 and notifies id 1. The listener reads mClick when clicked, so a new handler
     * applies without re-attaching it.
     */
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.me.AttractiveSpaceFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Forwarded so the included binding observes LiveData with the same lifecycle owner.
        mboundView2.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.me.AttractiveSpaceFragment.ProxyClick click = mClick;
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mboundView1androidViewViewOnClickListener);
        }
        // Runs after this binding's own work on every pass, whatever the dirty flags hold.
        executeBindingsOn(mboundView2);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId and the view are ignored; the null check means clicks before a handler is set
        // do nothing.
        bj.android.jetpackmvvm.ui.fragment.me.AttractiveSpaceFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.toSendDT();
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
