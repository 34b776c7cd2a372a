/*
 * Binds the idcar layout: it maps its eight views into an array, clears their binding tags, and
 * wires three ImageViews and a TextView to click callbacks that forward to the current ProxyClick.
 * The constructor ends in invalidateAll, which sets the 0x8 dirty bit and schedules a rebind.
 * executeBindings then takes the flags and attaches the listeners only when that bit is set. Each
 * callback carries a source id that _internalCallbackOnClick switches on. Because mClick is read
 * at click time, a ProxyClick set later is used without re-attaching the listeners.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.me.IDCarFragment;
import bj.android.jetpackmvvm.viewmodel.state.IDCarViewModel;

public class IdcarfragmentBindingImpl extends IdcarfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, not by binding tag, get slots 5 to 7, after the tagged views in slots
        // 0 to 4; mapBindings fills the array from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.true_iv1, 5);
        sViewsWithIds.put(R.id.true_et2, 6);
        sViewsWithIds.put(R.id.true_et1, 7);
    }
    // listeners
    private final View.OnClickListener mCallback126;
    private final View.OnClickListener mCallback124;
    private final View.OnClickListener mCallback125;
    private final View.OnClickListener mCallback123;

    public IdcarfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count, 0 to 4 for tagged views and 5 to 7 from sViewsWithIds; the
        // private constructor's casts depend on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IdcarfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call hands slots to the base fields in its parameter order, not in slot order.
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        // The tags used to find the bound views are cleared so they don't stay on the views after
        // mapping.
        this.idCarFIv.setTag(null);
        this.idCarIv.setTag(null);
        this.idCarZIv.setTag(null);
        this.idcarLayout.setTag(null);
        this.okTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 4);
        mCallback124 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 2);
        mCallback125 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 3);
        mCallback123 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so the first executeBindings attaches the click listeners; this
        // also overwrites the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any other pending bit, such as 0x2 from setClick, is
                // dropped in favour of the single bit executeBindings tests.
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
        // Ids 1, 2 and 3 select click, view and viewmodel; any other id returns false, telling the
        // caller this binding has no such variable.
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((IDCarFragment.ProxyClick) variable);
        }
        else if (3 == variableId) {
            setViewmodel((IDCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable android.view.View View) {
        // Only stores the value; unlike setClick, it sets no dirty bit and requests no rebind.
        this.mView = View;
    }
    public void setClick(@Nullable IDCarFragment.ProxyClick Click) {
        this.mClick = Click;
        // Synchronized because executeBindings reads and clears mDirtyFlags under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable id 1 (click) changed, then schedules a
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable IDCarViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set while binding runs is kept for
            // the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IDCarFragment.ProxyClick click = mClick;

        // Pairs views with actions: idCarZIv gets source id 1 (photo(1)), idCarFIv id 2
        // (photo(2)), idCarIv id 3 (photo(3)) and okTv id 4 (commint()).
        if ((dirtyFlags & 0x8L) != 0) {

            this.idCarFIv.setOnClickListener(mCallback124);
            this.idCarIv.setOnClickListener(mCallback125);
            this.idCarZIv.setOnClickListener(mCallback123);
            this.okTv.setOnClickListener(mCallback126);
        }
    }
    /**
     * sourceId is the number each callback was built with in the constructor; when mClick is null,
     * every click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        IDCarFragment.ProxyClick click = mClick;



        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.photo(1);
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.photo(2);
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.photo(3);
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.commint();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
