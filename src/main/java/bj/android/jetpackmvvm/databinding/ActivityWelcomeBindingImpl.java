/*
 * Concrete binding for activity_welcome whose one job is routing a tap on welcomeJoin to
 * ProxyClick.toMain. The constructor maps five views, creates one click listener with source id 1
 * and calls invalidateAll, which sets flag 0x2. The next executeBindings sees that flag and
 * attaches the listener to welcomeJoin. setClick only stores the ProxyClick and sets flag 0x1,
 * because the tap handler reads mClick afresh on every tap instead of capturing it.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.BR;
import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.generated.callback.OnClickListener;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding tag go to slots 2 to 4; the tagged root and welcomeJoin
        // fill slots 0 and 1, for five slots in all.
        sViewsWithIds.put(R.id.banner_view, 2);
        sViewsWithIds.put(R.id.welcome_image, 3);
        sViewsWithIds.put(R.id.indicator_view, 4);
    }
    // views
    // listeners
    @NonNull
    private final View.OnClickListener mCallback180;

    public ActivityWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: bannerView is slot 2, indicatorView 4,
        // welcomeBaseview 0, welcomeImage 3 and welcomeJoin 1.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (com.zhpan.indicator.IndicatorView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.welcomeBaseview.setTag(null);
        this.welcomeJoin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback180 = new OnClickListener(this, 1);
        // Runs after the listener exists, since the bind it requests attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bind flag 0x2; the click flag 0x1 is left to setClick.
                mDirtyFlags = 0x2L;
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
        // Only BR.click is accepted, and any other id returns false; a value for BR.click that is
        // not a ProxyClick makes the cast throw ClassCastException.
        if (BR.click == variableId) {
            setClick((bj.android.jetpackmvvm.ui.activity.WelcomeActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable bj.android.jetpackmvvm.ui.activity.WelcomeActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps a pending 0x2, so a setClick before the first bind doesn't stop the
            // listener from being attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // Schedules executeBindings; with only 0x1 set, no view changes, since taps already read
        // the new mClick.
        super.requestRebind();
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
            // Example: after setClick alone the flags are 0x1, and 0x1 & 0x2 is 0, so the listener
            // isn't attached again; after invalidateAll they are 0x2, and it is.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.activity.WelcomeActivity.ProxyClick click = mClick;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.welcomeJoin.setOnClickListener(mCallback180);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        bj.android.jetpackmvvm.ui.activity.WelcomeActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;


        // A tap before any setClick, or after setClick(null), does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.toMain();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
