/*
 * Gives typed access to the challenge_view layout: a drawer layout root, an included app bar
 * binding, a navigation view, and bindable view model and config slots. Every inflate and bind
 * factory goes through ViewDataBinding with R.layout.challenge_view, and the overloads without a
 * component supply DataBindingUtil's default. The view model and config setters are abstract, so
 * the subclass decides what a change marks dirty and whether a rebind follows. The getters return
 * the protected fields directly.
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

import com.google.android.material.navigation.NavigationView;

import fit.uptivo.uptivoapp.BuildConfig;
import fit.uptivo.uptivoapp.components.challenges.challenge.ChallengeViewModel;

public abstract class ChallengeViewBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass setter; the subclass reads it when pushing values into the included
     * app bar.
     */
    @Bindable
    protected ChallengeViewModel mViewModel;
    @Bindable
    protected BuildConfig mConfig;
    /**
     * The included app bar's own binding, which receives the view model from the subclass.
     */
    @NonNull
    public final AppBarChallengeBinding appBar;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * Located by its id in the mapped tree; no variable binds into it, so callers set it up
     * themselves.
     */
    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;

    /**
     * Receives the number of observable slots and the views that the subclass has cast from its
     * mapped array.
     */
    protected ChallengeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppBarChallengeBinding appBar, DrawerLayout drawerLayout, NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    public abstract void setViewModel(@Nullable ChallengeViewModel viewModel);

    @Nullable
    public ChallengeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setConfig(@Nullable BuildConfig config);

    @Nullable
    public BuildConfig getConfig() {
        return mConfig;
    }

    @NonNull
    public static ChallengeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so each factory yields a binding for challenge_view only.
        return ViewDataBinding.<ChallengeViewBinding>inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.challenge_view, root, attachToRoot, component);
    }

    @NonNull
    public static ChallengeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChallengeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment; the caller adds the root view.
        return ViewDataBinding.<ChallengeViewBinding>inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.challenge_view, null, false, component);
    }

    public static ChallengeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChallengeViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChallengeViewBinding)bind(component, view, fit.uptivo.uptivoapp.R.layout.challenge_view);
    }
}
