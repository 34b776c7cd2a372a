/*
 * Binds the iikefragmenttwo root LinearLayout and a nested include_list binding, and keeps the two
 * in step. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on the included binding, so refreshing the parent refreshes the child. Variables are only
 * stored, because this binding has no expressions of its own.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.IikeFragmentTwo;
import bj.android.jetpackmvvm.viewmodel.state.IikeTwoViewModel;

public class IikefragmenttwoBindingImpl extends IikefragmenttwoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two binding slots, the root at 0 and the include at 1; the view in slot 0 contains one
    // include tagged include_list that uses layout include_list.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"include_list"},
        new int[] {1},
        new int[] {R.layout.include_list});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView01;

  /**
   * Holds the included include_list binding from slot 1; the root LinearLayout is mboundView01.
   */
  @NonNull
  private final IncludeListBinding mboundView0;

  public IikefragmenttwoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private IikefragmenttwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (IncludeListBinding) bindings[1];
    // Registers the include as a binding contained by this one.
    setContainedBinding(this.mboundView0);

    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The child is invalidated as well, so a full refresh also covers the included layout.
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
    // Pending work in the include counts as pending work for the parent.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Ids 1, 2 and 3 select click, view and viewmodel; any other id returns false.
      if (2 == variableId) {
        setView((View) variable);
      }
      else if (1 == variableId) {
        setClick((IikeFragmentTwo.ProxyClick) variable);
      }
      else if (3 == variableId) {
        setViewmodel((IikeTwoViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setView(@Nullable View View) {
    this.mView = View;
  }

  @Override
  public void setClick(@Nullable IikeFragmentTwo.ProxyClick Click) {
    this.mClick = Click;
  }

  @Override
  public void setViewmodel(@Nullable IikeTwoViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner, so whatever it observes follows the same
    // lifecycle.
    this.mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings after this binding's flags are cleared.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
