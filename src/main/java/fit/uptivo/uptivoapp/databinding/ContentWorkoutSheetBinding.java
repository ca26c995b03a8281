/*
 * Declares the workout sheet layout's binding: the swipe refresh layout as a public field, the
 * WorkoutSheetViewModel slot, and static inflate and bind factories. These pass
 * R.layout.content_workout_sheet to ViewDataBinding and fill in DataBindingUtil's default
 * component when the caller gives none.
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
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel;

public abstract class ContentWorkoutSheetBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout activitySwipeRefreshLayout;

  /**
   * Returned by getViewModel; the abstract setViewModel is where a subclass stores it and starts
   * observing.
   */
  @Bindable
  protected WorkoutSheetViewModel mViewModel;

  /**
   * The swipe refresh layout arrives already found by the subclass; _localFieldCount is the number
   * of observable fields that subclass tracks.
   */
  protected ContentWorkoutSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout activitySwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySwipeRefreshLayout = activitySwipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable WorkoutSheetViewModel viewModel);

  @Nullable
  public WorkoutSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentWorkoutSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload with the default component, which may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_workout_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ContentWorkoutSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.content_workout_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ContentWorkoutSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.content_workout_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ContentWorkoutSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentWorkoutSheetBinding>inflateInternal(inflater, R.layout.content_workout_sheet, null, false, component);
  }

  /**
   * Binds a view already inflated from content_workout_sheet.
   */
  public static ContentWorkoutSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ContentWorkoutSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's layout being content_workout_sheet, since that id decides
    // which binding class is created.
    return (ContentWorkoutSheetBinding)bind(component, view, R.layout.content_workout_sheet);
  }
}
