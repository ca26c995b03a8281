/*
 * Declares the typed binding for the element_scheduled_course layout. Callers get an instance from
 * an inflate overload for new views, or from bind for views that already exist. They then pass a
 * ScheduledCourseViewModel to setViewModel, which ElementScheduledCourseBindingImpl implements to
 * push the model's values into the views. Every factory resolves to ViewDataBinding with the same
 * layout id, so all instances describe the same view tree.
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
import fit.uptivo.uptivoapp.components.activities.scheduledCourses.adapter.ScheduledCourseViewModel;

public abstract class ElementScheduledCourseBinding extends ViewDataBinding {
  /**
   * The current model, which the subclass reads when it refreshes the views. It may be null, and
   * the views then show empty defaults.
   */
  @Bindable
  protected ScheduledCourseViewModel mViewModel;

  protected ElementScheduledCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented in ElementScheduledCourseBindingImpl, which also registers for property changes on
   * the new model.
   */
  public abstract void setViewModel(@Nullable ScheduledCourseViewModel viewModel);

  @Nullable
  public ScheduledCourseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ElementScheduledCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload passes the layout id on to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementScheduledCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElementScheduledCourseBinding>inflateInternal(inflater, R.layout.element_scheduled_course, root, attachToRoot, component);
  }

  @NonNull
  public static ElementScheduledCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementScheduledCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ElementScheduledCourseBinding>inflateInternal(inflater, R.layout.element_scheduled_course, null, false, component);
  }

  public static ElementScheduledCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementScheduledCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an element_scheduled_course layout.
    return (ElementScheduledCourseBinding)bind(component, view, R.layout.element_scheduled_course);
  }
}
