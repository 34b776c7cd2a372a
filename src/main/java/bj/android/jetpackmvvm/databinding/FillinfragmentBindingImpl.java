/*
 * Concrete binding for the fillinfragment layout. Seven row layouts and fillNextTv each get their
 * own OnClickListener with a source id from 1 to 8. Every tap funnels into
 * _internalCallbackOnClick, which picks the ProxyClick method for that id. The listeners are
 * attached only in the full-rebind pass (bit 0x8) that the constructor schedules through
 * invalidateAll. They read mClick at tap time, so a later setClick needs no re-wiring. The view
 * and viewmodel variables are only stored.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.app.weight.LineProView;
import bj.android.jetpackmvvm.generated.callback.OnClickListener;
import bj.android.jetpackmvvm.ui.fragment.login.FillInFragment;
import bj.android.jetpackmvvm.viewmodel.state.FillInViewModel;

/**
 * 补充信息fragment
 */
public class FillinfragmentBindingImpl extends FillinfragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. Slots 9 to 16 come from
        // these ids, and the constructor passes them on as the LineProView and seven text views.
        // Slots 0 to 8 are the root, the seven row layouts and fillNextTv, which are located
        // without ids.
        sViewsWithIds.put(2131296860, 9);
        sViewsWithIds.put(2131296504, 10);
        sViewsWithIds.put(2131297090, 11);
        sViewsWithIds.put(R.id.sr_tv, 12);
        sViewsWithIds.put(2131296632, 13);
        sViewsWithIds.put(2131296814, 14);
        sViewsWithIds.put(2131297844, 15);
        sViewsWithIds.put(2131298041, 16);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback104;
    @Nullable
    private final View.OnClickListener mCallback102;
    @Nullable
    private final View.OnClickListener mCallback100;
    @Nullable
    private final View.OnClickListener mCallback99;
    @Nullable
    private final View.OnClickListener mCallback103;
    @Nullable
    private final View.OnClickListener mCallback98;
    @Nullable
    private final View.OnClickListener mCallback101;
    @Nullable
    private final View.OnClickListener mCallback97;

    public FillinfragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots means indices 0 to 16: the root at 0, the eight clickable views at 1 to
        // 8, and the id-mapped views at 9 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FillinfragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (LineProView) bindings[9]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[16]
            );
        // The root and the eight clickable views were found by tag rather than by id, and each has
        // its tag reset once the binding holds it.
        this.addressLayout.setTag(null);
        this.carorhouseLayout.setTag(null);
        this.educationLayout.setTag(null);
        this.fillNextTv.setTag(null);
        this.fillinlayout.setTag(null);
        this.jobLayout.setTag(null);
        this.schoolLayout.setTag(null);
        this.srLayout.setTag(null);
        this.tdLayout.setTag(null);
        // The binding is stored on the root view, so a later bind on that view returns this
        // binding instead of mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 8);
        mCallback102 = new OnClickListener(this, 6);
        mCallback100 = new OnClickListener(this, 4);
        mCallback99 = new OnClickListener(this, 3);
        mCallback103 = new OnClickListener(this, 7);
        mCallback98 = new OnClickListener(this, 2);
        mCallback101 = new OnClickListener(this, 5);
        mCallback97 = new OnClickListener(this, 1);
        // This call must come after the listeners exist, because the pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, the one bit executeBindings checks before attaching
                // listeners.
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
        // An unknown id leaves every field untouched and makes the method return false.
        boolean variableSet = true;
        // 2: view
        if (2 == variableId) {
            setView((View) variable);
        }
        // 1: click
        else if (1 == variableId) {
            setClick((FillInFragment.ProxyClick) variable);
        }
        // 3: viewmodel
        else if (3 == variableId) {
            setViewmodel((FillInViewModel) variable);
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
    public void setClick(@Nullable FillInFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // The click bit is marked and observers of property 1 are notified, the same id
            // setVariable uses for click. The rebind that follows attaches nothing, since only 0x8
            // triggers listener setup; the listeners already pick up the new mClick on the next
            // tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable FillInViewModel Viewmodel) {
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
            // Flags are copied and cleared under the lock. A setClick that runs during this pass
            // therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FillInFragment.ProxyClick clickVal = mClick;
        if ((dirtyFlags & 0x8L) != 0) {

            // Ids are wired only on a full rebind: addressLayout 1, jobLayout 2, srLayout 3,
            // carorhouseLayout 4, educationLayout 5, schoolLayout 6, tdLayout 7, fillNextTv 8.
            this.addressLayout.setOnClickListener(mCallback97);
            this.carorhouseLayout.setOnClickListener(mCallback100);
            this.educationLayout.setOnClickListener(mCallback101);
            this.fillNextTv.setOnClickListener(mCallback104);
            this.jobLayout.setOnClickListener(mCallback98);
            this.schoolLayout.setOnClickListener(mCallback102);
            this.srLayout.setOnClickListener(mCallback99);
            this.tdLayout.setOnClickListener(mCallback103);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        FillInFragment.ProxyClick clickVal = mClick;



        // mClick is read once before the switch, so the null test and the call use the same
        // reference even if setClick runs meanwhile. With no click set, a tap does nothing. For
        // example, tapping srLayout arrives as source 3 and calls srClick().
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (clickVal) != (null);
                if (clickJavaLangObjectNull) {




                    clickVal.addressClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (clickVal) != (null);
                if (clickJavaLangObjectNull) {




                    clickVal.jobClick();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (clickVal) != (null);
                if (clickJavaLangObjectNull) {




                    clickVal.srClick();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (clickVal) != (null);
                if (clickJavaLangObjectNull) {




                    clickVal.carClick();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (clickVal) != (null);
                if (clickJavaLangObjectNull) {




                    clickVal.educationClick();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (clickVal) != (null);
                if (clickJavaLangObjectNull) {




                    clickVal.schoolClick();
                }
                break;
            }
            case 7: {
                // click != null
                clickJavaLangObjectNull = (clickVal) != (null);
                if (clickJavaLangObjectNull) {




                    clickVal.tdClick();
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (clickVal) != (null);
                if (clickJavaLangObjectNull) {




                    // Source 8 is fillNextTv, the one non-row view, and it maps to next() rather
                    // than to a row handler.
                    clickVal.next();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
