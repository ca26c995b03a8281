/*
 * Declares the typed binding for the dialog_rating_provider layout. The static inflate and bind
 * factories all end in ViewDataBinding, which creates the concrete binding for the layout or
 * attaches one to an existing root. The one bindable field holds the RatingProviderDialogViewModel
 * that the subclass pushes into the views. Callers inflate or bind first and then call
 * setViewModel; until then the view model is null.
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
 * Layout of the rating dialog: the question and the like, dislike, later and never buttons.
 */
public abstract class DialogRatingProviderBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read by getViewModel; it is null before the first
     * set or after null is passed.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.components.ratingProviderDialog.RatingProviderDialogViewModel mViewModel;

    protected DialogRatingProviderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value in mViewModel, listens for its change notices and schedules
     * the views to refresh.
     */
    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.ratingProviderDialog.RatingProviderDialogViewModel viewModel);

    @Nullable
    public fit.uptivo.uptivoapp.components.ratingProviderDialog.RatingProviderDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogRatingProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component; with
        // attachToRoot true the inflated root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRatingProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRatingProviderBinding>inflateInternal(inflater, R.layout.dialog_rating_provider, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRatingProviderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRatingProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<DialogRatingProviderBinding>inflateInternal(inflater, R.layout.dialog_rating_provider, null, false, component);
    }

    @NonNull
    public static DialogRatingProviderBinding bind(@NonNull View view) {
        // Uses the default component; the cast in the two-argument form holds because the binding
        // is looked up by this layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRatingProviderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_rating_provider layout.
        return (DialogRatingProviderBinding)bind(component, view, R.layout.dialog_rating_provider);
    }
}
