/*
 * Binding for the content_scheduled_lessons_tab layout. It holds final references to the layout's
 * lesson list, calendar and fitness-test image, plus a nullable ScheduledLessonsViewModel, and
 * leaves storing the view model and refreshing the views to a concrete subclass. Callers get an
 * instance in one of two ways: inflate builds the view tree from the layout resource, and bind
 * wraps a view tree that is already inflated. Every overload without a component argument passes
 * DataBindingUtil's default component and then delegates to the overload that takes one.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.scheduledLessons.ScheduledLessonsViewModel;

public abstract class ContentScheduledLessonsTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activitiesSchedulesTabRecyclerView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView fitnessTestImage;

  /**
   * Written only by the subclass's setViewModel. It stays null until a view model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected ScheduledLessonsViewModel mViewModel;

  /**
   * The local field count goes to the base class as the number of observable objects this binding
   * watches. The view arguments are stored once and never reassigned.
   */
  protected ContentScheduledLessonsTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activitiesSchedulesTabRecyclerView, MaterialCalendarView calendarView,
      ImageView fitnessTestImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesSchedulesTabRecyclerView = activitiesSchedulesTabRecyclerView;
    this.calendarView = calendarView;
    this.fitnessTestImage = fitnessTestImage;
  }

  public abstract void setViewModel(@Nullable ScheduledLessonsViewModel viewModel);

  @Nullable
  public ScheduledLessonsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentScheduledLessonsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContentScheduledLessonsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both public inflate paths end here, so the layout resource id is fixed in this one call and
    // in the matching bind.
    return ViewDataBinding.<ContentScheduledLessonsTabBinding>inflateInternal(inflater, R.layout.content_scheduled_lessons_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ContentScheduledLessonsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ContentScheduledLessonsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no layout
    // parameters from one.
    return ViewDataBinding.<ContentScheduledLessonsTabBinding>inflateInternal(inflater, R.layout.content_scheduled_lessons_tab, null, false, component);
  }

  public static ContentScheduledLessonsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ContentScheduledLessonsTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for this view tree. The cast
    // narrows the result to this class.
    return (ContentScheduledLessonsTabBinding)bind(component, view, R.layout.content_scheduled_lessons_tab);
  }
}
