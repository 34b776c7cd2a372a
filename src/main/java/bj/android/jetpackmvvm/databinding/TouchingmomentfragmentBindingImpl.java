/*
 * Concrete binding for touchingmomentfragment, whose root RelativeLayout holds one included
 * layout, include_list, bound as a child IncludeListBinding. The constructor maps the views into a
 * two-slot array, registers the child as a contained binding and then invalidates everything.
 * Invalidation, pending checks, lifecycle owner and execution all forward to the child, so the
 * child rebinds in step with this binding. The vm and click variables are stored, but
 * executeBindings reads neither of them.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.im.TouchingMomentFragment;
import bj.android.jetpackmvvm.viewmodel.state.TouchingMomentViewModel;

public class TouchingmomentfragmentBindingImpl extends TouchingmomentfragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the two binding slots; setIncludes(0, ...) states that the view in slot 0, the
        // root, contains the include tagged include_list, which fills slot 1 with layout
        // include_list.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_list"},
            new int[] {1},
            new int[] {R.layout.include_list});
        // No view here needs an id lookup, because both slots are found through tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final IncludeListBinding mboundView0;

    public TouchingmomentfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 2 slots: slot 0 is the root RelativeLayout and slot 1
        // is the include's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TouchingmomentfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            );
        this.mboundView0 = (IncludeListBinding) bindings[1];
        // Makes this the child's containing binding, so rebind requests from the include run
        // through this binding.
        setContainedBinding(this.mboundView0);
        // Clears the tag that mapBindings read, so the view is no longer marked as a tagged
        // binding target.
        this.touchingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, so hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x4L;
        }
        // Without this the include would keep its old values after a full invalidation.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the child alone, for example after it is invalidated on its own.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id not matched here, which tells the caller the variable is not in
        // this layout.
        if (4 == variableId) {
            setVm((TouchingMomentViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((TouchingMomentFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; no dirty bit is set and nothing is notified, so setting it schedules
     * no rebind.
     */
    public void setVm(@Nullable TouchingMomentViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable TouchingMomentFragment.ProxyClick Click) {
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings right away, in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
