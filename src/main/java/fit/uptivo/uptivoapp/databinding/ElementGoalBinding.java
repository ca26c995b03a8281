/*
 * Declares the typed binding for the element_goal layout, holding a GoalViewModel and the static
 * inflate and bind entry points. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads. Those overloads pass R.layout.element_goal to
 * ViewDataBinding and cast the result to this type.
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
import fit.uptivo.uptivoapp.components.challenges.challenge.details.goals.GoalViewModel;

public abstract class ElementGoalBinding extends ViewDataBinding {

    /**
     * Null until setViewModel in the concrete binding assigns it; getViewModel returns this field
     * directly.
     */
    @Bindable
    protected GoalViewModel mViewModel;

    protected ElementGoalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations observe the given model so that its later property changes reach the views.
     */
    public abstract void setViewModel(@Nullable GoalViewModel viewModel);

    @Nullable
    public GoalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ElementGoalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementGoalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is
        // returned unattached.
        return ViewDataBinding.<ElementGoalBinding>inflateInternal(inflater, R.layout.element_goal, root, attachToRoot, component);
    }

    @NonNull
    public static ElementGoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementGoalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so no container's layout parameters are applied and nothing is
        // attached.
        return ViewDataBinding.<ElementGoalBinding>inflateInternal(inflater, R.layout.element_goal, null, false, component);
    }

    public static ElementGoalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementGoalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an element_goal layout for the cast to succeed.
        return (ElementGoalBinding)bind(component, view, R.layout.element_goal);
    }
}
