/*
 * Declares the typed binding for the workout sheet list element: four views of
 * element_workout_sheet exposed as final fields, and a bindable WorkoutSheetItemViewModel whose
 * setter a subclass supplies. The inflate methods create the layout and its binding together,
 * while bind attaches a binding to a view that is already inflated. Each overload without a
 * component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutSheets.adapter.WorkoutSheetItemViewModel;

public abstract class ElementWorkoutSheetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageSheetType;

    @NonNull
    public final ImageView imageThumb;

    @NonNull
    public final TextView textActivityType;

    @NonNull
    public final TextView textDuration;

    @Bindable
    protected WorkoutSheetItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ElementWorkoutSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView imageSheetType, ImageView imageThumb, TextView textActivityType, TextView textDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSheetType = imageSheetType;
        this.imageThumb = imageThumb;
        this.textActivityType = textActivityType;
        this.textDuration = textDuration;
    }

    /**
     * Subclasses store the model and schedule a rebind of the views.
     */
    public abstract void setViewModel(@Nullable WorkoutSheetItemViewModel viewModel);

    @Nullable
    public WorkoutSheetItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ElementWorkoutSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementWorkoutSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.element_workout_sheet and creates its binding;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<ElementWorkoutSheetBinding>inflateInternal(inflater, R.layout.element_workout_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ElementWorkoutSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementWorkoutSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates with no parent and no attach, so the root's layout params are not resolved
        // against a container.
        return ViewDataBinding.<ElementWorkoutSheetBinding>inflateInternal(inflater, R.layout.element_workout_sheet, null, false, component);
    }

    public static ElementWorkoutSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementWorkoutSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an element_workout_sheet layout.
        return (ElementWorkoutSheetBinding) bind(component, view, R.layout.element_workout_sheet);
    }
}
