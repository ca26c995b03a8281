/*
 * Declares the typed binding for the element_measure layout, holding a MeasureViewModel from the
 * biometrics adapter. Inflate and bind overloads that take no component forward DataBindingUtil's
 * default component to the deprecated overloads. Those overloads pass R.layout.element_measure to
 * ViewDataBinding and cast the result, and the concrete subclass supplies setViewModel.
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

/**
 * One card of the biometrics list: a measure's icon, value, variation and trend chart.
 */
public abstract class ElementMeasureBinding extends ViewDataBinding {
    /**
     * Assigned only by setViewModel in the concrete binding and read back by getViewModel; null
     * until then.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureViewModel mViewModel;

    protected ElementMeasureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations observe the given model so that later property changes refresh the card.
     */
    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureViewModel viewModel);

    @Nullable
    public fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ElementMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the list's parent with attachToRoot false gives the row that parent's layout
        // parameters without attaching it.
        return ViewDataBinding.<ElementMeasureBinding>inflateInternal(inflater, R.layout.element_measure, root, attachToRoot, component);
    }

    @NonNull
    public static ElementMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementMeasureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ElementMeasureBinding>inflateInternal(inflater, R.layout.element_measure, null, false, component);
    }

    @NonNull
    public static ElementMeasureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementMeasureBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated element_measure layout.
        return (ElementMeasureBinding)bind(component, view, R.layout.element_measure);
    }
}
