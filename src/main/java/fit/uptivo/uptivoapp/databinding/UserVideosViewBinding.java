/*
 * Provides the typed handle for the user_videos_view layout. It keeps final references to the
 * drawer, the navigation view and the binding of the included app bar, and declares two bindable
 * variables, a config and a video-collections view model, whose setters a subclass implements. The
 * static inflate methods produce the binding from the layout resource through
 * ViewDataBinding.inflateInternal, while the bind methods wrap a view inflated earlier. Overloads
 * lacking a component use DataBindingUtil's default component. The getters return the protected
 * fields exactly as the subclass setters last stored them, and null before any set.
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
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel;

public abstract class UserVideosViewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarUserVideosBinding appBar;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;
    @Bindable
    protected BuildConfig mConfig;
    @Bindable
    protected UserVideoCollectionsViewModel mViewModel;

    /**
     * The subclass resolves these views and supplies them; _localFieldCount sets how many observed
     * fields the base class tracks.
     */
    protected UserVideosViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppBarUserVideosBinding appBar, DrawerLayout drawerLayout, NavigationView navView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    /**
     * This is the form that is not deprecated; it forwards to the four-argument overload with the
     * default component.
     */
    public static UserVideosViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserVideosViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.user_videos_view and attaches the result to root only
        // if attachToRoot is true.
        return ViewDataBinding.<UserVideosViewBinding>inflateInternal(inflater, R.layout.user_videos_view, root, attachToRoot, component);
    }

    @NonNull
    public static UserVideosViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the tree is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserVideosViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, no parent layout params reach the inflated
        // root.
        return ViewDataBinding.<UserVideosViewBinding>inflateInternal(inflater, R.layout.user_videos_view, null, false, component);
    }

    /**
     * This wraps an already inflated view; the cast in the overload below expects it to come from
     * user_videos_view.
     */
    public static UserVideosViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserVideosViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserVideosViewBinding) bind(component, view, R.layout.user_videos_view);
    }

    public BuildConfig getConfig() {
        return mConfig;
    }

    /**
     * The concrete binding implements this and decides whether the config is ever shown.
     */
    public abstract void setConfig(@Nullable BuildConfig config);

    public UserVideoCollectionsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete binding implements this and owns how the view model is observed and passed to
     * the views.
     */
    public abstract void setViewModel(@Nullable UserVideoCollectionsViewModel viewModel);
}
