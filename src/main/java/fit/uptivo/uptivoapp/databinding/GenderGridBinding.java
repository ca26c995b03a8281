/*
 * Base binding for one gender choice cell. It holds the GenderGridViewModel and offers static
 * helpers that either inflate gender_grid or attach to an already inflated copy, returning the
 * binding for that layout. The subclass implements setViewModel to push the values into the views.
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
 * One choice of the gender grid: the gender's icon and name.
 */
public abstract class GenderGridBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.components.userProfile.genderGrid.GenderGridViewModel mViewModel;

    /**
     * The subclass passes 1 for _localFieldCount, the single slot that observes the view model.
     */
    protected GenderGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations observe the new view model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.userProfile.genderGrid.GenderGridViewModel viewModel);

    @Nullable
    public fit.uptivo.uptivoapp.components.userProfile.genderGrid.GenderGridViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GenderGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GenderGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters and the cell is not added
        // to it.
        return ViewDataBinding.<GenderGridBinding>inflateInternal(inflater, R.layout.gender_grid, root, attachToRoot, component);
    }

    @NonNull
    public static GenderGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GenderGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the cell starts detached from any container.
        return ViewDataBinding.<GenderGridBinding>inflateInternal(inflater, R.layout.gender_grid, null, false, component);
    }

    @NonNull
    public static GenderGridBinding bind(@NonNull View view) {
        // Uses the default binding component; the view must be the root of gender_grid, as in the
        // two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GenderGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated gender_grid layout.
        return (GenderGridBinding)bind(component, view, R.layout.gender_grid);
    }
}
