/*
 * Abstract binding for the element_activity_lesson layout that holds a LessonViewModel for a
 * concrete subclass to apply through setViewModel. The layout exposes no view fields here, so the
 * model is the binding's only state. The inflate overloads create a new view tree and the bind
 * overloads wrap an existing one. All of them pass R.layout.element_activity_lesson to
 * ViewDataBinding, and the shorter overloads supply DataBindingUtil's default component.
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
import fit.uptivo.uptivoapp.components.activities.details.lessonsDialog.adapter.LessonViewModel;

public abstract class ElementActivityLessonBinding extends ViewDataBinding {
  @Bindable
  protected LessonViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable objects the base class can track for this layout.
   */
  protected ElementActivityLessonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LessonViewModel viewModel);

  @Nullable
  public LessonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ElementActivityLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; with a null root no parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementActivityLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ElementActivityLessonBinding>inflateInternal(inflater, R.layout.element_activity_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ElementActivityLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementActivityLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must add to a parent itself.
    return ViewDataBinding.<ElementActivityLessonBinding>inflateInternal(inflater, R.layout.element_activity_lesson, null, false, component);
  }

  public static ElementActivityLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementActivityLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from element_activity_lesson, since the layout id selects
    // which binding is built.
    return (ElementActivityLessonBinding)bind(component, view, R.layout.element_activity_lesson);
  }
}
