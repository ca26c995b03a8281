/*
 * Declares the binding for the active challenges tab layout. It exposes only the
 * SwipeRefreshLayout and holds the bound ActiveChallengesViewModel. Static factories inflate or
 * bind content_challenges_active_tab; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. Callers then call
 * setViewModel, which the concrete subclass implements, and getViewModel returns the stored
 * reference.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.challenges.active.ActiveChallengesViewModel;

public abstract class ContentChallengesActiveTabBinding extends ViewDataBinding {

    /**
     * The only public view. The list, the empty-state view and the root coordinator are kept
     * private by the subclass.
     */
    @NonNull
    public final SwipeRefreshLayout challengeActiveTabSwipeRefreshLayout;

    /**
     * Assigned only by the subclass's setViewModel; it stays null until that runs, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected ActiveChallengesViewModel mViewModel;

    /**
     * The subclass passes in the SwipeRefreshLayout it found, so this final field is set once,
     * before any binding pass.
     */
    protected ContentChallengesActiveTabBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout challengeActiveTabSwipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengeActiveTabSwipeRefreshLayout = challengeActiveTabSwipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable ActiveChallengesViewModel viewModel);

    @Nullable
    public ActiveChallengesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentChallengesActiveTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentChallengesActiveTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root's context. With attachToRoot false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ContentChallengesActiveTabBinding>inflateInternal(inflater, R.layout.content_challenges_active_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ContentChallengesActiveTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentChallengesActiveTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false, so the inflated root is returned detached, without
        // parent layout parameters.
        return ViewDataBinding.<ContentChallengesActiveTabBinding>inflateInternal(inflater, R.layout.content_challenges_active_tab, null, false, component);
    }

    public static ContentChallengesActiveTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentChallengesActiveTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the inherited bind, so view must be the root of
        // content_challenges_active_tab.
        return (ContentChallengesActiveTabBinding)bind(component, view, R.layout.content_challenges_active_tab);
    }
}
