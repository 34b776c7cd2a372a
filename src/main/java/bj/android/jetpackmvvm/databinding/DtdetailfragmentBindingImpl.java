/*
 * Binds the dtdetailfragment views and sends clicks on three of them to the fragment's ProxyClick.
 * The constructor maps the view tree into a 17-slot array, hands the typed views to the parent and
 * creates three numbered listeners. It then marks everything dirty, so the first executeBindings
 * attaches those listeners to the head image, the dz text and the send image. At click time
 * _internalCallbackOnClick reads mClick fresh, which means a later setClick takes effect without
 * re-attaching listeners. mDirtyFlags is shared between setters and executeBindings and is only
 * touched inside synchronized(this).
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.android.jetpackmvvm.generated.callback.OnClickListener;

public class DtdetailfragmentBindingImpl extends DtdetailfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a key with the slot in the bindings array that mapBindings fills. Slots 0
     * to 4 are not listed; those are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131296729, 5);
        sViewsWithIds.put(2131296802, 6);
        sViewsWithIds.put(2131297343, 7);
        sViewsWithIds.put(2131298072, 8);
        sViewsWithIds.put(2131296718, 9);
        sViewsWithIds.put(2131296980, 10);
        sViewsWithIds.put(2131296799, 11);
        sViewsWithIds.put(2131297306, 12);
        sViewsWithIds.put(2131296803, 13);
        sViewsWithIds.put(2131296801, 14);
        sViewsWithIds.put(2131296598, 15);
        sViewsWithIds.put(2131297914, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback43;
    /**
     * Each listener wraps this binding with a fixed number (1, 2 or 3), and that number comes back
     * as sourceId in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback42;

    public DtdetailfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 through 16 used by the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the parent constructor. For example, slot 15 becomes
     * bottomLayout, slot 0 becomes the root dtDetailLayout and slot 16 becomes sendEdt.
     */
    private DtdetailfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that were used to find these views, so they hold null afterwards.
        this.dtDetailLayout.setTag(null);
        this.dzTv.setTag(null);
        this.headIv.setTag(null);
        // Slot 1 gets no public field and is kept here only so its tag can be cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.sendIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 3);
        mCallback41 = new OnClickListener(this, 1);
        mCallback42 = new OnClickListener(this, 2);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces it with
        // just 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it is the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is still set, for example 0x2 left by setClick before
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 4 or 1, so the caller can tell that this layout has
        // no such variable. A wrong object type for 4 or 1 throws ClassCastException from the
        // cast.
        boolean variableSet = true;
        // variable ids: 4 = vm, 1 = click
        if (4 == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.DtDetailViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.tree.DtDetailFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.DtDetailViewModel Vm) {
        // Only stores the model. executeBindings never reads mVm, so no rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.tree.DtDetailFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the click bit (0x2). executeBindings only re-attaches listeners on 0x4, so the
            // new handler is picked up through mClick when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (localFieldCount 0), so nothing here can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a setter running at the same time
            // sets its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With dirtyFlags 0x4 the three listeners are attached. With only 0x2 set, nothing is
        // attached again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.dzTv.setOnClickListener(mCallback42);
            this.headIv.setOnClickListener(mCallback41);
            this.sendIv.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the head image, 2 from the dz text and 3 from the send image, as
        // wired in executeBindings.
        switch(sourceId) {
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                bj.android.jetpackmvvm.ui.fragment.tree.DtDetailFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // When mClick is null the click is silently dropped; the same holds in the
                    // other two cases.
                    click.sendMsg();
                }
                break;
            }
            case 2: {
                // click
                bj.android.jetpackmvvm.ui.fragment.tree.DtDetailFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.dz();
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                bj.android.jetpackmvvm.ui.fragment.tree.DtDetailFragment.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.headBig();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
