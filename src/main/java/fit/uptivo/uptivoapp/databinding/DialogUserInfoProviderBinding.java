/*
 * Declares the typed binding for the dialog_user_info_provider layout and holds the
 * UserProfileDialogViewModel that the concrete subclass writes into the fields. The static
 * factories inflate the layout, or attach to an already inflated root, through ViewDataBinding.
 * After that, setViewModel starts the binding and getViewModel reads back the same reference.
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
 * Layout of the basic profile dialog: nickname, names, birthday, gender, weight, height and the
 * save button.
 */
public abstract class DialogUserInfoProviderBinding extends ViewDataBinding {
    @Bindable
    protected fit.uptivo.uptivoapp.components.userProfileDialogProvider.UserProfileDialogViewModel mViewModel;

    protected DialogUserInfoProviderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass stores the value here, registers for its change notices and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.userProfileDialogProvider.UserProfileDialogViewModel viewModel);

    @Nullable
    public fit.uptivo.uptivoapp.components.userProfileDialogProvider.UserProfileDialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogUserInfoProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil's default component; with attachToRoot true the new root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserInfoProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUserInfoProviderBinding>inflateInternal(inflater, R.layout.dialog_user_info_provider, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUserInfoProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserInfoProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller adds the returned root view to a container
        // itself.
        return ViewDataBinding.<DialogUserInfoProviderBinding>inflateInternal(inflater, R.layout.dialog_user_info_provider, null, false, component);
    }

    @NonNull
    public static DialogUserInfoProviderBinding bind(@NonNull View view) {
        // The view must be the root of an inflated dialog_user_info_provider layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUserInfoProviderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated dialog_user_info_provider layout.
        return (DialogUserInfoProviderBinding)bind(component, view, R.layout.dialog_user_info_provider);
    }
}
