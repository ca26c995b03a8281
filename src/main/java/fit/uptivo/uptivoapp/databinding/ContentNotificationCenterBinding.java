/*
 * Exposes the notification center's refresh layout and the bound NotificationCenterViewModel, and
 * gives static inflate and bind entry points that all resolve to
 * R.layout.content_notification_center. The short overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones, which pass the layout id to ViewDataBinding; the
 * concrete subclass implements setViewModel and drives the views.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterViewModel;

/**
 * Abstract binding for content_notification_center: the pull-to-refresh layout around the
 * notification list, with one bindable NotificationCenterViewModel.
 */
public abstract class ContentNotificationCenterBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout notificationCenterSwipeRefreshLayout;

  @Bindable
  protected NotificationCenterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the refresh layout
   * comes from the already inflated hierarchy.
   */
  protected ContentNotificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout notificationCenterSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationCenterSwipeRefreshLayout = notificationCenterSwipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable NotificationCenterViewModel viewModel);

  @Nullable
  public NotificationCenterViewModel getViewModel() {
    // Returns whatever setViewModel last stored, null before the first call.
    return mViewModel;
  }

  @NonNull
  public static ContentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root at once; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ContentNotificationCenterBinding>inflateInternal(inflater, R.layout.content_notification_center, root, attachToRoot, component);
  }

  @NonNull
  public static ContentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and the caller attaches it.
    return ViewDataBinding.<ContentNotificationCenterBinding>inflateInternal(inflater, R.layout.content_notification_center, null, false, component);
  }

  @NonNull
  public static ContentNotificationCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentNotificationCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout.
    return (ContentNotificationCenterBinding)bind(component, view, R.layout.content_notification_center);
  }
}
