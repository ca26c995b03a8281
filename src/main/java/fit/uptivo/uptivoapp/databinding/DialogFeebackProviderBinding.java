/*
 * Declares the typed binding for the dialog_feeback_provider layout and routes every inflate and
 * bind overload to ViewDataBinding with that layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking ones, so
 * every path ends in inflateInternal or the base bind. The view model field lives here, but
 * storing it and scheduling a rebind are left to the subclass's setViewModel.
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
 * Layout of the feedback dialog: the question, the feedback text and the cancel and send buttons.
 */
public abstract class DialogFeebackProviderBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel. getViewModel returns it unchanged, so it reads null
     * until a view model is set.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.components.feedbackProviderDialog.FeedbackProviderDialogViewModel mViewModel;

    protected DialogFeebackProviderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.feedbackProviderDialog.FeedbackProviderDialogViewModel viewModel);

    @Nullable
    public fit.uptivo.uptivoapp.components.feedbackProviderDialog.FeedbackProviderDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogFeebackProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters for the root. The root is added to that parent
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFeebackProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFeebackProviderBinding>inflateInternal(inflater, R.layout.dialog_feeback_provider, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFeebackProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFeebackProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false leaves the returned root detached, so the caller must
        // place it, for example as a dialog's content.
        return ViewDataBinding.<DialogFeebackProviderBinding>inflateInternal(inflater, R.layout.dialog_feeback_provider, null, false, component);
    }

    @NonNull
    public static DialogFeebackProviderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFeebackProviderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_feeback_provider layout.
        return (DialogFeebackProviderBinding)bind(component, view, R.layout.dialog_feeback_provider);
    }
}
