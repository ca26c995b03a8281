/*
 * Gives typed access to the fitness test overview layout: the first-test image, the score chart,
 * the gauge and the pull-to-refresh container. It also holds a view model slot. The subclass binds
 * the remaining views from that view model, so only these four are public fields. The static
 * inflate and bind overloads all resolve to the content_fitness_test layout id, and the ones
 * without a component use the default one. Callers create the binding once, then set the view
 * model so the subclass can observe it.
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
 * Content of the fitness test overview: the last score on a gauge with its rating and date, the
 * chart of past scores, or an invitation to the first test, and the start button.
 */
public abstract class ContentFitnessTestBinding extends ViewDataBinding {
    /**
     * No layout expression touches the image. It is exposed only so screen code can reach it.
     */
    @NonNull
    public final android.widget.ImageView fitnessTestImage;
    /**
     * Not bound from the view model. Code holding the binding must supply its data and settings.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart fitnessTestRatingChart;
    /**
     * The subclass moves this gauge to the view model's score on every bind that covers the score.
     */
    @NonNull
    public final com.github.anastr.speedviewlib.SpeedView fitnessTestRatingSpeedView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout fitnessTestSwipeRefreshLayout;
    /**
     * Set through the subclass's setViewModel, which also registers it for change notifications.
     * It is null until then.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass may register, one in the
     * fitness test case.
     */
    protected ContentFitnessTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView fitnessTestImage,
        com.github.mikephil.charting.charts.LineChart fitnessTestRatingChart,
        com.github.anastr.speedviewlib.SpeedView fitnessTestRatingSpeedView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout fitnessTestSwipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fitnessTestImage = fitnessTestImage;
        this.fitnessTestRatingChart = fitnessTestRatingChart;
        this.fitnessTestRatingSpeedView = fitnessTestRatingSpeedView;
        this.fitnessTestSwipeRefreshLayout = fitnessTestSwipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel viewModel);

    @Nullable
    public fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentFitnessTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFitnessTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentFitnessTestBinding>inflateInternal(inflater, R.layout.content_fitness_test, root, attachToRoot, component);
    }

    @NonNull
    public static ContentFitnessTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFitnessTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the root view to a container.
        return ViewDataBinding.<ContentFitnessTestBinding>inflateInternal(inflater, R.layout.content_fitness_test, null, false, component);
    }

    @NonNull
    public static ContentFitnessTestBinding bind(@NonNull View view) {
        // Uses the default binding component, the usual entry point when no custom component is
        // installed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentFitnessTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated content_fitness_test layout.
        return (ContentFitnessTestBinding)bind(component, view, R.layout.content_fitness_test);
    }
}
