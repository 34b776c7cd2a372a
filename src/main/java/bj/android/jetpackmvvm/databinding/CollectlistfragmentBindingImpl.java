/*
 * Implements the collect-list binding, which wraps an included include_list layout as a child
 * binding. The constructor maps three slots (root, loginTv, the include), registers the child with
 * setContainedBinding and creates a single click relay. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also pass through to the child, so the child is
 * refreshed and checked along with this binding. A tap on loginTv reaches
 * _internalCallbackOnClick, which calls join() on the current mClick when one is set.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CollectlistfragmentBindingImpl extends CollectlistfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 is the bindings array length. setIncludes(0, ...) records that the view in slot 0, the
        // root, includes include_list under that tag, and that its binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_list"},
            new int[] {2},
            new int[] {bj.android.jetpackmvvm.R.layout.include_list});
        // No views are kept by id alone, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final bj.android.jetpackmvvm.databinding.IncludeListBinding mboundView01;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public CollectlistfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CollectlistfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.collectLayout.setTag(null);
        this.loginTv.setTag(null);
        // Slot 2 holds the include's binding object rather than a view, because of the includes
        // table above.
        mboundView01 = (bj.android.jetpackmvvm.databinding.IncludeListBinding) bindings[2];
        // Registers the include's binding as contained by this one, alongside the explicit
        // forwarding in invalidateAll and executeBindings.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // listeners
        mCallback1 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings tests before attaching the loginTv listener;
                // assignment drops the initial -1L and any earlier 0x2.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so one call refreshes both layouts.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own flags are 0.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; a known id with a value of another type fails the cast.
        boolean variableSet = true;
        // variable ids: 1 = click, 4 = vm
        if (4 == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.CollectListViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.project.CollectListFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only: no dirty bit or rebind, and executeBindings never reads mVm.
     */
    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.CollectListViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.project.CollectListFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click bit. executeBindings does not test it, but the relay reads mClick on each
            // tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes LiveData with the same lifecycle as this
        // binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so a bit raised mid-pass survives for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.project.CollectListFragment.ProxyClick click = mClick;

        // Example: after the constructor the flags are 0x4 and the listener is set; after setClick
        // alone they are 0x2 and this is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.loginTv.setOnClickListener(mCallback1);
        }
        // Runs the child's pending bindings on every pass, whether or not this binding had dirty
        // bits.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        bj.android.jetpackmvvm.ui.fragment.project.CollectListFragment.ProxyClick click = mClick;

        // With a single relay there is no switch, so any source id leads to join(). mClick is
        // copied first so a concurrent setClick cannot change it between the test and the call.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.join();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }
}
