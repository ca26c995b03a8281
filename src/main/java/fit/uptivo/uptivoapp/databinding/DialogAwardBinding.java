/*
 * Typed binding for the dialog_award layout. The layout declares no variables, so the class holds
 * no model and offers only inflate and bind entry points. The overloads without a component
 * argument use DataBindingUtil's default component, and every path ends in inflateInternal or bind
 * with R.layout.dialog_award.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

/**
 * Binding of the award dialog layout. No screen shows this dialog and the layout declares no
 * variables; the awards reach the user as pop-up slides instead.
 */
public abstract class DialogAwardBinding extends ViewDataBinding {

    /**
     * Hands the observable-slot count chosen by the concrete subclass straight to ViewDataBinding.
     */
    protected DialogAwardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is also added to root; with false, root
        // supplies only layout params.
        return ViewDataBinding.<DialogAwardBinding>inflateInternal(inflater, R.layout.dialog_award, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view comes back unattached and without parent layout params.
        return ViewDataBinding.<DialogAwardBinding>inflateInternal(inflater, R.layout.dialog_award, null, false, component);
    }

    @NonNull
    public static DialogAwardBinding bind(@NonNull View view) {
        // Uses the default component; the same root-view rule as the overload below applies.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAwardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_award layout.
        return (DialogAwardBinding)bind(component, view, R.layout.dialog_award);
    }
}
