/*
 * Declares the typed binding for the dialog_activity_lessons layout, which holds one
 * LessonsDialogViewModel that the implementation binds. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that same layout id. The overloads
 * without a component argument fill in DataBindingUtil's default component.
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
import fit.uptivo.uptivoapp.components.activities.details.lessonsDialog.LessonsDialogViewModel;

public abstract class DialogActivityLessonsBinding extends ViewDataBinding {
  /**
   * Written only through the implementation's setViewModel; getViewModel returns it as is, which
   * is null before the first set.
   */
  @Bindable
  protected LessonsDialogViewModel mViewModel;

  protected DialogActivityLessonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation registers the model for property callbacks, marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LessonsDialogViewModel viewModel);

  @Nullable
  public LessonsDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogActivityLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules apply: a non-null root with attachToRoot false supplies only
    // layout params, and true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogActivityLessonsBinding>inflateInternal(inflater, R.layout.dialog_activity_lessons, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivityLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied and the view comes back unattached.
    return ViewDataBinding.<DialogActivityLessonsBinding>inflateInternal(inflater, R.layout.dialog_activity_lessons, null, false, component);
  }

  public static DialogActivityLessonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityLessonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated dialog_activity_lessons layout.
    return (DialogActivityLessonsBinding)bind(component, view, R.layout.dialog_activity_lessons);
  }
}
