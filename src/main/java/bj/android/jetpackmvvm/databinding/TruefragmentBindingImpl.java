/*
 * Concrete binding for truefragment that wires click handling onto two views, the login TextView
 * and the ImageView in slot 1. Both route through OnClickListener callbacks into
 * _internalCallbackOnClick, which calls next() on the current click proxy. The listeners are
 * created once in the constructor and attached in executeBindings only on a full invalidation.
 * Because each click reads mClick at that moment, replacing the proxy takes effect without
 * attaching the listeners again. setClick marks a dirty bit and requests a rebind; the viewmodel
 * and view setters only store their values.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.generated.callback.OnClickListener;
import bj.android.jetpackmvvm.ui.fragment.login.TrueFragment;
import bj.android.jetpackmvvm.viewmodel.state.TrueViewModel;

public class TruefragmentBindingImpl extends TruefragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are looked up by id; slots 0 to 2 are found through layout tags, which the
        // constructor clears.
        sViewsWithIds.put(R.id.rela_iv, 3);
        sViewsWithIds.put(R.id.true_xy_box, 4);
        sViewsWithIds.put(R.id.user_xieyi_tv, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback82;

    public TruefragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, ImageView 1, login TextView 2, then the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TruefragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (CheckBox) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tags that mapBindings read for slots 2, 0 and 1.
        this.loginTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new OnClickListener(this, 2);
        mCallback82 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings attaches listeners only when this exact bit is set.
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
        // Any other id returns false, meaning the variable does not belong to this layout.
        if (2 == variableId) {
            setView((View) variable);
        }
        else if (1 == variableId) {
            setClick((TrueFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((TrueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value, with no dirty bit and no notification.
     */
    public void setView(@Nullable View view) {
        this.mView = view;
    }
    public void setClick(@Nullable TrueFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The bit makes hasPendingBindings true until the next pass clears it.
            mDirtyFlags |= 0x2L;
        }
        // Tells registered property callbacks that the click variable changed.
        notifyPropertyChanged(1);
        // Schedules executeBindings; for example, after the first pass flags become 0x2, 0x2 & 0x8
        // is 0, so no listener is reattached and the flags are simply cleared.
        super.requestRebind();
    }
    public void setViewmodel(@Nullable TrueViewModel Viewmodel) {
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
            // Copying and clearing under the lock means a setter that runs during this pass
            // re-marks its bit for the next pass, and that bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TrueFragment.ProxyClick click = mClick;
        // True only after invalidateAll, including the constructor's initial call.
        if ((dirtyFlags & 0x8L) != 0) {
            this.loginTv.setOnClickListener(mCallback83);
            this.mboundView1.setOnClickListener(mCallback82);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Case 2 comes from loginTv via mCallback83 and case 1 from the slot-1 ImageView via
        // mCallback82; both end in next().
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                TrueFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // If no proxy has been set, the click is ignored.
                if (clickJavaLangObjectNull) {




                    click.next();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                TrueFragment.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // Same null rule as case 2: with no proxy the click does nothing.
                if (clickJavaLangObjectNull) {




                    click.next();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
