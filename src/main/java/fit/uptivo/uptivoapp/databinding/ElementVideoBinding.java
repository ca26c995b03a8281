/*
 * Declares the typed binding for the element_video layout: three public view references, a
 * bindable VideoViewModel slot, and static factories that inflate or bind that layout. Every
 * inflate and bind overload ends in the framework's inflateInternal or bind with
 * R.layout.element_video. The shorter overloads fill in DataBindingUtil's default component.
 * Storing a view model and refreshing the views is left to the subclass through the abstract
 * setViewModel.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.videos.collection.adapter.VideoViewModel;

public abstract class ElementVideoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout videoInfoLayout;

  @NonNull
  public final ImageView videoThumbnail;

  @Bindable
  protected VideoViewModel mViewModel;

  /**
   * Only a subclass can call this constructor. _localFieldCount tells the base class how many
   * observable slots to track, and the three views are stored exactly as passed.
   */
  protected ElementVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ConstraintLayout videoInfoLayout, ImageView videoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.videoInfoLayout = videoInfoLayout;
    this.videoThumbnail = videoThumbnail;
  }

  /**
   * Subclasses must store the value in mViewModel and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    // Returns whatever the subclass setter last stored, or null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static ElementVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the inflater still takes layout parameters from
    // root but does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.element_video and returns the binding that the framework creates for it,
    // using the given component.
    return ViewDataBinding.<ElementVideoBinding>inflateInternal(inflater, R.layout.element_video, root, attachToRoot, component);
  }

  @NonNull
  public static ElementVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root gets no parent layout parameters
    // until a caller adds it somewhere.
    return ViewDataBinding.<ElementVideoBinding>inflateInternal(inflater, R.layout.element_video, null, false, component);
  }

  @NonNull
  public static ElementVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the framework returning this layout's binding type for
    // R.layout.element_video.
    return (ElementVideoBinding)bind(component, view, R.layout.element_video);
  }
}
