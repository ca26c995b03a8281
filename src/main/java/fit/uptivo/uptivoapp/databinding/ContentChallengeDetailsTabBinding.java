/*
 * Provides a typed handle for the content_challenge_details_tab layout, whose data comes from a
 * ChallengeDetailsViewModel. The only public view is the SwipeRefreshLayout field, which the
 * concrete subclass takes from binding index 0. Every inflate and bind overload resolves to
 * ViewDataBinding with R.layout.content_challenge_details_tab, and the short forms add
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to the subclass, which stores the
 * model in mViewModel and schedules the views to be refilled from it.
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
import fit.uptivo.uptivoapp.components.challenges.challenge.details.ChallengeDetailsViewModel;

public abstract class ContentChallengeDetailsTabBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout challengeDetailsTabSwipeRefreshLayout;

    /**
     * Null until setViewModel runs; getViewModel hands it back as is.
     */
    @Bindable
    protected ChallengeDetailsViewModel mViewModel;

    /**
     * The refresh layout is the only bound view kept here; the other bound views stay private to
     * the subclass.
     */
    protected ContentChallengeDetailsTabBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout challengeDetailsTabSwipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengeDetailsTabSwipeRefreshLayout = challengeDetailsTabSwipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable ChallengeDetailsViewModel viewModel);

    @Nullable
    public ChallengeDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentChallengeDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form for callers that have no custom binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentChallengeDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentChallengeDetailsTabBinding>inflateInternal(inflater, R.layout.content_challenge_details_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ContentChallengeDetailsTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentChallengeDetailsTabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates detached, with no parent and no attach, so the caller decides where
        // binding.getRoot() goes.
        return ViewDataBinding.<ContentChallengeDetailsTabBinding>inflateInternal(inflater, R.layout.content_challenge_details_tab, null, false, component);
    }

    public static ContentChallengeDetailsTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentChallengeDetailsTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an inflated view; the cast relies on the base class choosing the binding type
        // from the layout id passed here.
        return (ContentChallengeDetailsTabBinding)bind(component, view, R.layout.content_challenge_details_tab);
    }
}
