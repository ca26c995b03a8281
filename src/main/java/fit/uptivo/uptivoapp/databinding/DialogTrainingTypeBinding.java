/*
 * Declares the typed binding for the dialog_training_type layout. It exposes the layout's
 * RecyclerView as trainingTypes and holds a ChangeTrainingTypeDialogViewModel for the concrete
 * subclass to bind. The static inflate and bind factories all end in ViewDataBinding, which
 * creates the binding registered for the layout id. Callers then set the view model, which is what
 * gives the list its adapter.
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

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog.ChangeTrainingTypeDialogViewModel;

/**
 * Binding for R.layout.dialog_training_type: the list of training types to pick from.
 */
public abstract class DialogTrainingTypeBinding extends ViewDataBinding {
  /**
   * Public and final so callers can reach the list directly. It is the view at binding index 1,
   * passed in by the subclass constructor.
   */
  @NonNull
  public final RecyclerView trainingTypes;

  /**
   * Null until setViewModel is called; getViewModel returns this same reference.
   */
  @Bindable
  protected ChangeTrainingTypeDialogViewModel mViewModel;

  protected DialogTrainingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView trainingTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; the subclass clears its tag after calling this constructor.
    this.trainingTypes = trainingTypes;
  }

  public abstract void setViewModel(@Nullable ChangeTrainingTypeDialogViewModel viewModel);

  @Nullable
  public ChangeTrainingTypeDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTrainingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument form; with attachToParent true the inflated root is added to parent
    // straight away.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static DialogTrainingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogTrainingTypeBinding>inflateInternal(inflater, R.layout.dialog_training_type, parent, attachToParent, component);
  }

  @NonNull
  public static DialogTrainingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and passes through to the detached form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static DialogTrainingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<DialogTrainingTypeBinding>inflateInternal(inflater, R.layout.dialog_training_type, null, false, component);
  }

  @NonNull
  public static DialogTrainingTypeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated dialog_training_type layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  @NonNull
  public static DialogTrainingTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by R.layout.dialog_training_type.
    return (DialogTrainingTypeBinding)bind(component, view, R.layout.dialog_training_type);
  }
}
