/*
 * Declares the typed binding for the app_bar_rankings layout. It exposes the included content
 * binding and a toolbar, and holds a RankingsViewModel. Static inflate and bind methods create
 * instances from that layout, and a subclass implements setViewModel.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.components.rankings.RankingsViewModel;

/**
 * Unlike the other app bars here, it exposes no text view field, only content and toolbar.
 */
public abstract class AppBarRankingsBinding extends ViewDataBinding {
    @NonNull
    public final ContentRankingsBinding content;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Set by the subclass's setViewModel; stays null until a model is supplied.
     */
    @Bindable
    protected RankingsViewModel mViewModel;

    protected AppBarRankingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentRankingsBinding content
        , Toolbar toolbar
    ) {
        // _localFieldCount tells the base class how many observed objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }

    /**
     * Implementations record the model and schedule a rebind instead of touching views directly.
     */
    public abstract void setViewModel(@Nullable RankingsViewModel viewModel);

    @Nullable
    public RankingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppBarRankingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarRankingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; the cast relies on
        // app_bar_rankings mapping to this type.
        return (AppBarRankingsBinding)inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.app_bar_rankings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppBarRankingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarRankingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The inflated view has no parent.
        return (AppBarRankingsBinding)inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.app_bar_rankings, null, false, bindingComponent);
    }
    @NonNull
    public static AppBarRankingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarRankingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from app_bar_rankings, or the cast fails.
        return (AppBarRankingsBinding)bind(bindingComponent, view, fit.uptivo.uptivoapp.R.layout.app_bar_rankings);
    }
}
