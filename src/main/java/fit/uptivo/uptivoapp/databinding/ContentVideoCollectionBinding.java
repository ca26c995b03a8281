/*
 * Exposes the one id-bearing view of the content_video_collection layout, an image, as a public
 * final field, and holds the UserVideoCollectionViewModel the layout reads. The static inflate
 * overloads build the view tree and binding together, and bind wraps a tree already inflated from
 * this layout. Both routes resolve the concrete subclass through the base ViewDataBinding helpers.
 * The subclass implements setViewModel.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel;

public abstract class ContentVideoCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fitnessTestImage;

  /**
   * Stays null until setViewModel runs, so getViewModel can return null.
   */
  @Bindable
  protected UserVideoCollectionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected ContentVideoCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fitnessTestImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fitnessTestImage = fitnessTestImage;
  }

  public abstract void setViewModel(@Nullable UserVideoCollectionViewModel viewModel);

  @Nullable
  public UserVideoCollectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ContentVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentVideoCollectionBinding>inflateInternal(inflater, R.layout.content_video_collection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is unattached and gets no parent layout parameters.
   */
  @NonNull
  public static ContentVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentVideoCollectionBinding>inflateInternal(inflater, R.layout.content_video_collection, null, false, component);
  }

  /**
   * Wraps an existing content_video_collection view tree instead of inflating a new one.
   */
  public static ContentVideoCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentVideoCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentVideoCollectionBinding)bind(component, view, R.layout.content_video_collection);
  }
}
