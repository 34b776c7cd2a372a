/*
 * Gives typed access to the back button, title text and VideoView of the videoplay_activity
 * layout, and declares no binding variables. The static inflate and bind methods pass
 * R.layout.videoplay_activity to ViewDataBinding, which builds the implementation and calls this
 * constructor with the views it found. Callers then use the public fields directly; nothing here
 * puts content into them.
 */
package bj.android.jetpackmvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bj.android.jetpackmvvm.R;

public abstract class VideoplayActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView centerTv;

  @NonNull
  public final VideoView videoView;

  /**
   * The three views are final and assigned once, so a rebind never replaces them.
   */
  protected VideoplayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView centerTv, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.centerTv = centerTv;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoplayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VideoplayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoplayActivityBinding>inflateInternal(inflater, R.layout.videoplay_activity, root, attachToRoot, component);
  }

  @NonNull
  public static VideoplayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VideoplayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached and without layout params from a parent, so
    // the caller must attach it.
    return ViewDataBinding.<VideoplayActivityBinding>inflateInternal(inflater, R.layout.videoplay_activity, null, false, component);
  }

  @NonNull
  public static VideoplayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VideoplayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for the view, and the cast narrows the general
    // result.
    return (VideoplayActivityBinding)bind(component, view, R.layout.videoplay_activity);
  }
}
