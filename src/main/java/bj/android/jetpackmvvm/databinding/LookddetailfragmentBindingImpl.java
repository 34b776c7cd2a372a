/*
 * Concrete binding for lookddetailfragment that wires three click targets to a
 * LookDetailFragment.ProxyClick. The constructor takes views from a 9-slot array, creates one
 * listener per source id and invalidates. executeBindings attaches the listeners only when bit 0x4
 * is set. Clicks return through _internalCallbackOnClick, which reads mClick at click time, so a
 * handler set after the listeners are attached still receives events. setVm only stores the model.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LookddetailfragmentBindingImpl extends LookddetailfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a view id to a binding slot. Slots 4 to 8 become bV1, tv1, bV2, tv2 and
    // lookViewpager in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131296561, 4);
    sViewsWithIds.put(2131298133, 5);
    sViewsWithIds.put(2131296562, 6);
    sViewsWithIds.put(2131298134, 7);
    sViewsWithIds.put(2131297182, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView1;
  @NonNull
  private final android.widget.RelativeLayout mboundView2;
  // listeners
  private final android.view.View.OnClickListener mCallback118;
  private final android.view.View.OnClickListener mCallback120;
  private final android.view.View.OnClickListener mCallback119;

  public LookddetailfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count: slots 0 to 3 hold lookLayout, mboundView1, mboundView2 and lookRightIv,
    // and slots 4 to 8 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private LookddetailfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.lookLayout.setTag(null);
    this.lookRightIv.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback118 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
    mCallback120 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 3);
    mCallback119 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 2);
    // Called after the listeners exist, because the rebind it schedules attaches them.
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
      if (4 == variableId) {
        setVm((bj.android.jetpackmvvm.viewmodel.state.LookDetailViewModel) variable);
      }
      else if (1 == variableId) {
        setClick((bj.android.jetpackmvvm.ui.fragment.project.LookDetailFragment.ProxyClick) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.LookDetailViewModel Vm) {
    this.mVm = Vm;
  }
  public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.project.LookDetailFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // This sets bit 0x2, but executeBindings tests only 0x4, so this rebind leaves the listeners
      // as they are. They pick up the new handler when the next click is read.
      mDirtyFlags |= 0x2L;
    }
    // Id 1 is the same id setVariable routes to setClick.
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
        // The flags are read and cleared under the lock, so a change that arrives during the work
        // below sets fresh bits for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Flags 0x6 (click set plus invalidate) pass, since 0x6 & 0x4 is 4. Flags 0x2 alone give 0 and
    // skip the block.
    if ((dirtyFlags & 0x4L) != 0) {
      this.lookRightIv.setOnClickListener(mCallback120);
      this.mboundView1.setOnClickListener(mCallback118);
      this.mboundView2.setOnClickListener(mCallback119);
    }
  }

  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the id given to each OnClickListener in the constructor. An id without a case
    // does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        bj.android.jetpackmvvm.ui.fragment.project.LookDetailFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        // With no click handler set, the tap is dropped.
        if (clickJavaLangObjectNull) {




            // A tap on mboundView1 (source 1) passes 1 to fk, and mboundView2 (source 2) passes 2.
            click.fk(1);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        bj.android.jetpackmvvm.ui.fragment.project.LookDetailFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.fk(2);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        bj.android.jetpackmvvm.ui.fragment.project.LookDetailFragment.ProxyClick click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            // A tap on lookRightIv (source 3) calls change, which takes no argument.
            click.change();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
