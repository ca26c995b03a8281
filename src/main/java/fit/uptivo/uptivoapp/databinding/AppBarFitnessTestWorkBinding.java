/*
 * Declares the typed handle for the fitness test work countdown app bar layout. Final fields
 * expose the included ContentFitnessTestWorkBinding and the toolbar. The protected mViewModel
 * holds the FitnessTestViewModel that the subclass sets. All inflate and bind overloads end in
 * ViewDataBinding with the app_bar_fitness_test_work layout id. The ones without a component
 * supply DataBindingUtil's default component first.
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
 * App bar of the fitness test work countdown screen: the toolbar and the included content.
 */
public abstract class AppBarFitnessTestWorkBinding extends ViewDataBinding {
    @NonNull
    public final fit.uptivo.uptivoapp.databinding.ContentFitnessTestWorkBinding content;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @Bindable
    protected fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel mViewModel;

    /**
     * The child views arrive already found by the subclass. _localFieldCount tells the base class
     * how many observed slots to reserve and must cover each slot the subclass registers.
     */
    protected AppBarFitnessTestWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        fit.uptivo.uptivoapp.databinding.ContentFitnessTestWorkBinding content,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel viewModel);

    @Nullable
    public fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel getViewModel() {
        // Null until setViewModel has been called at least once.
        return mViewModel;
    }

    @NonNull
    public static AppBarFitnessTestWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarFitnessTestWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the new root view
        // is not added to it.
        return ViewDataBinding.<AppBarFitnessTestWorkBinding>inflateInternal(inflater, R.layout.app_bar_fitness_test_work, root, attachToRoot, component);
    }

    @NonNull
    public static AppBarFitnessTestWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarFitnessTestWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the returned root view has no parent until the caller
        // adds it somewhere.
        return ViewDataBinding.<AppBarFitnessTestWorkBinding>inflateInternal(inflater, R.layout.app_bar_fitness_test_work, null, false, component);
    }

    @NonNull
    public static AppBarFitnessTestWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarFitnessTestWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated app_bar_fitness_test_work layout.
        return (AppBarFitnessTestWorkBinding)bind(component, view, R.layout.app_bar_fitness_test_work);
    }
}
