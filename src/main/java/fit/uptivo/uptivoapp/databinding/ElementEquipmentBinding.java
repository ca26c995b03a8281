/*
 * Declares the typed binding for the element_equipment layout and the static ways to get one. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads hand R.layout.element_equipment to ViewDataBinding's
 * inflateInternal or bind, and the object that comes back is cast to this type. Callers then push
 * an EquipmentViewModel through setViewModel and can read it back with getViewModel.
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
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.equipmentAdapter.EquipmentViewModel;

/**
 * Abstract binding for element_equipment, one equipment icon with its name. Only the
 * EquipmentViewModel variable is exposed.
 */
public abstract class ElementEquipmentBinding extends ViewDataBinding {
  /**
   * Set only by the subclass's setViewModel; getViewModel returns it as is, so it is null until a
   * model is set.
   */
  @Bindable
  protected EquipmentViewModel mViewModel;

  protected ElementEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, observe it and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable EquipmentViewModel viewModel);

  @Nullable
  public EquipmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ElementEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root also supplies the layout
    // parameters.
    return ViewDataBinding.<ElementEquipmentBinding>inflateInternal(inflater, R.layout.element_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static ElementEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached.
    return ViewDataBinding.<ElementEquipmentBinding>inflateInternal(inflater, R.layout.element_equipment, null, false, component);
  }

  @NonNull
  public static ElementEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElementEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ElementEquipmentBinding)bind(component, view, R.layout.element_equipment);
  }
}
