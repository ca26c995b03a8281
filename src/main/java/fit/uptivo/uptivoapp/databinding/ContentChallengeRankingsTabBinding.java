/*
 * Declares the binding for the challenge rankings tab layout. It holds the layout's RecyclerView
 * and SwipeRefreshLayout, the bound ChallengeRankingsViewModel, and static factories that inflate
 * or bind content_challenge_rankings_tab. Callers get an instance from inflate or bind and then
 * call setViewModel, which the concrete subclass implements; getViewModel only returns what that
 * setter stored. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so every path ends at
 * inflateInternal or the inherited bind with the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.challenges.challenge.rankings.ChallengeRankingsViewModel;

public abstract class ContentChallengeRankingsTabBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView challengeRankingsTabRecyclerView;

    @NonNull
    public final SwipeRefreshLayout challengeRankingsTabSwipeRefreshLayout;

    /**
     * Written only by the subclass's setViewModel and null until then; getViewModel hands it back
     * unchanged.
     */
    @Bindable
    protected ChallengeRankingsViewModel mViewModel;

    /**
     * The subclass finds the views and passes them in, so both fields are final and assigned
     * exactly once, before any binding runs.
     */
    protected ContentChallengeRankingsTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView challengeRankingsTabRecyclerView, SwipeRefreshLayout challengeRankingsTabSwipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengeRankingsTabRecyclerView = challengeRankingsTabRecyclerView;
        this.challengeRankingsTabSwipeRefreshLayout = challengeRankingsTabSwipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable ChallengeRankingsViewModel viewModel);

    @Nullable
    public ChallengeRankingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentChallengeRankingsTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentChallengeRankingsTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentChallengeRankingsTabBinding>inflateInternal(inflater, R.layout.content_challenge_rankings_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ContentChallengeRankingsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentChallengeRankingsTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false, so the returned root is detached and gets no
        // layout parameters from a parent.
        return ViewDataBinding.<ContentChallengeRankingsTabBinding>inflateInternal(inflater, R.layout.content_challenge_rankings_tab, null, false, component);
    }

    public static ContentChallengeRankingsTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentChallengeRankingsTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited three-argument bind with this layout id and casts the result, so
        // view must be the root of content_challenge_rankings_tab.
        return (ContentChallengeRankingsTabBinding)bind(component, view, R.layout.content_challenge_rankings_tab);
    }
}
