/*
 * Typed handle for the training type row layout: it holds the TypeViewModel variable and offers
 * static factories that either inflate the layout or attach to an already inflated view, while
 * ElementTrainingTypeBindingImpl's setViewModel does the view updates.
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
import fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog.adapter.TypeViewModel;

public abstract class ElementTrainingTypeBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected TypeViewModel mViewModel;


  /**
   * _localFieldCount is the number of observed objects the implementation tracks;
   * ElementTrainingTypeBindingImpl passes 1.
   */
  protected ElementTrainingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  //getters and abstract setters
  public abstract void setViewModel(@Nullable TypeViewModel ViewModel);

  /**
   * Returns whatever setViewModel last stored, or null before any model is set.
   */
  @Nullable
  public TypeViewModel getViewModel() {
    return mViewModel;
  }



  //static methods
  @NonNull
  public static ElementTrainingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }



  @Deprecated
  @NonNull
  public static ElementTrainingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates element_training_type and returns the binding attached to its root; when
    // attachToRoot is false the parent only supplies layout params.
    return ViewDataBinding.<ElementTrainingTypeBinding>inflateInternal(inflater, R.layout.element_training_type, root, attachToRoot, bindingComponent);
  }


  @NonNull
  public static ElementTrainingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementTrainingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent the inflated view is left unattached and gets no parent layout params.
    return ViewDataBinding.<ElementTrainingTypeBinding>inflateInternal(inflater, R.layout.element_training_type, null, false, bindingComponent);
  }

  public static ElementTrainingTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElementTrainingTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from element_training_type.
    return (ElementTrainingTypeBinding)bind(bindingComponent, view, R.layout.element_training_type);
  }

}
