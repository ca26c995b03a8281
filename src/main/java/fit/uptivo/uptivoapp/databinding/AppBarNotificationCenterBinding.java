/*
 * Declares the title text view, the included content binding, the toolbar and the bindable
 * NotificationCenterViewModel of the app_bar_notification_center layout, plus factories that
 * create its binding. Overloads without a component add DataBindingUtil's default component. The
 * component overloads pass the layout id to ViewDataBinding.inflateInternal or bind, which build
 * the concrete binding.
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
import fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterViewModel;

/**
 * Abstract binding for app_bar_notification_center: the title text view, the included content
 * binding and the toolbar, with one bindable NotificationCenterViewModel.
 */
public abstract class AppBarNotificationCenterBinding extends ViewDataBinding {
  /**
   * Filled from the mapped views by the subclass constructor; never null afterwards.
   */
  @NonNull
  public final TextView appBarId;

  @NonNull
  public final ContentNotificationCenterBinding content;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected NotificationCenterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass handles in onFieldChange.
   */
  protected AppBarNotificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appBarId,
      ContentNotificationCenterBinding content,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarId = appBarId;
    this.content = content;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NotificationCenterViewModel viewModel);

  /**
   * Returns the last model stored in mViewModel, or null before any is stored.
   */
  @Nullable
  public NotificationCenterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; with attachToRoot true the inflated root is added to root, and the binding
   * is returned either way.
   */
  @NonNull
  public static AppBarNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarNotificationCenterBinding>inflateInternal(inflater, R.layout.app_bar_notification_center, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<AppBarNotificationCenterBinding>inflateInternal(inflater, R.layout.app_bar_notification_center, null, false, component);
  }

  @NonNull
  public static AppBarNotificationCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarNotificationCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated app_bar_notification_center for the cast to hold.
    return (AppBarNotificationCenterBinding)bind(component, view, R.layout.app_bar_notification_center);
  }
}
