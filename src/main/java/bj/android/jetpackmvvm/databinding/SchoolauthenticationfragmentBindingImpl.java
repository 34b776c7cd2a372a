/*
 * Concrete binding for schoolauthenticationfragment that attaches one click listener to schoolIv
 * and forwards each click to ProxyClick.photo(). The constructor maps the view tree into a
 * three-slot array and keeps the views. It then marks everything dirty through invalidateAll and
 * requests a rebind. executeBindings later takes the dirty bits under the object lock and attaches
 * the listener only when the full-invalidation bit 0x8 is set. Of the three setters, only setClick
 * marks a bit and notifies observers; the other two just store their values.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.BR;
import bj.android.jetpackmvvm.generated.callback.OnClickListener;
import bj.android.jetpackmvvm.ui.fragment.me.SchoolAuthenticationFragment;
import bj.android.jetpackmvvm.viewmodel.state.CarAuthenticationView;

public class SchoolauthenticationfragmentBindingImpl extends SchoolauthenticationfragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sends the view with this id to slot 2 of the bindings array, which the constructor casts
        // to the EditText carNumEdt. Views without an entry here are placed by the tags
        // mapBindings reads.
        sViewsWithIds.put(2131296627, 2);
    }
    // listeners
    private final View.OnClickListener mCallback93;

    public SchoolauthenticationfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count. mapBindings walks root and fills slots 0 to 2 with the layout, the
        // image and the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SchoolauthenticationfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views, leaving the views' tag slots
        // free.
        this.schollLayout.setTag(null);
        this.schoolIv.setTag(null);
        // Stores this binding on the root view so a later lookup of the root can return the same
        // instance.
        setRootTag(root);
        // listeners
        mCallback93 = new OnClickListener(this, 1);
        // Sets the dirty bit so the first executeBindings pass attaches mCallback93.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the all-ones initial value with exactly
                // the bit that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. For example, after setClick alone the flags hold
            // 0x2 and this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((View) variable);
        }
        else if (BR.click == variableId) {
            setClick((SchoolAuthenticationFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((CarAuthenticationView) variable);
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
    public void setClick(@Nullable SchoolAuthenticationFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the click bit under the same lock that executeBindings uses to read and clear
            // the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        // Schedules a pass, but only bit 0x8 re-attaches the listener. A new handler still takes
        // effect because the callback reads mClick at click time.
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable CarAuthenticationView Viewmodel) {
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
            // Copies and clears the flags under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click
        SchoolAuthenticationFragment.ProxyClick click = mClick;

        // Attaches only on full invalidation. With dirtyFlags 0x2 after setClick, the listener
        // attached earlier stays in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.schoolIv.setOnClickListener(mCallback93);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        SchoolAuthenticationFragment.ProxyClick click = mClick;


        // Reads mClick on each click, so a click before any setClick, or after setClick(null),
        // does nothing.
        boolean clickAndroidDatabindingAdapterViewOnClickListener = (click) != null;
        if (clickAndroidDatabindingAdapterViewOnClickListener) {
            click.photo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
