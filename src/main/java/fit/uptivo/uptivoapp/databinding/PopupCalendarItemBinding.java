/*
 * Declares the binding for one calendar popup row, which holds a CalendarItemViewModel and exposes
 * no view fields. A subclass implements setViewModel and updates the row's views; getViewModel
 * returns the last stored model or null. Static inflate and bind overloads all resolve to
 * R.layout.popup_calendar_item and add DataBindingUtil.getDefaultComponent() when the caller gives
 * no component.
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
import fit.uptivo.uptivoapp.components.journal.tabs.calendar.CalendarItemViewModel;

/**
 * Binding for R.layout.popup_calendar_item, one training in the calendar day popup. The row has no
 * views with ids, so only the view model is held here.
 */
public abstract class PopupCalendarItemBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setViewModel, so reading it before binding gives null.
   */
  @Bindable
  protected CalendarItemViewModel mViewModel;

  /**
   * With no view arguments, construction only forwards the component, root and local field count
   * to ViewDataBinding.
   */
  protected PopupCalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CalendarItemViewModel viewModel);

  @Nullable
  public CalendarItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches to parent only when attachToParent is true; a null parent returns the row detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static PopupCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PopupCalendarItemBinding>inflateInternal(inflater, R.layout.popup_calendar_item, parent, attachToParent, component);
  }

  @NonNull
  public static PopupCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static PopupCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must add the returned root to a container itself.
    return ViewDataBinding.<PopupCalendarItemBinding>inflateInternal(inflater, R.layout.popup_calendar_item, null, false, component);
  }

  @NonNull
  public static PopupCalendarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static PopupCalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's result, so the view must have been inflated from
    // R.layout.popup_calendar_item.
    return (PopupCalendarItemBinding)bind(component, view, R.layout.popup_calendar_item);
  }
}
