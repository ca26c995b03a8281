/*
 * Typed handle for the bookings app-bar layout. It holds three view references filled once in the
 * constructor, a bindable view model that subclasses set through setViewModel, and static helpers
 * to inflate or bind the layout. The inflate overloads without a component take the default
 * component from DataBindingUtil and delegate to the deprecated overloads. Those call
 * inflateInternal with the app_bar_bookings layout id. The bind overloads do the same for an
 * existing view and cast the result to this type.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base class for generated data binding classes.
 * <p>
 * This class is automatically implemented by the Data Binding library.
 * <p>
 * It is used for obtaining {@link androidx.databinding.ViewDataBinding} instances. E.g.:
 * <pre>{@code
 * ExampleBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.example, viewGroup, false);
 * }
 * </pre>
 * @see androidx.databinding.DataBindingUtil
 */
public abstract class AppBarBookingsBinding extends androidx.databinding.ViewDataBinding {

    /**
     * {@code @ + id/app_bar_id}'
     */
    @NonNull
    public final android.widget.TextView appBarId;

    /**
     * {@code @ + id/content}'
     */
    @NonNull
    public final fit.uptivo.uptivoapp.databinding.ContentBookingsBinding content;

    /**
     * {@code @ + id/toolbar}'
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Kept here so getViewModel can return it; the implementing subclass writes it in
     * setViewModel.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.components.bookings.BookingsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses. The view
     * arguments come from the subclass's mapped bindings array.
     */
    protected AppBarBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView appBarId
            , fit.uptivo.uptivoapp.databinding.ContentBookingsBinding content
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarId = appBarId;
        this.content = content;
        this.toolbar = toolbar;
    }


    /**
     * Implementations store the model, observe it and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.bookings.BookingsViewModel viewModel);
    @Nullable
    public fit.uptivo.uptivoapp.components.bookings.BookingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppBarBookingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarBookingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AppBarBookingsBinding>inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.app_bar_bookings, root, attachToRoot, component);
    }

    @NonNull
    public static AppBarBookingsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as the overload below passes null and
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarBookingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AppBarBookingsBinding>inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.app_bar_bookings, null, false, component);
    }

    public static AppBarBookingsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppBarBookingsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view, and the
        // result is cast to this type.
        return (AppBarBookingsBinding)bind(component, view, fit.uptivo.uptivoapp.R.layout.app_bar_bookings);
    }
}
