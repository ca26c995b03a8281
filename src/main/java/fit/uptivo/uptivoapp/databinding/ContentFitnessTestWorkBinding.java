/*
 * Declares the typed handle for the fitness test work layout: three views reachable by id (the
 * progress ring and two text views) and the view model that the bound expressions read. Every
 * static inflate and bind overload ends in the library's inflateInternal or bind call with this
 * layout's resource. The object they return is the subclass that holds the actual bindings. The
 * caller then passes it a view model through setViewModel.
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
 * Content of the fitness test work phase: the countdown ring with the remaining time, the start-up
 * countdown and the live heart rate.
 */
public abstract class ContentFitnessTestWorkBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the views found by id. No bound expression writes to these
     * three views; only code holding this binding changes them.
     */
    @NonNull
    public final com.mikhaellopez.circularprogressbar.CircularProgressBar circularProgressbar;
    @NonNull
    public final android.widget.TextView textCountDown;
    @NonNull
    public final android.widget.TextView textProgressbar;
    /**
     * Stays null until the subclass's setViewModel assigns it, and getViewModel returns it as is.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel mViewModel;

    /**
     * The three views arrive already cast by the subclass, which pulls them from fixed slots of
     * the bindings array.
     */
    protected ContentFitnessTestWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.mikhaellopez.circularprogressbar.CircularProgressBar circularProgressbar,
        android.widget.TextView textCountDown,
        android.widget.TextView textProgressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circularProgressbar = circularProgressbar;
        this.textCountDown = textCountDown;
        this.textProgressbar = textProgressbar;
    }

    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel viewModel);

    @Nullable
    public fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ContentFitnessTestWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component; the plain ones pass the default
     * component instead.
     */
    @NonNull
    @Deprecated
    public static ContentFitnessTestWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentFitnessTestWorkBinding>inflateInternal(inflater, R.layout.content_fitness_test_work, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static ContentFitnessTestWorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFitnessTestWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentFitnessTestWorkBinding>inflateInternal(inflater, R.layout.content_fitness_test_work, null, false, component);
    }

    /**
     * Uses the same default component as the non-deprecated inflate overloads.
     */
    @NonNull
    public static ContentFitnessTestWorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFitnessTestWorkBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated content_fitness_test_work layout.
        return (ContentFitnessTestWorkBinding)bind(component, view, R.layout.content_fitness_test_work);
    }
}
