/*
 * Declares the typed binding for the element_video_collection layout: a RelativeLayout named
 * countLayout, a LinearLayout named textView, and a bindable VideoCollectionViewModel slot. The
 * static inflate and bind overloads all reach the framework's inflateInternal or bind with
 * R.layout.element_video_collection. The shorter ones fill in DataBindingUtil's default component.
 * Storing the view model and triggering a rebind is left to the subclass through setViewModel.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.videos.adapter.VideoCollectionViewModel;

public abstract class ElementVideoCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout countLayout;

  @NonNull
  public final LinearLayout textView;

  @Bindable
  protected VideoCollectionViewModel mViewModel;

  /**
   * Only subclasses call this constructor. _localFieldCount sizes the base class's observable
   * slots, and both layouts are stored exactly as passed.
   */
  protected ElementVideoCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout countLayout, LinearLayout textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countLayout = countLayout;
    this.textView = textView;
  }

  /**
   * Subclasses must write mViewModel and schedule a rebind so the new value reaches the views.
   */
  public abstract void setViewModel(@Nullable VideoCollectionViewModel viewModel);

  @Nullable
  public VideoCollectionViewModel getViewModel() {
    // Returns whatever the subclass setter last stored, or null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static ElementVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, layout parameters still come from root, but the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.element_video_collection and returns the binding that the framework
    // creates for it, using the given component.
    return ViewDataBinding.<ElementVideoCollectionBinding>inflateInternal(inflater, R.layout.element_video_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ElementVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the root view has no parent layout parameters yet.
    return ViewDataBinding.<ElementVideoCollectionBinding>inflateInternal(inflater, R.layout.element_video_collection, null, false, component);
  }

  @NonNull
  public static ElementVideoCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementVideoCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the framework returning this layout's binding type for
    // R.layout.element_video_collection.
    return (ElementVideoCollectionBinding)bind(component, view, R.layout.element_video_collection);
  }
}
