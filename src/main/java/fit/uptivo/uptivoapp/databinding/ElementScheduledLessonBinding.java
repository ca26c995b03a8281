/*
 * Declares the typed binding for the element_scheduled_lesson layout, exposing four views with ids
 * as public fields alongside a ScheduledLessonViewModel slot. A subclass supplies setViewModel and
 * the code that updates the views. Callers create an instance with inflate or attach to an
 * existing view with bind, and both resolve to the same layout id.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.scheduledLessons.adapter.ScheduledLessonViewModel;

public abstract class ElementScheduledLessonBinding extends ViewDataBinding {
  /**
   * These views are assigned once in the constructor and are final, so references callers take
   * stay valid for the life of the binding.
   */
  @NonNull
  public final LinearLayout activityBookingLayout;

  @NonNull
  public final LinearLayout activityInfoLayout;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * The model last passed to setViewModel; it stays null until one is set.
   */
  @Bindable
  protected ScheduledLessonViewModel mViewModel;

  /**
   * The subclass passes the views it found in the layout. They are stored before any model is set,
   * so the fields are usable immediately.
   */
  protected ElementScheduledLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityBookingLayout,
      LinearLayout activityInfoLayout,
      RelativeLayout imageLayout,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBookingLayout = activityBookingLayout;
    this.activityInfoLayout = activityInfoLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
  }

  /**
   * Implemented by the concrete subclass, which also updates the views from the model.
   */
  public abstract void setViewModel(@Nullable ScheduledLessonViewModel viewModel);

  @Nullable
  public ScheduledLessonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ElementScheduledLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; with attachToRoot true, the inflated root is added to root as
    // well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementScheduledLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElementScheduledLessonBinding>inflateInternal(inflater, R.layout.element_scheduled_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ElementScheduledLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementScheduledLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ElementScheduledLessonBinding>inflateInternal(inflater, R.layout.element_scheduled_lesson, null, false, component);
  }

  public static ElementScheduledLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementScheduledLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from an element_scheduled_lesson layout.
    return (ElementScheduledLessonBinding)bind(component, view, R.layout.element_scheduled_lesson);
  }
}
