/*
 * Concrete binding for informationfragment. The constructor maps a LinearLayout root and four
 * id-looked-up views into a five-slot array, hands the four named views to the superclass and
 * keeps the root privately. setVariable routes variable id 4 to setVm and id 1 to setClick. Both
 * setters only store the value, and executeBindings only clears the dirty flags, so neither
 * variable updates any view.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InformationfragmentBindingImpl extends InformationfragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 become headIv, informationNameTv, ageTv and xbanner in the super call; slot
        // 0 is the LinearLayout root.
        sViewsWithIds.put(2131296918, 1);
        sViewsWithIds.put(2131296996, 2);
        sViewsWithIds.put(2131296506, 3);
        sViewsWithIds.put(2131298294, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InformationfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root slot plus the four id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InformationfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (bj.android.jetpackmvvm.app.ChildXBanner) bindings[4]
            );
        // The root is held here rather than exposed by a field in the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll uses 0x4; executeBindings clears every bit, so hasPendingBindings
                // reports false again after the next pass.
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
        // Example: setVariable(4, vm) calls setVm and returns true; setVariable(7, x) changes
        // nothing and returns false, so the caller learns the id is not a variable of this layout.
        if (4 == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.InformationViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.tree.InformationFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.InformationViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.tree.InformationFragment.ProxyClick Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads vm or click, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
