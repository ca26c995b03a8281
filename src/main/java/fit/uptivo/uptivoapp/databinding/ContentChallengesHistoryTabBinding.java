/*
 * Binding for the content_challenges_history_tab layout. It exposes the tab's SwipeRefreshLayout
 * and holds a HistoryChallengesViewModel that the concrete subclass observes. All inflate and bind
 * overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.content_challenges_history_tab. They use the caller's component or DataBindingUtil's
 * default one. The subclass decides how setting the model triggers a rebind.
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
import fit.uptivo.uptivoapp.components.challenges.history.HistoryChallengesViewModel;

public abstract class ContentChallengesHistoryTabBinding extends ViewDataBinding {

    /**
     * The only view exposed publicly; the list and empty-state views stay private to the subclass.
     */
    @NonNull
    public final SwipeRefreshLayout challengeHistoryTabSwipeRefreshLayout;

    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected HistoryChallengesViewModel mViewModel;

    /**
     * The subclass passes 2 here, one slot for the model and one for its snack bar configuration.
     */
    protected ContentChallengesHistoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout challengeHistoryTabSwipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengeHistoryTabSwipeRefreshLayout = challengeHistoryTabSwipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable HistoryChallengesViewModel viewModel);

    @Nullable
    public HistoryChallengesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentChallengesHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so both three-argument and four-argument callers share one
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentChallengesHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentChallengesHistoryTabBinding>inflateInternal(inflater, R.layout.content_challenges_history_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ContentChallengesHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentChallengesHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.<ContentChallengesHistoryTabBinding>inflateInternal(inflater, R.layout.content_challenges_history_tab, null, false, component);
    }

    public static ContentChallengesHistoryTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentChallengesHistoryTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of content_challenges_history_tab.
        return (ContentChallengesHistoryTabBinding)bind(component, view, R.layout.content_challenges_history_tab);
    }
}
