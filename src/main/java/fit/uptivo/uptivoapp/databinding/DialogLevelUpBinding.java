/*
 * Declares the typed binding for the dialog_level_up layout, whose static inflate and bind
 * overloads all hand that layout id to ViewDataBinding. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking versions.
 * No variable field or setter is declared, so callers get only the inflated views.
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
 * Binding of the level-up dialog layout. No screen shows this dialog and the layout declares no
 * variables; the awards reach the user as pop-up slides instead.
 */
public abstract class DialogLevelUpBinding extends ViewDataBinding {

    /**
     * The local field count comes from the subclass. DialogLevelUpBindingImpl passes 0, since
     * nothing is observed.
     */
    protected DialogLevelUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to the given parent. Otherwise the
        // parent only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogLevelUpBinding>inflateInternal(inflater, R.layout.dialog_level_up, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLevelUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned root is detached and must be placed by the
        // caller.
        return ViewDataBinding.<DialogLevelUpBinding>inflateInternal(inflater, R.layout.dialog_level_up, null, false, component);
    }

    @NonNull
    public static DialogLevelUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLevelUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_level_up layout.
        return (DialogLevelUpBinding)bind(component, view, R.layout.dialog_level_up);
    }
}
