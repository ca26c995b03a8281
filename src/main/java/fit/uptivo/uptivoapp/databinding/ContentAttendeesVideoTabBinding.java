/*
 * Declares the binding for the content_attendees_video_tab layout. It holds four
 * MobileRTCVideoView fields taken from the inflated views and a bindable GridVideoViewModel that
 * subclasses store through setViewModel. The static inflate overloads build the view tree from the
 * layout resource, and the bind overloads attach a binding to a root that is already inflated.
 * Each overload without a component passes DataBindingUtil's default component to the deprecated
 * overload that takes one.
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

import us.zoom.sdk.MobileRTCVideoView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.GridVideoViewModel;

public abstract class ContentAttendeesVideoTabBinding extends ViewDataBinding {
  /**
   * The four video views are final and assigned once in the constructor, so each field refers to
   * the same view for the binding's whole life.
   */
  @NonNull
  public final MobileRTCVideoView bottomLeftVideoView;

  @NonNull
  public final MobileRTCVideoView bottomRightVideoView;

  @NonNull
  public final MobileRTCVideoView topLeftVideoView;

  @NonNull
  public final MobileRTCVideoView topRightVideoView;

  /**
   * Stays null until a model is set, and getViewModel returns it as is, null included.
   */
  @Bindable
  protected GridVideoViewModel mViewModel;

  protected ContentAttendeesVideoTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MobileRTCVideoView bottomLeftVideoView,
      MobileRTCVideoView bottomRightVideoView,
      MobileRTCVideoView topLeftVideoView,
      MobileRTCVideoView topRightVideoView) {
    // The superclass records the binding component, the root view and the count of observed local
    // fields before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLeftVideoView = bottomLeftVideoView;
    this.bottomRightVideoView = bottomRightVideoView;
    this.topLeftVideoView = topLeftVideoView;
    this.topRightVideoView = topRightVideoView;
  }

  public abstract void setViewModel(@Nullable GridVideoViewModel viewModel);

  @Nullable
  public GridVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentAttendeesVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAttendeesVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentAttendeesVideoTabBinding>inflateInternal(inflater, R.layout.content_attendees_video_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ContentAttendeesVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAttendeesVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a view
    // group itself.
    return ViewDataBinding.<ContentAttendeesVideoTabBinding>inflateInternal(inflater, R.layout.content_attendees_video_tab, null, false, component);
  }

  public static ContentAttendeesVideoTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAttendeesVideoTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated content_attendees_video_tab layout, and the result
    // is cast to this type.
    return (ContentAttendeesVideoTabBinding)bind(component, view, R.layout.content_attendees_video_tab);
  }
}
