package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bj.android.jetpackmvvm.R;
import bj.android.jetpackmvvm.ui.fragment.im.EmojiFragment;
import bj.android.jetpackmvvm.viewmodel.state.EmojiViewModel;

/**
 * 表情fragment
 */
public abstract class EmojifragmentBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor to the RecyclerView that the subclass finds in the
   * inflated layout.
   */
  @NonNull
  public final RecyclerView emojiRv;

  /**
   * Holds the last value given to setVm. getVm only reads it back and never rebinds.
   */
  @Bindable
  protected EmojiViewModel mVm;

  @Bindable
  protected EmojiFragment.ProxyClick mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0, so no observable
   * fields are tracked.
   */
  protected EmojifragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emojiRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiRv = emojiRv;
  }

  public abstract void setVm(@Nullable EmojiViewModel vm);

  @Nullable
  public EmojiViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable EmojiFragment.ProxyClick click);

  @Nullable
  public EmojiFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static EmojifragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The four-argument overload it calls is deprecated, so
    // callers should use this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding component instead.
   *
   * @param inflater      The LayoutInflater used to inflate the View.
   * @param root          An optional View to be the parent of the generated hierarchy (if attachToRoot is true),
   *                      or else simply an object that provides a set of LayoutParams values for root of the returned
   *                      hierarchy (if attachToRoot is false.)
   * @param attachToRoot  Whether the inflated hierarchy should be attached to the root parameter?
   * @param bindingComponent The DataBindingComponent used for 2-way data binding.
   * @return The ViewDataBinding corresponding to the inflated View.
   */
  @NonNull
  @Deprecated
  public static EmojifragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.emojifragment. When attachToRoot is false, root only supplies layout
    // params and may be null.
    return ViewDataBinding.<EmojifragmentBinding>inflateInternal(inflater, R.layout.emojifragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EmojifragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding component instead.
   *
   * @param inflater      The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent used for 2-way data binding.
   * @return The ViewDataBinding corresponding to the inflated View.
   */
  @NonNull
  @Deprecated
  public static EmojifragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false gives a view with no parent and no layout params taken
    // from a parent.
    return ViewDataBinding.<EmojifragmentBinding>inflateInternal(inflater, R.layout.emojifragment, null, false, bindingComponent);
  }

  @NonNull
  public static EmojifragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the <code>DataBindingUtil</code> class to retrieve the Binding component instead.
   *
   * @param view The root view of the inflated binding layout.
   * @param bindingComponent The DataBindingComponent used for 2-way data binding.
   * @return The ViewDataBinding that is bound to the given View.
   */
  @NonNull
  @Deprecated
  public static EmojifragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from R.layout.emojifragment, because bind
    // looks up the binding by that layout id.
    return (EmojifragmentBinding)bind(bindingComponent, view, R.layout.emojifragment);
  }
}
