/*
 * Abstract binding for the element_credits_package layout, which shows one
 * CreditsPackageViewModel. The model lives in a bindable field that the concrete binding's
 * setViewModel fills. The static inflate and bind methods build a binding from an inflater or from
 * an already inflated view, and the shorter overloads pass DataBindingUtil's default component.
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
import fit.uptivo.uptivoapp.components.store.credits.adapter.CreditsPackageViewModel;

public abstract class ElementCreditsPackageBinding extends ViewDataBinding {

    /**
     * Read through getViewModel; written only by the concrete setViewModel.
     */
    @Bindable
    protected CreditsPackageViewModel mViewModel;

    /**
     * The concrete binding passes 1 here: one observed slot, for the model.
     */
    protected ElementCreditsPackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CreditsPackageViewModel viewModel);

    @Nullable
    public CreditsPackageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ElementCreditsPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementCreditsPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // element_credits_package is the layout inflated; the parent and attach flag are passed
        // through unchanged.
        return ViewDataBinding.<ElementCreditsPackageBinding>inflateInternal(inflater, R.layout.element_credits_package, root, attachToRoot, component);
    }

    @NonNull
    public static ElementCreditsPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementCreditsPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned view itself.
        return ViewDataBinding.<ElementCreditsPackageBinding>inflateInternal(inflater, R.layout.element_credits_package, null, false, component);
    }

    public static ElementCreditsPackageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementCreditsPackageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type relies on the view being the root of element_credits_package.
        return (ElementCreditsPackageBinding)bind(component, view, R.layout.element_credits_package);
    }
}
