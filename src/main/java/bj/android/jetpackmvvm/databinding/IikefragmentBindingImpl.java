/*
 * Concrete binding for iikefragment that holds no expressions. It maps the root RelativeLayout and
 * three views found by id, and its setters store variables without asking for a rebind.
 * executeBindings only clears the dirty flags. The constructor ends with invalidateAll, so one
 * rebind pass runs and brings the flags back to zero.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.IikeFragment;
import bj.android.jetpackmvvm.viewmodel.state.IikeViewModel;

public class IikefragmentBindingImpl extends IikefragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the tagged root; the three views found by id take slots 1 to 3, which matches the
    // count 4 passed to mapBindings.
    sViewsWithIds.put(R.id.coordinatorLayout, 1);
    sViewsWithIds.put(R.id.swipeRefreshLike, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public IikefragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IikefragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go to the base fields in its parameter order, so recyclerView takes slot 3 and
    // swipeRefreshLike takes slot 2.
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single all-dirty bit; hasPendingBindings reports true until executeBindings clears it.
        mDirtyFlags = 0x8L;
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
      // Ids 1, 2 and 3 select click, view and viewmodel; any other id returns false.
      if (2 == variableId) {
        setView((View) variable);
      }
      else if (1 == variableId) {
        setClick((IikeFragment.ProxyClick) variable);
      }
      else if (3 == variableId) {
        setViewmodel((IikeViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setView(@Nullable View View) {
    // With no expressions to refresh, the setters only store the value.
    this.mView = View;
  }

  @Override
  public void setClick(@Nullable IikeFragment.ProxyClick Click) {
    this.mClick = Click;
  }

  @Override
  public void setViewmodel(@Nullable IikeViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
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
