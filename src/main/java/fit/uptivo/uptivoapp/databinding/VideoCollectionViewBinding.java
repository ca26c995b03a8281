/*
 * Declares the binding type for the video collection layout. It exposes the drawer root and its
 * navigation view as final fields and stores two bindable variables, a build configuration and the
 * collection view model, whose setters a concrete subclass supplies. Every static factory ends in
 * the library's inflateInternal or bind with R.layout.video_collection_view, so the object
 * returned is the concrete binding that the registered component maps to that layout. Overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent().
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
import fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel;

public abstract class VideoCollectionViewBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * Protected so subclass setters can assign it; the getters below return whatever was last
   * stored, null until a setter runs.
   */
  @Bindable
  protected BuildConfig mConfig;

  @Bindable
  protected UserVideoCollectionViewModel mViewModel;

  protected VideoCollectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  public abstract void setConfig(@Nullable BuildConfig config);

  @Nullable
  public BuildConfig getConfig() {
    return mConfig;
  }

  public abstract void setViewModel(@Nullable UserVideoCollectionViewModel viewModel);

  @Nullable
  public UserVideoCollectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VideoCollectionViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the layout id resolves to a subclass of this type; with
    // attachToRoot false, a non-null root only supplies layout parameters.
    return (VideoCollectionViewBinding)ViewDataBinding.<VideoCollectionViewBinding>inflateInternal(inflater, R.layout.video_collection_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCollectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned binding's root view to a
    // hierarchy itself.
    return (VideoCollectionViewBinding)ViewDataBinding.<VideoCollectionViewBinding>inflateInternal(inflater, R.layout.video_collection_view, null, false, component);
  }

  @NonNull
  public static VideoCollectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCollectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (VideoCollectionViewBinding)bind(component, view, R.layout.video_collection_view);
  }
}
