/*
 * Concrete binding for the user detail layout that turns taps on nine views into calls on the
 * click proxy. The constructor maps 24 view slots, hands nineteen to the parent as typed fields,
 * keeps five more privately, and builds nine OnClickListener wrappers, each carrying a source id
 * from 1 to 9 and pointing back at this binding. The first executeBindings pass, driven by the
 * full-invalidation bit 0x4, attaches those wrappers. A tap then reaches _internalCallbackOnClick,
 * which dispatches on the source id to the current proxy and does nothing while the proxy is null.
 */
package bj.android.jetpackmvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.tree.OtherUserDetailFragment;
import bj.android.jetpackmvvm.viewmodel.state.OtherUserDetailViewModel;

public class OtheruserdetailfragmentBindingImpl extends OtheruserdetailfragmentBinding implements bj.android.jetpackmvvm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag get slots 12 to 23, and mapBindings uses
        // this table to place them; R.id.behavior_layout lands in slot 15, which the constructor
        // passes on as behaviorLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297424, 12);
        sViewsWithIds.put(2131296528, 13);
        sViewsWithIds.put(2131298294, 14);
        sViewsWithIds.put(R.id.behavior_layout, 15);
        sViewsWithIds.put(2131296868, 16);
        sViewsWithIds.put(2131296870, 17);
        sViewsWithIds.put(2131296955, 18);
        sViewsWithIds.put(2131296956, 19);
        sViewsWithIds.put(2131297425, 20);
        sViewsWithIds.put(2131297421, 21);
        sViewsWithIds.put(2131297420, 22);
        sViewsWithIds.put(2131296564, 23);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Listener wrappers are kept in fields so the same instances are attached on every full pass;
     * the number in a name differs from the source id it carries, for example mCallback69 carries
     * 3.
     */
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback71;
    /**
     * -1L means all dirty until invalidateAll sets 0x4 in the constructor; setClick adds bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public OtheruserdetailfragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 0 to 11 come from tagged views and 12 to 23 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private OtheruserdetailfragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; each cast picks a view by slot, for example bindings[13] becomes
        // appBar and bindings[1] becomes toolbarLayout, so the slot numbers must match the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (bj.android.jetpackmvvm.app.ChildXBanner) bindings[14]
            );
        // Clears the binding tags on slots 0 to 11, the tagged views; slots 12 to 23 were found by
        // id and are left untouched.
        this.fuheIv.setTag(null);
        this.likeIv.setTag(null);
        this.lokeIv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.noLayout2.setTag(null);
        this.otherStateIv.setTag(null);
        this.rightIv.setTag(null);
        this.toolbarLayout.setTag(null);
        // setRootTag links the root view back to this binding so a later lookup on the same view
        // finds it.
        setRootTag(root);
        // Source ids match cases in _internalCallbackOnClick: 1 and 2 belong to the two
        // RelativeLayouts, 3 to otherStateIv, 4 to lokeIv, 5 to fuheIv, 6 to likeIv, 7 and 8 to
        // the two TextViews, and 9 to rightIv.
        mCallback69 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 3);
        mCallback67 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 1);
        mCallback74 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 8);
        mCallback72 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 6);
        mCallback70 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 4);
        mCallback68 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 2);
        mCallback75 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 9);
        mCallback73 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 7);
        mCallback71 = new bj.android.jetpackmvvm.generated.callback.OnClickListener(this, 5);
        // Runs after every wrapper exists, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 4 is vm and id 1 is click; any other id returns false.
        if (4 == variableId) {
            setVm((OtherUserDetailViewModel) variable);
        }
        else if (1 == variableId) {
            setClick((OtherUserDetailFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OtherUserDetailViewModel Vm) {
        // Stored only; executeBindings never reads the model, so no dirty bit or rebind follows.
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable OtherUserDetailFragment.ProxyClick Click) {
        // Sets bit 0x2, notifies property 1 (the id setVariable maps to click) and requests a
        // rebind. That pass changes no view, since listeners are attached only under 0x4, but each
        // click reads mClick when it happens, so a new proxy takes effect without reattaching.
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
        // Copies and resets the flags under the lock, so a setter that dirties them during this
        // pass schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bj.android.jetpackmvvm.ui.fragment.tree.OtherUserDetailFragment.ProxyClick click = mClick;

        // Only the full-invalidation bit attaches listeners: after invalidateAll, 0x4 is set and
        // this block runs, while a pass caused only by setClick (0x2) skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fuheIv.setOnClickListener(mCallback71);
            this.likeIv.setOnClickListener(mCallback72);
            this.lokeIv.setOnClickListener(mCallback70);
            this.mboundView2.setOnClickListener(mCallback67);
            this.mboundView3.setOnClickListener(mCallback68);
            this.mboundView8.setOnClickListener(mCallback73);
            this.mboundView9.setOnClickListener(mCallback74);
            this.otherStateIv.setOnClickListener(mCallback69);
            this.rightIv.setOnClickListener(mCallback75);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Sources 1 and 2 both call dt and pass the source id as its argument.
            case 1: {
                bj.android.jetpackmvvm.ui.fragment.tree.OtherUserDetailFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.dt(1);
                }
                break;
            }
            case 2: {
                bj.android.jetpackmvvm.ui.fragment.tree.OtherUserDetailFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.dt(2);
                }
                break;
            }
            // Sources 3 and 6 both call like, so otherStateIv and likeIv trigger the same action.
            case 3: {
                bj.android.jetpackmvvm.ui.fragment.tree.OtherUserDetailFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.like();
                }
                break;
            }
            // Source 4 comes from lokeIv.
            case 4: {
                bj.android.jetpackmvvm.ui.fragment.tree.OtherUserDetailFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.disLike();
                }
                break;
            }
            // Source 5 comes from fuheIv.
            case 5: {
                bj.android.jetpackmvvm.ui.fragment.tree.OtherUserDetailFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.fuHe();
                }
                break;
            }
            case 6: {
                bj.android.jetpackmvvm.ui.fragment.tree.OtherUserDetailFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.like();
                }
                break;
            }
            // Sources 7 and 8 come from the TextViews in slots 8 and 9.
            case 7: {
                bj.android.jetpackmvvm.ui.fragment.tree.OtherUserDetailFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.yaoYue();
                }
                break;
            }
            case 8: {
                bj.android.jetpackmvvm.ui.fragment.tree.OtherUserDetailFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.chat();
                }
                break;
            }
            // Source 9 comes from rightIv.
            case 9: {
                bj.android.jetpackmvvm.ui.fragment.tree.OtherUserDetailFragment.ProxyClick click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.disFuHe();
                }
                break;
            }
        }
    }
}
