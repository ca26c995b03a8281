/*
 * Binds the trainer-awards screen layout to its view model. Every static inflate and bind overload
 * ends in one call on R.layout.trainer_awards_view, either inflating it or attaching to a view
 * that already exists, and returns this abstract type; the concrete subclass fills the view fields
 * and does the binding. The included app bar and the drawer layout are final fields set once in
 * the constructor. The view model and BuildConfig are bindable fields that the subclass's setters
 * write and the getters here read back.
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
import androidx.drawerlayout.widget.DrawerLayout;

import fit.uptivo.uptivoapp.BuildConfig;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel;

public abstract class TrainerAwardsViewBinding extends ViewDataBinding {

    @NonNull
    public final AppBarTrainerAwardsBinding appBar;

    @NonNull
    public final DrawerLayout drawerLayout;

    @Bindable
    protected TrainerAwardsViewModel mViewModel;

    @Bindable
    protected BuildConfig mConfig;

    /**
     * _localFieldCount is the number of observed slots the subclass registers; appBar and
     * drawerLayout arrive already taken from the inflated view tree.
     */
    protected TrainerAwardsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarTrainerAwardsBinding appBar, DrawerLayout drawerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
    }

    /**
     * Abstract so that the subclass can mark the change and schedule a rebind; getViewModel only
     * returns the last value set.
     */
    public abstract void setViewModel(@Nullable TrainerAwardsViewModel viewModel);

    @Nullable
    public TrainerAwardsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setConfig(@Nullable BuildConfig config);

    @Nullable
    public BuildConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static TrainerAwardsViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload below lets a caller pass its
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainerAwardsViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TrainerAwardsViewBinding>inflateInternal(inflater, R.layout.trainer_awards_view, root, attachToRoot, component);
    }

    @NonNull
    public static TrainerAwardsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainerAwardsViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root has no container layout
        // params.
        return ViewDataBinding.<TrainerAwardsViewBinding>inflateInternal(inflater, R.layout.trainer_awards_view, null, false, component);
    }

    public static TrainerAwardsViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainerAwardsViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the library's result to this type, so the view must come from trainer_awards_view.
        return (TrainerAwardsViewBinding)bind(component, view, R.layout.trainer_awards_view);
    }
}
