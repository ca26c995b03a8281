/*
 * Wraps the fitness test instruction layout in a typed object that holds direct references to its
 * start button and its two text views, plus a slot for the fitness test view model. Callers get an
 * instance in one of two ways: by inflating content_fitness_test_intro, or by binding a view tree
 * already inflated from it. Every inflate and bind overload ends in the data binding library, and
 * the default component is used unless one is passed. The concrete subclass stores the view model
 * through setViewModel, and getViewModel reads that same field back.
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
 * Content of the fitness test instructions: the introduction, the steps and the start button. The
 * screen writes the texts and handles the button itself.
 */
public abstract class ContentFitnessTestIntroBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button buttonStartTest;
    @NonNull
    public final android.widget.TextView testExecution;
    @NonNull
    public final android.widget.TextView testIntro;
    /**
     * Written through the subclass's setViewModel and returned unchanged by getViewModel, so it
     * stays null until a view model is set.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel mViewModel;

    /**
     * Receives views already located in the inflated tree; _localFieldCount is the number of
     * observed objects the subclass registers, passed on unchanged to the base class.
     */
    protected ContentFitnessTestIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button buttonStartTest,
        android.widget.TextView testExecution,
        android.widget.TextView testIntro) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonStartTest = buttonStartTest;
        this.testExecution = testExecution;
        this.testIntro = testIntro;
    }

    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel viewModel);

    @Nullable
    public fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters, and a null root gives neither.
     */
    @NonNull
    public static ContentFitnessTestIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFitnessTestIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentFitnessTestIntroBinding>inflateInternal(inflater, R.layout.content_fitness_test_intro, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the new tree is detached and carries no parent layout
     * parameters until the caller adds it somewhere.
     */
    @NonNull
    public static ContentFitnessTestIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFitnessTestIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentFitnessTestIntroBinding>inflateInternal(inflater, R.layout.content_fitness_test_intro, null, false, component);
    }

    @NonNull
    public static ContentFitnessTestIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFitnessTestIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated content_fitness_test_intro layout.
        return (ContentFitnessTestIntroBinding)bind(component, view, R.layout.content_fitness_test_intro);
    }
}
