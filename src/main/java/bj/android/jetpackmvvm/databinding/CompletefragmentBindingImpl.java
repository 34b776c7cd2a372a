/*
 * Concrete binding for completefragment that attaches five click listeners and routes each click
 * to the fragment's ProxyClick handler. The constructor maps 13 views into slots, passes them to
 * the base fields, clears the binding tags, creates one listener per source id (1 to 5) and marks
 * a full rebind. executeBindings attaches the listeners only when the full-rebind bit is set.
 * _internalCallbackOnClick later reads mClick at the moment of the click, so a handler set after
 * binding still receives clicks. setView and setViewmodel only store their values.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.BR;
import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.login.CompleteFragment;
import bj.android.jetpackmvvm.viewmodel.state.CompleteViewModel;

public class CompletefragmentBindingImpl extends CompletefragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids in this table take slots 6 to 12. Slots 0 to 5 are the views mapBindings finds
        // through the layout's own binding tags, which together give 13 slots.
        sViewsWithIds.put(2131296708, 6);
        sViewsWithIds.put(R.id.phone_v, 7);
        sViewsWithIds.put(2131297453, 8);
        sViewsWithIds.put(2131297458, 9);
        sViewsWithIds.put(2131297284, 10);
        sViewsWithIds.put(2131296584, 11);
        sViewsWithIds.put(2131296925, 12);
    }
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback109;

    public CompletefragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CompletefragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, so onFieldChange never triggers a rebind. Slot 0 is completeLayout,
        // the root. Slots 1 to 5 are headIv, xiangjiIv, birthdayLayout, heightLayout and
        // compLoginTv, the five views that later get listeners.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (bj.android.jetpackmvvm.app.weight.LineProView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        // These six views held slots 0 to 5. Their binding tags are cleared now that mapping is
        // done.
        this.birthdayLayout.setTag(null);
        this.compLoginTv.setTag(null);
        this.completeLayout.setTag(null);
        this.headIv.setTag(null);
        this.heightLayout.setTag(null);
        this.xiangjiIv.setTag(null);
        setRootTag(root);
        // The number is the source id that _internalCallbackOnClick switches on. For example,
        // mCallback107 carries 3, is attached to birthdayLayout and leads to birthdayClick.
        mCallback106 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 2);
        mCallback107 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 3);
        mCallback105 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        mCallback108 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 4);
        mCallback109 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that executeBindings tests before attaching listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value and any bit set by setClick both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable ids map to the three setters. Any other id returns false, meaning the
        // variable is not declared here.
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((CompleteFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((CompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable CompleteFragment.ProxyClick Click) {
        this.mClick = Click;
        // 0x2 marks click as changed. The rebind it triggers attaches nothing, because
        // executeBindings checks only 0x8. A new handler still takes effect because each listener
        // reads mClick when it fires.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable CompleteViewModel Viewmodel) {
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
            // Copying and resetting under the lock means a setter that runs during binding sets
            // fresh bits and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local but not used here; the listeners look up mClick themselves at click
        // time.
        bj.android.jetpackmvvm.ui.fragment.login.CompleteFragment.ProxyClick click = mClick;
        // the click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            this.birthdayLayout.setOnClickListener(mCallback107);
            this.compLoginTv.setOnClickListener(mCallback109);
            this.headIv.setOnClickListener(mCallback105);
            this.heightLayout.setOnClickListener(mCallback108);
            this.xiangjiIv.setOnClickListener(mCallback106);
        }
    }
    /**
     * Each case first checks the handler for null, so a click before setClick, or after
     * setClick(null), does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        bj.android.jetpackmvvm.ui.fragment.login.CompleteFragment.ProxyClick click = mClick;



        switch(sourceId) {
            // Source 2 comes from xiangjiIv and source 1 from headIv, so both views call
            // headChick.
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.headChick();
                }
                break;
            }
            // Source 3 is birthdayLayout.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.birthdayClick();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.headChick();
                }
                break;
            }
            // Source 4 is heightLayout.
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.heightClick();
                }
                break;
            }
            // Source 5 is compLoginTv, which calls next.
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.next();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set. invalidateAll in the constructor replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
