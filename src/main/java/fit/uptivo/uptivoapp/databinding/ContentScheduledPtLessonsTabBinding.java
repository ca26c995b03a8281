/*
 * Binding for the content_scheduled_pt_lessons_tab layout. It exposes the layout's list and
 * calendar as final views and holds a nullable ScheduledPtLessonsViewModel, which is assigned only
 * through a subclass's setViewModel. inflate builds the views from the layout resource and bind
 * wraps an already inflated view tree. The short overloads supply DataBindingUtil's default
 * component and delegate to the longer ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.scheduledPtLessons.ScheduledPtLessonsViewModel;

public abstract class ContentScheduledPtLessonsTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activitiesSchedulesTabRecyclerView;

  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * Stays null until a view model is set. getViewModel exposes the current value without copying
   * it.
   */
  @Bindable
  protected ScheduledPtLessonsViewModel mViewModel;

  /**
   * The local field count is passed to the base class as the number of observed objects. The list
   * and calendar references never change after construction.
   */
  protected ContentScheduledPtLessonsTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView activitiesSchedulesTabRecyclerView,
      MaterialCalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesSchedulesTabRecyclerView = activitiesSchedulesTabRecyclerView;
    this.calendarView = calendarView;
  }

  public abstract void setViewModel(@Nullable ScheduledPtLessonsViewModel viewModel);

  @Nullable
  public ScheduledPtLessonsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentScheduledPtLessonsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContentScheduledPtLessonsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, which fixes the layout resource for this binding type.
    return ViewDataBinding.<ContentScheduledPtLessonsTabBinding>inflateInternal(inflater, R.layout.content_scheduled_pt_lessons_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ContentScheduledPtLessonsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContentScheduledPtLessonsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag produce a detached root view without parent-derived layout
    // parameters.
    return ViewDataBinding.<ContentScheduledPtLessonsTabBinding>inflateInternal(inflater, R.layout.content_scheduled_pt_lessons_tab, null, false, component);
  }

  public static ContentScheduledPtLessonsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ContentScheduledPtLessonsTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view tree through the base class using the layout id, then
    // casts the result to this type.
    return (ContentScheduledPtLessonsTabBinding)bind(component, view, R.layout.content_scheduled_pt_lessons_tab);
  }
}
