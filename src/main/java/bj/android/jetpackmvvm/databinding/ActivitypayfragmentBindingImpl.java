/*
 * Connects the payment-form layout to its ProxyClick handler through six click listeners. The
 * constructor maps 21 binding slots, clears the tags of the views found by tag rather than by id,
 * creates one listener per clickable view with its own source id, and requests a full pass. The
 * first executeBindings sees the 0x4 bit and attaches the listeners. After that, a click routes
 * into _internalCallbackOnClick, which reads the current mClick and calls the matching handler
 * method. Because the handler is read at click time, replacing it with setClick needs no listener
 * re-attachment.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.android.jetpackmvvm.R;

public class ActivitypayfragmentBindingImpl extends ActivitypayfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 20 are the views found by id. Slots 0 to 6 hold the tagged views, with slot 0
        // being the root touchingLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activityIv, 7);
        sViewsWithIds.put(R.id.activityNameTv, 8);
        sViewsWithIds.put(R.id.contentTv, 9);
        sViewsWithIds.put(R.id.aaTv1, 10);
        sViewsWithIds.put(R.id.aaTv2, 11);
        sViewsWithIds.put(R.id.allTv1, 12);
        sViewsWithIds.put(R.id.allTv2, 13);
        sViewsWithIds.put(R.id.trueNameEdt, 14);
        sViewsWithIds.put(R.id.idCardEdt, 15);
        sViewsWithIds.put(R.id.phoneEdt, 16);
        sViewsWithIds.put(R.id.sendLayout, 17);
        sViewsWithIds.put(R.id.codeEdt, 18);
        sViewsWithIds.put(R.id.bottomLayout, 19);
        sViewsWithIds.put(R.id.priceTv, 20);
    }
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View.OnClickListener payTvListener;
    @NonNull
    private final android.view.View.OnClickListener payCodeTvListener;
    @NonNull
    private final android.view.View.OnClickListener aaLayoutListener;
    @NonNull
    private final android.view.View.OnClickListener moreTvListener;
    @NonNull
    private final android.view.View.OnClickListener changeIvListener;
    @NonNull
    private final android.view.View.OnClickListener allLayoutListener;

    public ActivitypayfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total slot count, one past the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitypayfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in field order, not slot order. For example, payCodeTv is slot 4 and
        // moreTv is slot 5, but they arrive as the fifteenth and fourteenth view arguments.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[14]
            );
        // Tags on the seven tagged views, slots 0 to 6, are reset to null once mapping is done.
        this.aaLayout.setTag(null);
        this.allLayout.setTag(null);
        this.changeIv.setTag(null);
        // Slot 6 has no public field; it is kept here only because it needs the pay click
        // listener.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.moreTv.setTag(null);
        this.payCodeTv.setTag(null);
        this.touchingLayout.setTag(null);
        setRootTag(root);
        // Source ids: 1 aaLayout, 2 allLayout, 3 changeIv, 4 payCodeTv, 5 moreTv, 6 the slot-6
        // view. Each one matches a case in _internalCallbackOnClick.
        payTvListener = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 6);
        payCodeTvListener = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 4);
        aaLayoutListener = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        moreTvListener = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 5);
        changeIvListener = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 3);
        allLayoutListener = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, so any pending 0x2 from setClick is dropped;
                // executeBindings acts only on the 0x4 bit.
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
        // Id 4 selects vm and id 1 selects click; any other id yields false.
        if (4 == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.ActivityPayViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.fragment.activity.ActivityPayFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.ActivityPayViewModel Vm) {
        // Stores the vm only; nothing here marks it dirty or requests a rebind.
        this.mVm = Vm;
    }
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.fragment.activity.ActivityPayFragment.ProxyClick Click) {
        // Marks bit 0x2, notifies observers of property id 1 (the same id setVariable uses for
        // click), then schedules a rebind. The listeners read mClick when clicked, so the new
        // handler works even before that rebind runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter running during the pass therefore
        // marks a fresh bit that causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.activity.ActivityPayFragment.ProxyClick click = mClick;
        // listeners are attached once, on the full invalidation
        if ((dirtyFlags & 0x4L) != 0) {

            this.aaLayout.setOnClickListener(aaLayoutListener);
            this.allLayout.setOnClickListener(allLayoutListener);
            this.changeIv.setOnClickListener(changeIvListener);
            this.mboundView6.setOnClickListener(payTvListener);
            this.moreTv.setOnClickListener(moreTvListener);
            this.payCodeTv.setOnClickListener(payCodeTvListener);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local before the null check, so the check and the call
        // use the same reference; with no handler set, the click is ignored. Ids 1 and 2 both call
        // changeState, passing 1 or 2 as its argument.
        switch(sourceId) {
        case 1: {
            bj.android.jetpackmvvm.ui.fragment.activity.ActivityPayFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.changeState(1);
            }
            break;
        }
        case 2: {
            bj.android.jetpackmvvm.ui.fragment.activity.ActivityPayFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.changeState(2);
            }
            break;
        }
        case 3: {
            bj.android.jetpackmvvm.ui.fragment.activity.ActivityPayFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.change();
            }
            break;
        }
        case 4: {
            bj.android.jetpackmvvm.ui.fragment.activity.ActivityPayFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.getCode();
            }
            break;
        }
        case 5: {
            bj.android.jetpackmvvm.ui.fragment.activity.ActivityPayFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.showMore();
            }
            break;
        }
        case 6: {
            bj.android.jetpackmvvm.ui.fragment.activity.ActivityPayFragment.ProxyClick click = mClick;
            // click != null
            boolean clickJavaLangObjectNull = false;



            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {




                click.payClick();
            }
            break;
        }
        // Unknown source ids do nothing.
        default:
            break;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x4. Bit 0x4 means a full pass; bit 0x2
     * means click changed.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
