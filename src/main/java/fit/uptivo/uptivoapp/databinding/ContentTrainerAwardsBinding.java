/*
 * Declares the typed handle for the content_trainer_awards layout: six token image views and a
 * loading progress bar as final fields, plus a bindable TrainerAwardsViewModel slot. The static
 * inflate and bind overloads create a binding for that layout, or attach one to an existing view,
 * through ViewDataBinding. The overloads without a component fall back to DataBindingUtil's
 * default component. setViewModel is left to a concrete subclass.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel;

public abstract class ContentTrainerAwardsBinding extends ViewDataBinding {

    /**
     * The six token views are separate fields rather than an array, so code that picks a token by
     * index must map that index to a field itself.
     */
    @NonNull
    public final ImageView availableToken1;

    @NonNull
    public final ImageView availableToken2;

    @NonNull
    public final ImageView availableToken3;

    @NonNull
    public final ImageView availableToken4;

    @NonNull
    public final ImageView availableToken5;

    @NonNull
    public final ImageView availableToken6;

    @NonNull
    public final ProgressBar loadingProgressBar;

    @Bindable
    protected TrainerAwardsViewModel mViewModel;

    /**
     * The base constructor takes the binding component, the root and the number of observed local
     * fields. Each view reference is assigned once here and cannot change afterwards.
     */
    protected ContentTrainerAwardsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView availableToken1, ImageView availableToken2, ImageView availableToken3, ImageView availableToken4, ImageView availableToken5, ImageView availableToken6, ProgressBar loadingProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableToken1 = availableToken1;
        this.availableToken2 = availableToken2;
        this.availableToken3 = availableToken3;
        this.availableToken4 = availableToken4;
        this.availableToken5 = availableToken5;
        this.availableToken6 = availableToken6;
        this.loadingProgressBar = loadingProgressBar;
    }

    public abstract void setViewModel(@Nullable TrainerAwardsViewModel viewModel);

    @Nullable
    public TrainerAwardsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentTrainerAwardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set app-wide through DataBindingUtil, so callers
        // need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentTrainerAwardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only supplies layout parameters; with true the inflated
        // view is also added to it.
        return ViewDataBinding.<ContentTrainerAwardsBinding>inflateInternal(inflater, R.layout.content_trainer_awards, root, attachToRoot, component);
    }

    @NonNull
    public static ContentTrainerAwardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentTrainerAwardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and a false attach flag give a standalone view that has no layout parameters
        // from a parent.
        return ViewDataBinding.<ContentTrainerAwardsBinding>inflateInternal(inflater, R.layout.content_trainer_awards, null, false, component);
    }

    public static ContentTrainerAwardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentTrainerAwardsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view; the cast
        // assumes that class is this one.
        return (ContentTrainerAwardsBinding)bind(component, view, R.layout.content_trainer_awards);
    }
}
