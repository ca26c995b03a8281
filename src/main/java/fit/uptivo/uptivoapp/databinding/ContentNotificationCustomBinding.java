/*
 * Holds typed references to the five named views of the custom notification screen (title, web
 * view, spinner, and the non-video and video layouts) plus the bound CustomNotificationViewModel,
 * and offers static inflate and bind entry points that all resolve to
 * R.layout.content_notification_custom. The short overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones, which pass the layout id to ViewDataBinding. The
 * views are public final fields so callers can drive them directly; what setViewModel does is left
 * to the subclass.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.notificationCenter.notification.CustomNotificationViewModel;
import fit.uptivo.uptivocore.videoEnabledWebView.VideoEnabledWebView;

/**
 * Abstract binding for content_notification_custom: the title, the loading spinner, the web view
 * and the two layouts the video chrome client swaps for full-screen video.
 */
public abstract class ContentNotificationCustomBinding extends ViewDataBinding {
  @NonNull
  public final TextView customNotificationTitle;

  @NonNull
  public final VideoEnabledWebView customNotificationWebview;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final ProgressBar notificationLoadingProgressBar;

  @NonNull
  public final RelativeLayout videoLayout;

  @Bindable
  protected CustomNotificationViewModel mViewModel;

  /**
   * A subclass must pass the views in this parameter order; nonVideoLayout and videoLayout share a
   * type, so swapping those two would compile and quietly give each field the other layout.
   */
  protected ContentNotificationCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customNotificationTitle,
      VideoEnabledWebView customNotificationWebview,
      RelativeLayout nonVideoLayout,
      ProgressBar notificationLoadingProgressBar,
      RelativeLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customNotificationTitle = customNotificationTitle;
    this.customNotificationWebview = customNotificationWebview;
    this.nonVideoLayout = nonVideoLayout;
    this.notificationLoadingProgressBar = notificationLoadingProgressBar;
    this.videoLayout = videoLayout;
  }

  public abstract void setViewModel(@Nullable CustomNotificationViewModel viewModel);

  @Nullable
  public CustomNotificationViewModel getViewModel() {
    // Null until setViewModel stores a value.
    return mViewModel;
  }

  @NonNull
  public static ContentNotificationCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNotificationCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root immediately; with false root only
    // supplies layout parameters.
    return ViewDataBinding.<ContentNotificationCustomBinding>inflateInternal(inflater, R.layout.content_notification_custom, root, attachToRoot, component);
  }

  @NonNull
  public static ContentNotificationCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNotificationCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<ContentNotificationCustomBinding>inflateInternal(inflater, R.layout.content_notification_custom, null, false, component);
  }

  @NonNull
  public static ContentNotificationCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNotificationCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout.
    return (ContentNotificationCustomBinding)bind(component, view, R.layout.content_notification_custom);
  }
}
