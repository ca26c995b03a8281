/*
 * Declares the typed binding for the file viewer app bar layout. It exposes the title text view,
 * the included file viewer content binding and the toolbar, plus a view model slot that only the
 * implementing subclass fills through setViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.app_bar_file_viewer, and the bind overloads wrap
 * an inflated view, so callers handle only this abstract type.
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
import fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerViewModel;

public abstract class AppBarFileViewerBinding extends ViewDataBinding {

  // Fields
  @NonNull
  public final TextView appBarId;
  @NonNull
  public final ContentFileViewerBinding content;
  @NonNull
  public final Toolbar toolbar;
  /**
   * Written only by the subclass's setViewModel; getViewModel returns it unchanged, so it is null
   * until a view model has been set.
   */
  @Bindable
  protected FileViewerViewModel mViewModel;

  // Constructor
  protected AppBarFileViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appBarId, ContentFileViewerBinding content, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarId = appBarId;
    this.content = content;
    this.toolbar = toolbar;
  }

  // Getters & Setters
  public abstract void setViewModel(@Nullable FileViewerViewModel viewModel);
  @Nullable
  public FileViewerViewModel getViewModel() {
    return mViewModel;
  }

  // Inflate and bind
  @NonNull
  public static AppBarFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with the default component, so every inflate
    // path shares one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AppBarFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The hierarchy is inflated from app_bar_file_viewer and returned as this binding type.
    return ViewDataBinding.<AppBarFileViewerBinding>inflateInternal(inflater, R.layout.app_bar_file_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the rooted overload with a null root and no attachment, so the root view gets no
    // layout params from a parent.
    return ViewDataBinding.<AppBarFileViewerBinding>inflateInternal(inflater, R.layout.app_bar_file_viewer, null, false, component);
  }

  @NonNull
  public static AppBarFileViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarFileViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from app_bar_file_viewer instead of inflating a new hierarchy.
    return (AppBarFileViewerBinding)bind(component, view, R.layout.app_bar_file_viewer);
  }
}
