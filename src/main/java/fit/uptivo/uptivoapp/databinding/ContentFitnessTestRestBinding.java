/*
 * Wraps the rest phase layout in a typed object holding its circular progress bar and
 * remaining-time text, plus the fitness test view model. Instances come from two routes: inflating
 * content_fitness_test_rest, with or without a parent, or binding a tree that was already
 * inflated. The overloads without a component argument pass the library's default component. The
 * concrete subclass implements setViewModel and writes mViewModel, which getViewModel returns as
 * is.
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
 * Content of the fitness test rest phase: the countdown ring with the remaining time and the live
 * heart rate.
 */
public abstract class ContentFitnessTestRestBinding extends ViewDataBinding {
    @NonNull
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar restCircularProgressbar;
    @NonNull
    public final android.widget.TextView restTextProgressbar;
    @Bindable
    protected fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel mViewModel;

    /**
     * Only the ring and the remaining-time text are handed over here; the heart rate text stays
     * private to the subclass, which writes it itself.
     */
    protected ContentFitnessTestRestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.mikhaellopez.circularprogressbar.CircularProgressBar restCircularProgressbar,
        android.widget.TextView restTextProgressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.restCircularProgressbar = restCircularProgressbar;
        this.restTextProgressbar = restTextProgressbar;
    }

    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel viewModel);

    @Nullable
    public fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root may be null; attachToRoot decides whether the new tree is added to root or only takes
     * its layout parameters from it.
     */
    @NonNull
    public static ContentFitnessTestRestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFitnessTestRestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentFitnessTestRestBinding>inflateInternal(inflater, R.layout.content_fitness_test_rest, root, attachToRoot, component);
    }

    @NonNull
    public static ContentFitnessTestRestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Behaves like the attaching form called with a null root and attachToRoot false, except that
     * the caller chooses the component.
     */
    @NonNull
    @Deprecated
    public static ContentFitnessTestRestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentFitnessTestRestBinding>inflateInternal(inflater, R.layout.content_fitness_test_rest, null, false, component);
    }

    /**
     * Wraps an existing view tree instead of inflating a new one, so the views shown on screen are
     * the ones this binding updates.
     */
    @NonNull
    public static ContentFitnessTestRestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFitnessTestRestBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated content_fitness_test_rest layout.
        return (ContentFitnessTestRestBinding)bind(component, view, R.layout.content_fitness_test_rest);
    }
}
