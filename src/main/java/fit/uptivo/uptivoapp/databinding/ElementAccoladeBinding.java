/*
 * Declares the binding for R.layout.element_accolade, holding the AccoladeViewModel whose concrete
 * subclass fills the row. Its static inflate and bind overloads that take no component supply
 * DataBindingUtil's default one and forward to the overloads that call ViewDataBinding with the
 * element_accolade layout id.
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
import fit.uptivo.uptivoapp.components.accolades.adapter.AccoladeViewModel;

public abstract class ElementAccoladeBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setViewModel and null until then; getViewModel hands it back
     * unchanged.
     */
    @Bindable
    protected AccoladeViewModel mViewModel;

    protected ElementAccoladeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AccoladeViewModel viewModel);

    @Nullable
    public AccoladeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ElementAccoladeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementAccoladeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the new row becomes its child only when attachToRoot is
        // true.
        return ViewDataBinding.<ElementAccoladeBinding>inflateInternal(inflater, R.layout.element_accolade, root, attachToRoot, component);
    }

    @NonNull
    public static ElementAccoladeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementAccoladeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the root view
        // itself.
        return ViewDataBinding.<ElementAccoladeBinding>inflateInternal(inflater, R.layout.element_accolade, null, false, component);
    }

    public static ElementAccoladeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementAccoladeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from element_accolade.
        return (ElementAccoladeBinding)bind(component, view, R.layout.element_accolade);
    }
}
