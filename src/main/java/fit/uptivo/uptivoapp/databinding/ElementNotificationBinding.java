/*
 * Declares the typed binding for the element_notification layout. Callers inflate or bind a view
 * through the static factories, then pass a NotificationViewModel to setViewModel, which the
 * concrete subclass implements. The factories without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.element_notification. mViewModel is
 * the shared state: the subclass writes it in setViewModel and getViewModel only reads it back.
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
import fit.uptivo.uptivoapp.components.notificationCenter.adapter.NotificationViewModel;

/**
 * Abstract binding for element_notification, one row of the notification centre. All its views are
 * private to the subclass; only the NotificationViewModel variable is exposed.
 */
public abstract class ElementNotificationBinding extends ViewDataBinding {
  /**
   * Holds the last view model given to setViewModel; it is null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks.
   */
  protected ElementNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ElementNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers without a custom DataBindingComponent get the
    // app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElementNotificationBinding>inflateInternal(inflater, R.layout.element_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ElementNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root has no parent and the
    // caller must add it.
    return ViewDataBinding.<ElementNotificationBinding>inflateInternal(inflater, R.layout.element_notification, null, false, component);
  }

  @NonNull
  public static ElementNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast back to this
    // type.
    return (ElementNotificationBinding)bind(component, view, R.layout.element_notification);
  }
}
