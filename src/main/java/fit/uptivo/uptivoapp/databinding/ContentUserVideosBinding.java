/*
 * Exposes the id-bearing views of the content_user_videos layout, an image and the swipe-refresh
 * container, as public final fields, and holds the UserVideoCollectionsViewModel the layout reads.
 * The static inflate overloads create the view tree and its binding in one step, while bind wraps
 * a tree that was already inflated from this layout. Both routes go through the base
 * ViewDataBinding helpers, which pick the concrete subclass. Callers then hand a view model to
 * setViewModel, which the subclass implements.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel;

public abstract class ContentUserVideosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fitnessTestImage;

  @NonNull
  public final SwipeRefreshLayout videosSwipeRefreshLayout;

  /**
   * Stays null until setViewModel runs, so getViewModel can return null.
   */
  @Bindable
  protected UserVideoCollectionsViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed objects it tracks.
   */
  protected ContentUserVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fitnessTestImage, SwipeRefreshLayout videosSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fitnessTestImage = fitnessTestImage;
    this.videosSwipeRefreshLayout = videosSwipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable UserVideoCollectionsViewModel viewModel);

  @Nullable
  public UserVideoCollectionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the returned root view stays unattached.
   */
  @NonNull
  public static ContentUserVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentUserVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentUserVideosBinding>inflateInternal(inflater, R.layout.content_user_videos, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ContentUserVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentUserVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentUserVideosBinding>inflateInternal(inflater, R.layout.content_user_videos, null, false, component);
  }

  /**
   * Wraps an existing content_user_videos view tree instead of inflating a new one.
   */
  public static ContentUserVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentUserVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentUserVideosBinding)bind(component, view, R.layout.content_user_videos);
  }
}
