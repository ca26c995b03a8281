/*
 * Gives typed access to the content_journal_calendar layout: its MaterialCalendarView plus the
 * CalendarTabViewModel variable. Subclasses implement setViewModel and apply the model to the
 * views. The inflate and bind overloads all use R.layout.content_journal_calendar, and the shorter
 * ones fill in DataBindingUtil.getDefaultComponent().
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

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journal.tabs.CalendarTabViewModel;

/**
 * Binding for R.layout.content_journal_calendar, the journal's calendar tab: the month calendar and
 * a progress bar shown while the month loads.
 */
public abstract class ContentJournalCalendarBinding extends ViewDataBinding {
  /**
   * The only view exposed publicly; the progress bar stays private to the subclass because only
   * the binding drives it.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * Holds the last model given to setViewModel, and null before any is set.
   */
  @Bindable
  protected CalendarTabViewModel mViewModel;

  /**
   * calendarView comes from the subclass's bindings array, so it refers to the view inside this
   * binding's own root.
   */
  protected ContentJournalCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
  }

  /**
   * Implementations must register the model so its property changes trigger a rebind.
   */
  public abstract void setViewModel(@Nullable CalendarTabViewModel viewModel);

  @Nullable
  public CalendarTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentJournalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentJournalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns a binding whose root is attached to parent only when attachToParent is true.
    return ViewDataBinding.<ContentJournalCalendarBinding>inflateInternal(inflater, R.layout.content_journal_calendar, parent, attachToParent, component);
  }

  @NonNull
  public static ContentJournalCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentJournalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to place the root in a view hierarchy.
    return ViewDataBinding.<ContentJournalCalendarBinding>inflateInternal(inflater, R.layout.content_journal_calendar, null, false, component);
  }

  @NonNull
  public static ContentJournalCalendarBinding bind(@NonNull View view) {
    // Use this for a view already inflated from content_journal_calendar.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static ContentJournalCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds for the view, and the result is cast to
    // this type.
    return (ContentJournalCalendarBinding)bind(component, view, R.layout.content_journal_calendar);
  }
}
