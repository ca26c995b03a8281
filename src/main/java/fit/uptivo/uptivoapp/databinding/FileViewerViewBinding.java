/*
 * Declares the typed binding for the file_viewer_view layout. It exposes the drawer, the
 * navigation view and the included app bar binding as final fields, and holds two bindable
 * variables whose setters are left to the implementing class. The static inflate and bind
 * overloads without a component all delegate to the ones that take the default component from
 * DataBindingUtil.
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
import fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerViewModel;

public abstract class FileViewerViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarFileViewerBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  /**
   * Set through setConfig and returned as is by getConfig.
   */
  @Bindable
  protected BuildConfig mConfig;

  /**
   * Set through setViewModel. Implementations decide how changes to it reach the views.
   */
  @Bindable
  protected FileViewerViewModel mViewModel;

  /**
   * The views come in already resolved from the implementation's binding array. _localFieldCount
   * is the number of observed slots it needs.
   */
  protected FileViewerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarFileViewerBinding appBar, DrawerLayout drawerLayout, NavigationView navView) {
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

  public abstract void setViewModel(@Nullable FileViewerViewModel viewModel);

  @Nullable
  public FileViewerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FileViewerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileViewerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding class registered for it, which
    // is then returned with this type.
    return ViewDataBinding.<FileViewerViewBinding>inflateInternal(inflater, R.layout.file_viewer_view, root, attachToRoot, component);
  }

  @NonNull
  public static FileViewerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileViewerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view somewhere itself.
    return ViewDataBinding.<FileViewerViewBinding>inflateInternal(inflater, R.layout.file_viewer_view, null, false, component);
  }

  @NonNull
  public static FileViewerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileViewerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding registered for this layout on an already inflated view.
    return (FileViewerViewBinding)bind(component, view, R.layout.file_viewer_view);
  }
}
