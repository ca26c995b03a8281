/*
 * Gives typed access to the content_challenge layout through a ChallengeViewModel slot. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.content_challenge. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The resulting object exposes
 * the pager and the tab strip. The concrete subclass implements setViewModel, which stores the
 * model in mViewModel for getViewModel to return.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.challenges.challenge.ChallengeViewModel;

public abstract class ContentChallengeBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 challengePager;

    @NonNull
    public final TabLayout challengeTabLayout;

    /**
     * Written by the subclass's setViewModel and null until that runs, which is why getViewModel
     * is nullable.
     */
    @Bindable
    protected ChallengeViewModel mViewModel;

    /**
     * Receives views already located in the inflated layout; _localFieldCount is passed to the
     * base class unchanged.
     */
    protected ContentChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 challengePager, TabLayout challengeTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengePager = challengePager;
        this.challengeTabLayout = challengeTabLayout;
    }

    public abstract void setViewModel(@Nullable ChallengeViewModel viewModel);

    @Nullable
    public ChallengeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentChallengeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default binding component, so callers without a custom one can use this
        // short form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentChallengeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentChallengeBinding>inflateInternal(inflater, R.layout.content_challenge, root, attachToRoot, component);
    }

    @NonNull
    public static ContentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentChallengeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root belongs to no hierarchy;
        // the caller must attach binding.getRoot() itself.
        return ViewDataBinding.<ContentChallengeBinding>inflateInternal(inflater, R.layout.content_challenge, null, false, component);
    }

    public static ContentChallengeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentChallengeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already exists instead of inflating a new one; the base class uses the
        // layout id to decide which binding to build, which is what makes the cast hold.
        return (ContentChallengeBinding)bind(component, view, R.layout.content_challenge);
    }
}
