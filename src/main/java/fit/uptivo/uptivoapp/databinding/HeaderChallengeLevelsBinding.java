/*
 * Holds the seven views of the challenge levels header and the view model it shows, and offers
 * static ways to create or attach that binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.header_challenge_levels, and each overload without
 * a component fills in DataBindingUtil.getDefaultComponent() first. setViewModel is abstract, so a
 * subclass decides how the views are updated; getViewModel only hands back the field that subclass
 * writes.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter.ChallengeLevelsHeaderViewModel;

public abstract class HeaderChallengeLevelsBinding extends ViewDataBinding {

    /**
     * The view fields are final and set once by the constructor, so they keep pointing at the same
     * view objects for the life of the binding.
     */
    @NonNull
    public final ImageView currentLevelImage;

    @NonNull
    public final TextView currentLevelName;

    @NonNull
    public final LinearLayout levelLayout;

    @NonNull
    public final ProgressBar levelProgressBar;

    @NonNull
    public final TextView levelProgressLabel;

    @NonNull
    public final LinearLayout levelSteps;

    @NonNull
    public final ImageView nextLevelImage;

    /**
     * Stays null until the subclass's setViewModel stores a model; getViewModel returns null until
     * then.
     */
    @Bindable
    protected ChallengeLevelsHeaderViewModel mViewModel;

    protected HeaderChallengeLevelsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView currentLevelImage, TextView currentLevelName, LinearLayout levelLayout, ProgressBar levelProgressBar, TextView levelProgressLabel, LinearLayout levelSteps, ImageView nextLevelImage) {
        // The binding component, root view and local field count are handed to ViewDataBinding
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.currentLevelImage = currentLevelImage;
        this.currentLevelName = currentLevelName;
        this.levelLayout = levelLayout;
        this.levelProgressBar = levelProgressBar;
        this.levelProgressLabel = levelProgressLabel;
        this.levelSteps = levelSteps;
        this.nextLevelImage = nextLevelImage;
    }

    public abstract void setViewModel(@Nullable ChallengeLevelsHeaderViewModel viewModel);

    @Nullable
    public ChallengeLevelsHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HeaderChallengeLevelsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The public three-argument form only adds the default component and delegates to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderChallengeLevelsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderChallengeLevelsBinding>inflateInternal(inflater, R.layout.header_challenge_levels, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderChallengeLevelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderChallengeLevelsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the inflated view comes back unattached
        // to any container.
        return ViewDataBinding.<HeaderChallengeLevelsBinding>inflateInternal(inflater, R.layout.header_challenge_levels, null, false, component);
    }

    public static HeaderChallengeLevelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderChallengeLevelsBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view passed in must come
        // from R.layout.header_challenge_levels.
        return (HeaderChallengeLevelsBinding)bind(component, view, R.layout.header_challenge_levels);
    }
}
