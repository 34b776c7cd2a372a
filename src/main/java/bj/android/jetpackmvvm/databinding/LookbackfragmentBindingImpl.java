/*
 * Concrete binding for lookbackfragment that embeds include_list as a nested IncludeListBinding.
 * It forwards invalidation, pending checks, the lifecycle owner and execution to that nested
 * binding. Its own state is one dirty-flag long: the constructor sets it through invalidateAll,
 * and executeBindings clears it and then runs the nested binding. The vm and click setters only
 * store the value and set no dirty bit, and executeBindings reads neither of them.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.android.jetpackmvvm.R;

public class LookbackfragmentBindingImpl extends LookbackfragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Two binding slots: under the view in slot 0, include_list fills slot 1, which the
    // constructor casts to IncludeListBinding.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"include_list"},
            new int[] {1},
            new int[] {R.layout.include_list});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final bj.android.jetpackmvvm.databinding.IncludeListBinding mboundView01;

  public LookbackfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 2-element array: slot 0 is the RelativeLayout root
    // and slot 1 is the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LookbackfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        );
    // The view is now held in a field, so the tag the layout used to locate it is cleared.
    this.lookBackLayout.setTag(null);
    this.mboundView01 = (bj.android.jetpackmvvm.databinding.IncludeListBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    // This must come last, after every field is assigned, because invalidateAll calls into
    // mboundView01 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit this class sets. Any non-zero value keeps hasPendingBindings true
        // until executeBindings resets it.
        mDirtyFlags = 0x4L;
    }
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
    // Pending work in the included layout also counts, so a caller waiting for bindings to settle
    // accounts for both levels.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids 4 and 1 route to setVm and setClick. Any other id returns false, telling the caller
      // this layout has no such variable.
      if (4 == variableId) {
        setVm((bj.android.jetpackmvvm.viewmodel.state.LookBackViewModel) variable);
      }
      else if (1 == variableId) {
        setClick((bj.android.jetpackmvvm.ui.fragment.lookinfo.LookBackFragment.ProxyClick) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.LookBackViewModel Vm) {
    this.mVm = Vm;
  }
  public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.lookinfo.LookBackFragment.ProxyClick Click) {
    this.mClick = Click;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes with the same owner as this one.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Flags are cleared before the nested binding runs, so one pass settles both layouts.
    executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
