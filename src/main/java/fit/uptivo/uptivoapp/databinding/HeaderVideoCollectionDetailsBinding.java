/*
 * Declares the binding type for the video-collection details header layout. It holds the
 * VideoCollectionDetailsHeaderViewModel and offers static factories that inflate that layout or
 * attach to an existing view. A concrete subclass supplies setViewModel and the view updates.
 * Overloads without a component argument pass DataBindingUtil's default component.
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

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.videos.collection.adapter.VideoCollectionDetailsHeaderViewModel;

public abstract class HeaderVideoCollectionDetailsBinding extends ViewDataBinding {
  @Bindable
  protected VideoCollectionDetailsHeaderViewModel mViewModel;

  protected HeaderVideoCollectionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VideoCollectionDetailsHeaderViewModel viewModel);

  @Nullable
  public VideoCollectionDetailsHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeaderVideoCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths build the
    // binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeaderVideoCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates header_video_collection_details and returns the binding attached to the new view.
    // root and attachToRoot have the usual LayoutInflater meaning.
    return ViewDataBinding.<HeaderVideoCollectionDetailsBinding>inflateInternal(inflater, R.layout.header_video_collection_details, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderVideoCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeaderVideoCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must add the returned root view to
    // a parent.
    return ViewDataBinding.<HeaderVideoCollectionDetailsBinding>inflateInternal(inflater, R.layout.header_video_collection_details, null, false, component);
  }

  @NonNull
  public static HeaderVideoCollectionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HeaderVideoCollectionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout. The layout id lets the binding
    // lookup choose the matching class before the cast.
    return (HeaderVideoCollectionDetailsBinding)bind(component, view, R.layout.header_video_collection_details);
  }
}
