/*
 * Declares the typed handle for the emojichildfragment layout: one RecyclerView field plus an
 * EmojiActivityViewModel and the child fragment's ProxyClick as bindable variables. The inflate
 * and bind overloads resolve R.layout.emojichildfragment through ViewDataBinding. The subclass
 * implements the two setters, and the getters return whatever it last stored.
 */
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
import bj.android.jetpackmvvm.ui.fragment.im.EmojiChildFragment;
import bj.android.jetpackmvvm.viewmodel.state.EmojiActivityViewModel;

public abstract class EmojichildfragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView emojiRv;

  /**
   * Holds the model passed to setVm; null until it is set.
   */
  @Bindable
  protected EmojiActivityViewModel mVm;

  /**
   * Holds the child fragment's click handler passed to setClick; null until it is set.
   */
  @Bindable
  protected EmojiChildFragment.ProxyClick mClick;

  /**
   * The RecyclerView comes from the subclass's bindings array and is the only view exposed as a
   * field.
   */
  protected EmojichildfragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emojiRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiRv = emojiRv;
  }

  public abstract void setVm(@Nullable EmojiActivityViewModel vm);

  @Nullable
  public EmojiActivityViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable EmojiChildFragment.ProxyClick click);

  @Nullable
  public EmojiChildFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot true adds the tree to root; false uses
   * root only for layout parameters.
   */
  @NonNull
  public static EmojichildfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojichildfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmojichildfragmentBinding>inflateInternal(inflater, R.layout.emojichildfragment, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static EmojichildfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojichildfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmojichildfragmentBinding>inflateInternal(inflater, R.layout.emojichildfragment, null, false, component);
  }

  /**
   * Wraps an already inflated emojichildfragment root; any other layout fails the cast in the
   * overload below.
   */
  @NonNull
  public static EmojichildfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmojichildfragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmojichildfragmentBinding)bind(component, view, R.layout.emojichildfragment);
  }
}
