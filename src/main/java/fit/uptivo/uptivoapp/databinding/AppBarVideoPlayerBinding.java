/*
 * Typed access to the app_bar_video_player layout. The included ContentVideoPlayerBinding and the
 * toolbar are fixed by the constructor, and the VideoPlayerViewModel lives in the bindable
 * mViewModel field that getViewModel returns. The abstract setViewModel leaves storing the model
 * and scheduling work to the concrete binding class. All static inflate and bind helpers resolve
 * to the library's inflateInternal or bind with R.layout.app_bar_video_player. The short overloads
 * add DataBindingUtil.getDefaultComponent().
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.videos.VideoPlayerViewModel;

/**
 * Abstract binding for app_bar_video_player: the included player content and the toolbar, with one
 * bindable VideoPlayerViewModel.
 */
public abstract class AppBarVideoPlayerBinding extends ViewDataBinding {
  /**
   * Nested binding for the included player content. It is final, so it cannot be swapped after
   * inflation.
   */
  @NonNull
  public final ContentVideoPlayerBinding content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Java's default leaves this null until something assigns it, so callers of getViewModel must
   * allow for null.
   */
  @Bindable
  protected VideoPlayerViewModel mViewModel;

  protected AppBarVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentVideoPlayerBinding content,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable VideoPlayerViewModel viewModel);

  @Nullable
  public VideoPlayerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static AppBarVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarVideoPlayerBinding>inflateInternal(inflater, R.layout.app_bar_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<AppBarVideoPlayerBinding>inflateInternal(inflater, R.layout.app_bar_video_player, null, false, component);
  }

  @NonNull
  public static AppBarVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarVideoPlayerBinding)bind(component, view, R.layout.app_bar_video_player);
  }
}
