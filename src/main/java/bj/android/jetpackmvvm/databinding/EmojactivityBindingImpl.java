/*
 * Binds the emojactivity views and turns clicks on three RelativeLayout containers into
 * click.change(1), change(2) and change(3). The constructor maps the tree into 12 slots, keeps
 * four untagged containers of its own, and creates three numbered listeners. It then sets the
 * invalidate-all bit so the first executeBindings attaches them. mClick is read at click time, so
 * replacing the handler needs no re-attaching. All access to mDirtyFlags goes through
 * synchronized(this).
 */
package bj.android.jetpackmvvm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bj.android.jetpackmvvm.generated.callback.OnClickListener;

public class EmojactivityBindingImpl extends EmojactivityBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a key with the bindings slot that mapBindings fills for it. Slots 0 to 3
     * are absent because those are the tagged containers cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131296969, 5);
        sViewsWithIds.put(2131296970, 7);
        sViewsWithIds.put(2131296971, 9);
        sViewsWithIds.put(2131296972, 4);
        sViewsWithIds.put(2131296973, 6);
        sViewsWithIds.put(2131296974, 8);
        sViewsWithIds.put(2131296975, 10);
        sViewsWithIds.put(2131297308, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The containers in slots 1 to 3 are the click targets, and no public field exposes them.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback54;
    /**
     * Listener numbers: mCallback53 is 1, mCallback54 is 2 and mCallback55 is 3. Each arrives as
     * sourceId in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback53;

    public EmojactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, 0 through 11, the highest being the ViewPager2 in slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The parameter order follows the parent constructor. For example, slots 5, 7 and 9 become
     * imBV1 to imBV3 and slots 6, 8 and 10 become imTv1 to imTv3.
     */
    private EmojactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Clears the tags that mapBindings used to find slots 0 to 3.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 2);
        mCallback55 = new OnClickListener(this, 3);
        // Created before invalidateAll below, since executeBindings attaches these fields and must
        // not find them null.
        mCallback53 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, the only one that causes executeBindings to
                // attach listeners.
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
        // Unknown ids return false without changing anything. The ids 4 and 1 match the other
        // bindings in this package.
        boolean variableSet = true;
        // variable ids: 4 = vm, 1 = click
        if (4 == variableId) {
            setVm((bj.android.jetpackmvvm.viewmodel.state.EmojiViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((bj.android.jetpackmvvm.ui.activity.EmojiActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable bj.android.jetpackmvvm.viewmodel.state.EmojiViewModel Vm) {
        // Only stores the model. No binding code here reads it, so no rebind is requested.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable bj.android.jetpackmvvm.ui.activity.EmojiActivity.ProxyClick Click) {
        // Sets bit 0x2, notifies property id 1 and requests a rebind. The listeners already
        // attached read the new mClick on the next click.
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
        synchronized(this) {
            // Copies and clears the flags under one lock, so bits set during the pass stay for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Container 1 gets listener 1, container 2 gets listener 2 and container 3 gets listener
        // 3, so the number passed to change matches the container's position.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback53);
            this.mboundView2.setOnClickListener(mCallback54);
            this.mboundView3.setOnClickListener(mCallback55);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case passes its own sourceId to change. A click on container 2 therefore calls
        // click.change(2), or does nothing if mClick is null.
        switch(sourceId) {
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                bj.android.jetpackmvvm.ui.activity.EmojiActivity.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.change(3);
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                bj.android.jetpackmvvm.ui.activity.EmojiActivity.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.change(2);
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                bj.android.jetpackmvvm.ui.activity.EmojiActivity.ProxyClick click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.change(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
