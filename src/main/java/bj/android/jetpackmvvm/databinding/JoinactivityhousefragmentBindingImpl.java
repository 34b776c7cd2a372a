/*
 * Concrete binding for joinactivityhousefragment that turns clicks on fourteen TextViews into
 * calls on the click variable. The constructor maps a RelativeLayout root and thirty views into a
 * 31-slot array, passes the thirty views to the superclass and clears tags. It then creates
 * fourteen OnClickListener objects, each carrying a source id from 1 to 14 and this binding as its
 * callback. executeBindings attaches the listeners when invalidateAll's 0x4 bit is set.
 * _internalCallbackOnClick maps the source id to login, changeState(row, column) or commit on
 * whichever click object is stored at that moment.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.android.jetpackmvvm.R;

/**
 * Implementing Listener lets every OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class JoinactivityhousefragmentBindingImpl extends JoinactivityhousefragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 have no entry here. Those are the fourteen clickable views, which
        // mapBindings reaches without an id entry and whose tags the constructor clears
        // afterwards.
        sViewsWithIds.put(2131297094, 15);
        sViewsWithIds.put(2131296918, 16);
        sViewsWithIds.put(2131296736, 17);
        sViewsWithIds.put(2131297095, 18);
        sViewsWithIds.put(R.id.join_v, 19);
        sViewsWithIds.put(2131298169, 20);
        sViewsWithIds.put(R.id.head_card, 21);
        sViewsWithIds.put(2131296915, 22);
        sViewsWithIds.put(2131296917, 23);
        sViewsWithIds.put(2131297343, 24);
        sViewsWithIds.put(2131296735, 25);
        sViewsWithIds.put(2131297092, 26);
        sViewsWithIds.put(R.id.join_scroll, 27);
        sViewsWithIds.put(2131296839, 28);
        sViewsWithIds.put(2131296841, 29);
        sViewsWithIds.put(2131296581, 30);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    public JoinactivityhousefragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: the root in slot 0 plus slots 1 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private JoinactivityhousefragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order; for example, loginTv is slot 1, commitTv is slot 14
        // and bigIv is slot 30. Each cast must match the view type stored in its slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.ImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            );
        // Every view cleared here is either the root or one of the fourteen click targets, which
        // are exactly the slots missing from sViewsWithIds.
        this.commitTv.setTag(null);
        this.loginTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderEstimateTv1.setTag(null);
        this.orderEstimateTv2.setTag(null);
        this.orderEstimateTv21.setTag(null);
        this.orderEstimateTv22.setTag(null);
        this.orderEstimateTv23.setTag(null);
        this.orderEstimateTv3.setTag(null);
        this.orderEstimateTv31.setTag(null);
        this.orderEstimateTv32.setTag(null);
        this.orderEstimateTv33.setTag(null);
        this.orderEstimateTv41.setTag(null);
        this.orderEstimateTv42.setTag(null);
        this.orderEstimateTv43.setTag(null);
        // Each listener created below is tied to its source id. The mCallback number minus 159
        // gives that id; for example, mCallback168 is id 9 and mCallback173 is id 14.
        setRootTag(root);
        // listeners
        mCallback168 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 9);
        mCallback166 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 7);
        mCallback164 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 5);
        mCallback162 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 3);
        mCallback160 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        mCallback172 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 13);
        mCallback170 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 11);
        mCallback169 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 10);
        mCallback167 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 8);
        mCallback165 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 6);
        mCallback173 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 14);
        mCallback163 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 4);
        mCallback171 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 12);
        mCallback161 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 2);
        // This must come after the listeners are created, because the rebind it schedules attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the bit executeBindings checks before attaching the listeners.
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
        // Variable id 4 goes to setVm and id 1 goes to setClick. Any other id leaves the binding
        // unchanged and returns false.
        if (4 == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.JoinActivityHouseViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.im.JoinActivityHouseFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.JoinActivityHouseViewModel Vm) {
        this.mVm = Vm;
    }
    /**
     * Stores the new click object, marks bit 0x2, notifies observers of property 1 and requests a
     * rebind. That rebind does not attach the listeners again, because 0x4 stays clear, but the
     * attached listeners read mClick when clicked and so use the new value.
     */
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.im.JoinActivityHouseFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable uses for click.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A setClick that runs after the reset then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.im.JoinActivityHouseFragment.ProxyClick click = mClick;

        // The listeners are fixed objects that read mClick themselves, so they only need attaching
        // on a full invalidation. A pass that carries only 0x2 attaches nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.commitTv.setOnClickListener(mCallback173);
            this.loginTv.setOnClickListener(mCallback160);
            // Within the grid, each listener's source id decides the row and column that
            // changeState receives in _internalCallbackOnClick.
            this.orderEstimateTv1.setOnClickListener(mCallback161);
            this.orderEstimateTv2.setOnClickListener(mCallback162);
            this.orderEstimateTv21.setOnClickListener(mCallback164);
            this.orderEstimateTv22.setOnClickListener(mCallback165);
            this.orderEstimateTv23.setOnClickListener(mCallback166);
            this.orderEstimateTv3.setOnClickListener(mCallback163);
            this.orderEstimateTv31.setOnClickListener(mCallback167);
            this.orderEstimateTv32.setOnClickListener(mCallback168);
            this.orderEstimateTv33.setOnClickListener(mCallback169);
            this.orderEstimateTv41.setOnClickListener(mCallback170);
            this.orderEstimateTv42.setOnClickListener(mCallback171);
            this.orderEstimateTv43.setOnClickListener(mCallback172);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        bj.android.jetpackmvvm.ui.fragment.im.JoinActivityHouseFragment.ProxyClick click = mClick;



        // mClick is read when the click happens, so while no click object is set, every case does
        // nothing instead of throwing a NullPointerException.
        clickJavaLangObjectNull = (click) != (null);
        // Source id 1 calls login and id 14 calls commit. Ids 2 to 13 call changeState(row,
        // column) with row = (id - 2) / 3 + 1 and column = (id - 2) % 3 + 1. For example, id 9
        // gives (7 / 3 + 1, 7 % 3 + 1) = (3, 2), and id 13 gives (4, 3). An id outside 1 to 14
        // matches no case and does nothing.
        switch(sourceId) {
            case 9: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {


                    click.changeState(3, 2);
                }
                break;
            }
            case 7: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {


                    click.changeState(2, 3);
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {


                    click.changeState(2, 1);
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {


                    click.changeState(1, 2);
                }
                break;
            }
            case 1: {
                // Case 1 reuses the null check made before the switch; the other cases repeat the
                // same check locally.
                if (clickJavaLangObjectNull) {


                    click.login();
                }
                break;
            }
            case 13: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {


                    click.changeState(4, 3);
                }
                break;
            }
            case 11: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {


                    click.changeState(4, 1);
                }
                break;
            }
            case 10: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {


                    click.changeState(3, 3);
                }
                break;
            }
            case 8: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {


                    click.changeState(3, 1);
                }
                break;
            }
            case 6: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {


                    click.changeState(2, 2);
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {


                    click.changeState(1, 3);
                }
                break;
            }
            case 12: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {


                    click.changeState(4, 2);
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {


                    // Id 2 belongs to orderEstimateTv1, the first cell of row 1.
                    click.changeState(1, 1);
                }
                break;
            }
            case 14: {
                // click != null
                boolean clickJavaLangObjectNull1 = false;
                // click != null
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {


                    // Id 14 belongs to commitTv.
                    click.commit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
