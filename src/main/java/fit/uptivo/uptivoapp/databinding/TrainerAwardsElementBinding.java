/*
 * Gives typed access to the six token image views of the trainer_awards_element layout and holds
 * its TrainerViewModel. The static inflate and bind overloads route to ViewDataBinding with
 * R.layout.trainer_awards_element. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract; TrainerAwardsElementBindingImpl
 * observes the view model and drives the tokens, profile picture, nickname and two buttons from
 * it, and getViewModel returns the last value stored.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerViewModel;

public abstract class TrainerAwardsElementBinding extends ViewDataBinding {

    /**
     * assignedToken1 to assignedToken6 each receive the same Points value in the Impl's
     * executeBindings. The other bound views are private to the Impl.
     */
    @NonNull
    public final ImageView assignedToken1;

    @NonNull
    public final ImageView assignedToken2;

    @NonNull
    public final ImageView assignedToken3;

    @NonNull
    public final ImageView assignedToken4;

    @NonNull
    public final ImageView assignedToken5;

    @NonNull
    public final ImageView assignedToken6;

    /**
     * Null until setViewModel stores a value; the Impl skips every view-model read while it is
     * null.
     */
    @Bindable
    protected TrainerViewModel mViewModel;

    /**
     * The Impl passes binding indices 3 to 8, in order, as the six tokens and declares one
     * observable slot.
     */
    protected TrainerAwardsElementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView assignedToken1, ImageView assignedToken2, ImageView assignedToken3, ImageView assignedToken4, ImageView assignedToken5, ImageView assignedToken6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignedToken1 = assignedToken1;
        this.assignedToken2 = assignedToken2;
        this.assignedToken3 = assignedToken3;
        this.assignedToken4 = assignedToken4;
        this.assignedToken5 = assignedToken5;
        this.assignedToken6 = assignedToken6;
    }

    public abstract void setViewModel(@Nullable TrainerViewModel viewModel);

    @Nullable
    public TrainerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, the root only supplies layout parameters; the default component is
     * used.
     */
    @NonNull
    public static TrainerAwardsElementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainerAwardsElementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrainerAwardsElementBinding>inflateInternal(inflater, R.layout.trainer_awards_element, root, attachToRoot, component);
    }

    @NonNull
    public static TrainerAwardsElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainerAwardsElementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TrainerAwardsElementBinding>inflateInternal(inflater, R.layout.trainer_awards_element, null, false, component);
    }

    /**
     * Expects a view inflated from trainer_awards_element; the layout id selects this binding
     * type.
     */
    public static TrainerAwardsElementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainerAwardsElementBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrainerAwardsElementBinding)bind(component, view, R.layout.trainer_awards_element);
    }
}
