/*
 * Concrete binding for imlistfragment that maps the root LinearLayout and the rong_content
 * FrameLayout, stores the vm and click variables, and binds nothing itself. Its all-dirty bit is
 * 0x4; invalidateAll sets it during construction and executeBindings clears it.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.im.ImListFragment;
import bj.android.jetpackmvvm.viewmodel.request.ImListViewModel;

public class ImlistfragmentBindingImpl extends ImlistfragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the tagged root and rong_content is found by id into slot 1, which matches the
    // count 2 passed to mapBindings.
    sViewsWithIds.put(R.id.rong_content, 1);
  }

  public ImlistfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ImlistfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        );
    // Clears the root's binding tag once it has been mapped.
    this.imListLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // Id 4 selects vm and id 1 selects click; any other id returns false.
      if (4 == variableId) {
        setVm((ImListViewModel) variable);
      }
      else if (1 == variableId) {
        setClick((ImListFragment.ProxyClick) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ImListViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  public void setClick(@Nullable ImListFragment.ProxyClick Click) {
    this.mClick = Click;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock ends the pending state that invalidateAll started.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
