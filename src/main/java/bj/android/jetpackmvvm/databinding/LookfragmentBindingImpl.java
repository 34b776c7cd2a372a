/*
 * Concrete binding for lookfragment with a single click target: taps on bannerIv go to
 * LookFragment.ProxyClick.bannerCkick. The constructor fills the views from a 6-slot array,
 * creates the listener and invalidates. executeBindings attaches the listener when bit 0x4 is set.
 * setClick marks bit 0x2 and requests a rebind, while setVm only stores the model. Because the
 * callback reads mClick at click time, changing the handler needs no reattachment.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.rong.imkit.R;

public class LookfragmentBindingImpl extends LookfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Each entry maps a view id to a binding slot. Slots 2 to 5 become coordinatorLayout,
    // lookSwipeRefresh, scrollView and lookRecyclerView.
    sViewsWithIds.put(2131296729, 2);
    sViewsWithIds.put(2131297180, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(2131297178, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback176;

  public LookfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: 0 is the root LinearLayout and 1 is bannerIv, the two views whose tags are cleared
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LookfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        );
    this.bannerIv.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback176 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
    // Runs after the listener exists, because the rebind it schedules attaches that listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier bits, including the all-ones start value, with 0x4, the bit that
        // triggers listener attachment.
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
    // Id 4 goes to setVm and id 1 to setClick. Any other id returns false.
    boolean variableSet = true;
      if (4 == variableId) {
        setVm((bj.android.jetpackmvvm.viewmodel.state.LookViewModel) variable);
      }
      else if (1 == variableId) {
        setClick((bj.android.jetpackmvvm.ui.fragment.project.LookFragment.ProxyClick) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.LookViewModel Vm) {
    this.mVm = Vm;
  }
  public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.project.LookFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x2 is not tested in executeBindings, so this rebind attaches nothing new. bannerIv's
      // listener already fetches mClick on each tap.
      mDirtyFlags |= 0x2L;
    }
    // Id 1 is the click variable id used in setVariable.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are taken and reset under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Passes after invalidateAll, for example flags 0x6 & 0x4 give 4. setClick alone (0x2) gives 0
    // and skips.
    if ((dirtyFlags & 0x4L) != 0) {
      this.bannerIv.setOnClickListener(mCallback176);
    }
  }

  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click != null
    boolean clickJavaLangObjectNull = false;
    // click
    bj.android.jetpackmvvm.ui.fragment.project.LookFragment.ProxyClick click = mClick;



    // sourceId is ignored because bannerIv is the only source. A null handler means the tap does
    // nothing.
    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {




        click.bannerCkick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
