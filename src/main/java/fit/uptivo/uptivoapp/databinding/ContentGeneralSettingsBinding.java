/*
 * Declares the typed handle for the general settings content layout. No view in it is exposed by
 * id; everything it shows comes from the view model through the bound expressions in the subclass.
 * The static inflate and bind overloads all resolve through the library with this layout's
 * resource and return that subclass. The caller then supplies the view model through setViewModel.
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
 * Content of the account settings: first day of the week, date and time formats, units, the fitness
 * test reminder, Garmin Connect, the open-source licences and the log e-mail.
 */
public abstract class ContentGeneralSettingsBinding extends ViewDataBinding {
    /**
     * Null until setViewModel is called on the subclass; getViewModel returns this field
     * unchanged.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel mViewModel;

    /**
     * Takes only the local field count, because the layout exposes no id views to store.
     */
    protected ContentGeneralSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel viewModel);

    @Nullable
    public fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component, while the plain ones pass the
     * default component.
     */
    @NonNull
    @Deprecated
    public static ContentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentGeneralSettingsBinding>inflateInternal(inflater, R.layout.content_general_settings, root, attachToRoot, component);
    }

    @NonNull
    public static ContentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the root view is created detached and without container
        // layout parameters.
        return ViewDataBinding.<ContentGeneralSettingsBinding>inflateInternal(inflater, R.layout.content_general_settings, null, false, component);
    }

    /**
     * Uses the same default component as the non-deprecated inflate overloads.
     */
    @NonNull
    public static ContentGeneralSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentGeneralSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated content_general_settings layout.
        return (ContentGeneralSettingsBinding)bind(component, view, R.layout.content_general_settings);
    }
}
