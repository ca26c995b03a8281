/*
 * Gives callers a typed handle on the app_bar_video_collection layout. The nested content binding
 * and the toolbar are fields fixed at construction, and the current UserVideoCollectionViewModel
 * is read back through getViewModel. Every static inflate or bind helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.app_bar_video_collection. The overloads
 * without a component first fetch DataBindingUtil.getDefaultComponent(). Setting the model is left
 * to the concrete subclass, which also writes mViewModel.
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
import fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel;

/**
 * Abstract binding for app_bar_video_collection: the included collection content and the toolbar,
 * with one bindable UserVideoCollectionViewModel.
 */
public abstract class AppBarVideoCollectionBinding extends ViewDataBinding {
  /**
   * Binding of the included content layout. Because it is final, it stays the same object for the
   * life of this binding.
   */
  @NonNull
  public final ContentVideoCollectionBinding content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the last model given to setViewModel, or null before any was set.
   */
  @Bindable
  protected UserVideoCollectionViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects. The concrete subclass
   * passes 2, one slot for content and one for the model.
   */
  protected AppBarVideoCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentVideoCollectionBinding content,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable UserVideoCollectionViewModel viewModel);

  @Nullable
  public UserVideoCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppBarVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarVideoCollectionBinding>inflateInternal(inflater, R.layout.app_bar_video_collection, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarVideoCollectionBinding>inflateInternal(inflater, R.layout.app_bar_video_collection, null, false, component);
  }

  @NonNull
  public static AppBarVideoCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarVideoCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarVideoCollectionBinding)bind(component, view, R.layout.app_bar_video_collection);
  }
}
