/*
 * Abstract binding for the element_challenge_ranking layout that holds a ChallengeRankingViewModel
 * for one ranking row, which a concrete subclass applies in setViewModel. The inflate overloads
 * build the row from R.layout.element_challenge_ranking through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a row that already exists. Overloads without a component argument pass
 * DataBindingUtil's default component, so both paths end in the same two-step lookup.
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
import fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter.ChallengeRankingViewModel;

public abstract class ElementChallengeRankingBinding extends ViewDataBinding {

    @Bindable
    protected ChallengeRankingViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects this binding may register.
     */
    protected ElementChallengeRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ChallengeRankingViewModel viewModel);

    @Nullable
    public ChallengeRankingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ElementChallengeRankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot controls whether the inflated tree joins it immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementChallengeRankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ElementChallengeRankingBinding>inflateInternal(inflater, R.layout.element_challenge_ranking, root, attachToRoot, component);
    }

    @NonNull
    public static ElementChallengeRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ElementChallengeRankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the row comes back detached and without parent layout params.
        return ViewDataBinding.<ElementChallengeRankingBinding>inflateInternal(inflater, R.layout.element_challenge_ranking, null, false, component);
    }

    public static ElementChallengeRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElementChallengeRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding is created for view; the cast expects a view from
        // element_challenge_ranking.
        return (ElementChallengeRankingBinding)bind(component, view, R.layout.element_challenge_ranking);
    }
}
