/*
 * Declares the typed handle for the workout sheets app bar layout: a TextView exposed as appBarId,
 * the included sheets content binding, the toolbar and a bindable WorkoutSheetsViewModel. The
 * static inflate and bind methods create an instance for app_bar_workout_sheets, and overloads
 * without a binding component fall back to the default one. Subclasses must implement setViewModel
 * to store the model and schedule a rebind.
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
import fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel;

public abstract class AppBarWorkoutSheetsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appBarId;

  @NonNull
  public final ContentWorkoutSheetsBinding content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Returned by getViewModel. It is null until setViewModel is first called with a value.
   */
  @Bindable
  protected WorkoutSheetsViewModel mViewModel;

  /**
   * The views come pre-located from the inflated layout, and _localFieldCount tells the base class
   * how many observed slots to allocate.
   */
  protected AppBarWorkoutSheetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appBarId, ContentWorkoutSheetsBinding content, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarId = appBarId;
    this.content = content;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable WorkoutSheetsViewModel viewModel);

  @Nullable
  public WorkoutSheetsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppBarWorkoutSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarWorkoutSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_workout_sheets, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AppBarWorkoutSheetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarWorkoutSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent means no container layout parameters apply and nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_workout_sheets, null, false, bindingComponent);
  }

  @NonNull
  public static AppBarWorkoutSheetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarWorkoutSheetsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires view to be the root of an app_bar_workout_sheets layout.
    return (AppBarWorkoutSheetsBinding)bind(bindingComponent, view, R.layout.app_bar_workout_sheets);
  }
}
