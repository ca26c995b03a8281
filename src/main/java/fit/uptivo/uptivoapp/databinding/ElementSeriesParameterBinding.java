/*
 * Declares the abstract binding for the element_series_parameter layout: a key TextView, a value
 * TextView, their ConstraintLayout, and the current SeriesParameterViewModel. The static inflate
 * and bind factories resolve the component argument, using DataBindingUtil's default component in
 * the short overloads. They then delegate to ViewDataBinding.inflateInternal or bind, which return
 * the concrete binding for this layout.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.parametersAdapter.SeriesParameterViewModel;

public abstract class ElementSeriesParameterBinding extends ViewDataBinding {
  @NonNull
  public final TextView parameterKeyText;

  @NonNull
  public final ConstraintLayout parameterLayout;

  @NonNull
  public final TextView parameterValueText;

  @Bindable
  protected SeriesParameterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register through
   * updateRegistration.
   */
  protected ElementSeriesParameterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView parameterKeyText, ConstraintLayout parameterLayout, TextView parameterValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parameterKeyText = parameterKeyText;
    this.parameterLayout = parameterLayout;
    this.parameterValueText = parameterValueText;
  }

  public abstract void setViewModel(@Nullable SeriesParameterViewModel viewModel);

  @Nullable
  public SeriesParameterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ElementSeriesParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form reuses the four-argument one with the default component, so both
    // build the binding the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementSeriesParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated row is added to root
    // immediately.
    return ViewDataBinding.<ElementSeriesParameterBinding>inflateInternal(inflater, R.layout.element_series_parameter, root, attachToRoot, component);
  }

  @NonNull
  public static ElementSeriesParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementSeriesParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes have no parent to
    // resolve them, so the caller supplies layout params on adding.
    return ViewDataBinding.<ElementSeriesParameterBinding>inflateInternal(inflater, R.layout.element_series_parameter, null, false, component);
  }

  @NonNull
  public static ElementSeriesParameterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElementSeriesParameterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of element_series_parameter, because the result is cast
    // to this binding type.
    return (ElementSeriesParameterBinding)bind(component, view, R.layout.element_series_parameter);
  }
}
