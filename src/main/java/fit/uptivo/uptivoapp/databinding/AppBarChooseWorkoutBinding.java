/*
 * Abstract binding for the app_bar_choose_workout layout; AppBarChooseWorkoutBindingImpl
 * implements setViewModel and holds the wiring. The static methods build a binding either by
 * inflating the layout or by wrapping a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, so all creation ends
 * in ViewDataBinding's inflateInternal or bind with this layout id.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel;

/**
 * Base class for the choose-workout app bar. It exposes the toolbar and the included grids
 * content.
 */
public abstract class AppBarChooseWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final ContentChooseWorkoutBinding content;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns null before then.
   */
  @Bindable
  protected ChooseWorkoutViewModel mViewModel;

  protected AppBarChooseWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentChooseWorkoutBinding content, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ChooseWorkoutViewModel viewModel);

  @Nullable
  public ChooseWorkoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppBarChooseWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarChooseWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit generic argument types the result; the layout id picks which binding is built.
    return ViewDataBinding.<AppBarChooseWorkoutBinding>inflateInternal(inflater, R.layout.app_bar_choose_workout, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarChooseWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarChooseWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is returned detached, and the caller adds it to a parent.
    return ViewDataBinding.<AppBarChooseWorkoutBinding>inflateInternal(inflater, R.layout.app_bar_choose_workout, null, false, component);
  }

  @NonNull
  public static AppBarChooseWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarChooseWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from app_bar_choose_workout; the layout id picks the binding class before
    // the cast.
    return (AppBarChooseWorkoutBinding)bind(component, view, R.layout.app_bar_choose_workout);
  }
}
