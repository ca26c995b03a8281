/*
 * Gives typed access to the content_user_profile layout: three views exposed as public fields, and
 * a view model slot that a concrete subclass fills through setViewModel. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.content_user_profile. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking forms. The data binding mapper
 * picks the concrete binding for the layout, so callers only ever hold this abstract type.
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
 * Content of the profile screen: the picture, e-mail, names, birthday, gender, weight, height and
 * heart rate settings, with the settings and logout buttons.
 */
public abstract class ContentUserProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView editProfileThumbnail;
    @NonNull
    public final android.widget.Button maxHeartRateButton;
    @NonNull
    public final com.github.siyamed.shapeimageview.CircularImageView profileThumbnail;
    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel, so it is null
     * until a view model has been set.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel mViewModel;

    /**
     * Takes views the subclass has already located in the inflated tree; _localFieldCount is the
     * number of observable objects the base class tracks for change notices.
     */
    protected ContentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView editProfileThumbnail,
        android.widget.Button maxHeartRateButton,
        com.github.siyamed.shapeimageview.CircularImageView profileThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editProfileThumbnail = editProfileThumbnail;
        this.maxHeartRateButton = maxHeartRateButton;
        this.profileThumbnail = profileThumbnail;
    }

    /**
     * ContentUserProfileBindingImpl implements this. It also moves the change subscription to the
     * new view model and schedules a rebind, so assigning mViewModel directly would skip both.
     */
    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel viewModel);

    @Nullable
    public fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated tree is added to root,
        // as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentUserProfileBinding>inflateInternal(inflater, R.layout.content_user_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ContentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<ContentUserProfileBinding>inflateInternal(inflater, R.layout.content_user_profile, null, false, component);
    }

    @NonNull
    public static ContentUserProfileBinding bind(@NonNull View view) {
        // Goes through the same default component as inflate, so a bound view and an inflated view
        // resolve the same binding adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated content_user_profile layout.
        return (ContentUserProfileBinding)bind(component, view, R.layout.content_user_profile);
    }
}
