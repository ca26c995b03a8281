/*
 * Declares the typed view holder for the scheduled-courses tab layout. It exposes the recycler
 * view and the fitness test image, and it keeps the ScheduledCoursesViewModel that the layout's
 * expressions read. The inflate overloads build a new view tree from
 * content_scheduled_courses_tab, and bind wraps a tree that already exists; both go through
 * ViewDataBinding, and the result is cast to this type. Callers then pass the model to
 * setViewModel, which the subclass implements.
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

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.scheduledCourses.ScheduledCoursesViewModel;

public abstract class ContentScheduledCoursesTabBinding extends ViewDataBinding {
  /**
   * The list of scheduled courses. The subclass sets its visibility and adapter from the view
   * model.
   */
  @NonNull
  public final RecyclerView activitiesSchedulesTabRecyclerView;

  /**
   * No binding expression in this layout writes to this image, so only the screen's own code sets
   * it up.
   */
  @NonNull
  public final ImageView fitnessTestImage;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected ScheduledCoursesViewModel mViewModel;

  protected ContentScheduledCoursesTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activitiesSchedulesTabRecyclerView,
      ImageView fitnessTestImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesSchedulesTabRecyclerView = activitiesSchedulesTabRecyclerView;
    this.fitnessTestImage = fitnessTestImage;
  }

  public abstract void setViewModel(@Nullable ScheduledCoursesViewModel viewModel);

  @Nullable
  public ScheduledCoursesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentScheduledCoursesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but takes an explicit binding component instead of the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ContentScheduledCoursesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentScheduledCoursesTabBinding>inflateInternal(inflater, R.layout.content_scheduled_courses_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's XML layout parameters are dropped and the tree
   * stays detached.
   */
  @NonNull
  public static ContentScheduledCoursesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentScheduledCoursesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentScheduledCoursesTabBinding>inflateInternal(inflater, R.layout.content_scheduled_courses_tab, null, false, component);
  }

  /**
   * Wraps a view already inflated from content_scheduled_courses_tab, using the default binding
   * component.
   */
  public static ContentScheduledCoursesTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentScheduledCoursesTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentScheduledCoursesTabBinding)bind(component, view, R.layout.content_scheduled_courses_tab);
  }
}
