/*
 * Concrete binding for the firstattractivespacefragment layout. The tree is mapped into six slots:
 * four image and list views go to the base class by id, and the root and a TextView without an id
 * are kept here. The TextView gets the only click listener, source id 1, in the full-rebind pass.
 * Any tap on it calls join() on the current ProxyClick if one is set. The viewmodel is only
 * stored.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.generated.callback.OnClickListener;
import bj.android.jetpackmvvm.ui.fragment.me.FirstAttractiveSpaceFragment;
import bj.android.jetpackmvvm.viewmodel.state.FirstAttractiveSpaceViewModel;

/**
 * 第一吸引
 */
public class FirstattractivespacefragmentBindingImpl extends FirstattractivespacefragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from these ids. Slot 0 is the root RelativeLayout and slot 1 the
        // TextView, both located without ids, which makes six slots.
        sViewsWithIds.put(R.id.top_iv, 2);
        sViewsWithIds.put(R.id.center_iv, 3);
        sViewsWithIds.put(R.id.first_rv, 4);
        sViewsWithIds.put(R.id.bottom_iv, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback154;

    public FirstattractivespacefragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FirstattractivespacefragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Both views held here were found by tag, and each has its tag reset once mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, and executeBindings attaches the listener only when
                // it is set.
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
        // 1: click
        if (1 == variableId) {
            setClick((FirstAttractiveSpaceFragment.ProxyClick) variable);
        }
        // 3: viewmodel
        else if (3 == variableId) {
            setViewmodel((FirstAttractiveSpaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable FirstAttractiveSpaceFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is marked and property 1 is notified. The pass that follows skips the
            // listener because 0x4 is clear, and the listener already reads mClick at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable FirstAttractiveSpaceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps a concurrent setClick bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirstAttractiveSpaceFragment.ProxyClick clickVal = mClick;
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback154);
        }
    }

    /**
     * sourceId and the tapped view are ignored, so every tap reaches the same check. mClick is
     * copied to a local first, so the null test and join() see one reference.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        FirstAttractiveSpaceFragment.ProxyClick clickVal = mClick;


        // click != null
        clickJavaLangObjectNull = (clickVal) != (null);
        if (clickJavaLangObjectNull) {


            clickVal.join();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
