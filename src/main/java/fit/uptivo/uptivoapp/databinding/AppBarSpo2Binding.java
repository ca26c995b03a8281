/*
 * Declares the typed binding for the app_bar_spo2 layout. It exposes a text view, the included
 * content binding and a toolbar, and holds an SpO2ViewModel. Static inflate and bind methods build
 * instances from that layout, and a subclass implements setViewModel.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel;

/**
 * The public view fields are final and assigned once from views the subclass found during mapping.
 */
public abstract class AppBarSpo2Binding extends ViewDataBinding {
    @NonNull
    public final TextView appBarId;
    @NonNull
    public final ContentSpo2Binding content;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Holds the model last passed to setViewModel; null until then.
     */
    @Bindable
    protected SpO2ViewModel mViewModel;

    protected AppBarSpo2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView appBarId
        , ContentSpo2Binding content
        , Toolbar toolbar
    ) {
        // _localFieldCount sizes the base class's list of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarId = appBarId;
        this.content = content;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model and schedule a rebind rather than updating views
     * immediately.
     */
    public abstract void setViewModel(@Nullable SpO2ViewModel viewModel);

    @Nullable
    public SpO2ViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppBarSpo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarSpo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on app_bar_spo2 mapping to this binding type; with attachToRoot false,
        // root only supplies layout parameters.
        return (AppBarSpo2Binding)inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.app_bar_spo2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppBarSpo2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarSpo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, leaving the root view unattached.
        return (AppBarSpo2Binding)inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.app_bar_spo2, null, false, bindingComponent);
    }
    @NonNull
    public static AppBarSpo2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarSpo2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must come from app_bar_spo2 for the cast to hold.
        return (AppBarSpo2Binding)bind(bindingComponent, view, fit.uptivo.uptivoapp.R.layout.app_bar_spo2);
    }
}
