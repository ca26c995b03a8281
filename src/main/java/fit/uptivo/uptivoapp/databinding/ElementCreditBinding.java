/*
 * Abstract binding for the element_credit layout, a row that shows one
 * CreditsTransactionViewModel. It keeps the model in a bindable field for the concrete binding to
 * read. Its static inflate and bind methods turn a LayoutInflater or an already inflated view into
 * a binding, and the shorter overloads fill in DataBindingUtil's default component.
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
import fit.uptivo.uptivoapp.components.store.transactions.adapter.CreditsTransactionViewModel;

/**
 * Base for the concrete binding, which supplies setViewModel and all view updates.
 */
public abstract class ElementCreditBinding extends ViewDataBinding {

    @Bindable
    protected CreditsTransactionViewModel mViewModel;

    /**
     * _localFieldCount sets how many observed objects the base class tracks; the concrete binding
     * passes 1.
     */
    protected ElementCreditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable CreditsTransactionViewModel viewModel);

    @Nullable
    public CreditsTransactionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ElementCreditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementCreditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates element_credit into root and attaches it only when attachToRoot
        // is true.
        return ViewDataBinding.<ElementCreditBinding>inflateInternal(inflater, R.layout.element_credit, root, attachToRoot, component);
    }

    @NonNull
    public static ElementCreditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementCreditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false gives a detached row that the caller must add itself.
        return ViewDataBinding.<ElementCreditBinding>inflateInternal(inflater, R.layout.element_credit, null, false, component);
    }

    public static ElementCreditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementCreditBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind build this binding for a view already inflated from
        // element_credit.
        return (ElementCreditBinding)bind(component, view, R.layout.element_credit);
    }
}
