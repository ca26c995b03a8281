/*
 * Declares the title text view, the included list content binding, the toolbar and the bindable
 * UserVideoCollectionsViewModel of the app_bar_user_videos layout, with factories to build its
 * binding. Overloads without a component add DataBindingUtil's default component. The others pass
 * R.layout.app_bar_user_videos to ViewDataBinding.inflateInternal or bind, which produce the
 * concrete class.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel;

/**
 * Abstract binding for app_bar_user_videos: the title text view, the included list content and the
 * toolbar, with one bindable UserVideoCollectionsViewModel.
 */
public abstract class AppBarUserVideosBinding extends ViewDataBinding {
  /**
   * Mapped from the app_bar_id view by the subclass; no expression there binds it.
   */
  @NonNull
  public final TextView appBarId;

  /**
   * The subclass forwards the view model into this binding during executeBindings.
   */
  @NonNull
  public final ContentUserVideosBinding content;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected UserVideoCollectionsViewModel mViewModel;

  /**
   * The subclass passes 3: observed slots for content, the view model and its snack bar.
   */
  protected AppBarUserVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appBarId,
      ContentUserVideosBinding content,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarId = appBarId;
    this.content = content;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable UserVideoCollectionsViewModel viewModel);

  /**
   * Null until setViewModel stores a model.
   */
  @Nullable
  public UserVideoCollectionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; with attachToRoot true the inflated root is added to it.
   */
  @NonNull
  public static AppBarUserVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarUserVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarUserVideosBinding>inflateInternal(inflater, R.layout.app_bar_user_videos, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarUserVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarUserVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root stays detached.
    return ViewDataBinding.<AppBarUserVideosBinding>inflateInternal(inflater, R.layout.app_bar_user_videos, null, false, component);
  }

  @NonNull
  public static AppBarUserVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarUserVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated app_bar_user_videos.
    return (AppBarUserVideosBinding)bind(component, view, R.layout.app_bar_user_videos);
  }
}
