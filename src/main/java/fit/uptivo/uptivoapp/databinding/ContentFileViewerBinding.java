/*
 * Gives typed access to the file viewer layout: the PDF view, the loading panel and its progress
 * bar, plus a view model slot. Every inflate overload ends in inflateInternal with the
 * content_file_viewer layout id, and bind wraps a view that is already inflated. The concrete
 * subclass supplies setViewModel. Callers inflate or bind once, keep the returned instance and
 * then set the view model on it.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerViewModel;

/**
 * Abstract binding for content_file_viewer: the PDF view and the loading panel with its download
 * progress bar.
 */
public abstract class ContentFileViewerBinding extends ViewDataBinding {
  @NonNull
  public final PDFView filePdfViewer;

  @NonNull
  public final LinearLayout fileViewerLoading;

  @NonNull
  public final ProgressBar fileViewerLoadingProgressBar;

  /**
   * Written only by the subclass's setViewModel and returned unchanged by getViewModel, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected FileViewerViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass from its mapped view array, and
   * _localFieldCount tells the base class how many observable objects the subclass may register.
   */
  protected ContentFileViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDFView filePdfViewer,
      LinearLayout fileViewerLoading,
      ProgressBar fileViewerLoadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filePdfViewer = filePdfViewer;
    this.fileViewerLoading = fileViewerLoading;
    this.fileViewerLoadingProgressBar = fileViewerLoadingProgressBar;
  }

  public abstract void setViewModel(@Nullable FileViewerViewModel viewModel);

  @Nullable
  public FileViewerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the usual entry point when no custom
    // component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ContentFileViewerBinding>inflateInternal(inflater, R.layout.content_file_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static ContentFileViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFileViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ContentFileViewerBinding>inflateInternal(inflater, R.layout.content_file_viewer, null, false, component);
  }

  @NonNull
  public static ContentFileViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentFileViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated content_file_viewer layout,
    // since the layout id picks the binding class that is created.
    return (ContentFileViewerBinding)bind(component, view, R.layout.content_file_viewer);
  }
}
