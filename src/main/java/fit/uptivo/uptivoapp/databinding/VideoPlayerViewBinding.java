/*
 * Declares the binding type for the video player layout. It exposes the included app bar's
 * binding, the drawer root and its navigation view, and stores a bindable build configuration and
 * player view model whose setters a concrete subclass supplies. The static factories all reach the
 * library's inflateInternal or bind with R.layout.video_player_view, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import fit.uptivo.uptivoapp.BuildConfig;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.videos.VideoPlayerViewModel;

public abstract class VideoPlayerViewBinding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout rather than a plain view, so callers reach its views
   * through it; the subclass registers it as a contained binding.
   */
  @NonNull
  public final AppBarVideoPlayerBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * Protected so subclass setters can assign it; the getter returns the last stored value, null
   * until set.
   */
  @Bindable
  protected BuildConfig mConfig;

  @Bindable
  protected VideoPlayerViewModel mViewModel;

  protected VideoPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarVideoPlayerBinding appBar, DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  public abstract void setConfig(@Nullable BuildConfig config);

  @Nullable
  public BuildConfig getConfig() {
    return mConfig;
  }

  public abstract void setViewModel(@Nullable VideoPlayerViewModel viewModel);

  @Nullable
  public VideoPlayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false, a non-null root only supplies layout parameters.
    return (VideoPlayerViewBinding)ViewDataBinding.<VideoPlayerViewBinding>inflateInternal(inflater, R.layout.video_player_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root view itself.
    return (VideoPlayerViewBinding)ViewDataBinding.<VideoPlayerViewBinding>inflateInternal(inflater, R.layout.video_player_view, null, false, component);
  }

  @NonNull
  public static VideoPlayerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlayerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from this layout.
    return (VideoPlayerViewBinding)bind(component, view, R.layout.video_player_view);
  }
}
