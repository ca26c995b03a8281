/*
 * Wraps the test result layout in a typed object whose only public view reference is the SpeedView
 * gauge, together with the fitness test view model that supplies the rest of the layout. Instances
 * come from inflating content_fitness_test_result or from binding a tree already inflated from it,
 * using the default component unless one is supplied. setViewModel is left to the subclass, which
 * stores the value in mViewModel for getViewModel to return.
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
 * Content of the fitness test result: the score on a gauge, the outcome and rating, the stepping
 * time and heart rates with their change since the previous test, and the reminder to repeat the
 * test.
 */
public abstract class ContentFitnessTestResultBinding extends ViewDataBinding {
    @NonNull
    public final com.github.anastr.speedviewlib.SpeedView fitnessTestSpeedView;
    @Bindable
    protected fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel mViewModel;

    /**
     * The other result views are not parameters here; the subclass keeps them in private fields
     * and writes them itself.
     */
    protected ContentFitnessTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.github.anastr.speedviewlib.SpeedView fitnessTestSpeedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fitnessTestSpeedView = fitnessTestSpeedView;
    }

    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel viewModel);

    /**
     * Returns null until setViewModel has been called, and again after setViewModel(null).
     */
    @Nullable
    public fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
     */
    @NonNull
    public static ContentFitnessTestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFitnessTestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentFitnessTestResultBinding>inflateInternal(inflater, R.layout.content_fitness_test_result, root, attachToRoot, component);
    }

    @NonNull
    public static ContentFitnessTestResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the tree is created detached and the caller must add it to
     * a parent.
     */
    @NonNull
    @Deprecated
    public static ContentFitnessTestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentFitnessTestResultBinding>inflateInternal(inflater, R.layout.content_fitness_test_result, null, false, component);
    }

    @NonNull
    public static ContentFitnessTestResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFitnessTestResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated content_fitness_test_result layout.
        return (ContentFitnessTestResultBinding)bind(component, view, R.layout.content_fitness_test_result);
    }
}
