/*
 * Binding for the content_challenges layout. It exposes the layout's ViewPager2 and TabLayout as
 * final fields and holds a ChallengesViewModel for the concrete subclass. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.content_challenges. Each passes either a caller's component or DataBindingUtil's
 * default component. What setViewModel does with the model is left to the subclass.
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
import fit.uptivo.uptivoapp.components.challenges.ChallengesViewModel;

public abstract class ContentChallengesBinding extends ViewDataBinding {

    /**
     * Supplied by the subclass constructor from the inflated views, so it is set once and never
     * null afterwards.
     */
    @NonNull
    public final ViewPager2 challengesPager;

    @NonNull
    public final TabLayout challengesTabLayout;

    /**
     * Written only through the subclass's setViewModel; getViewModel returns it unchanged, so it
     * stays null until a model is set.
     */
    @Bindable
    protected ChallengesViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed objects from it.
     */
    protected ContentChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 challengesPager, TabLayout challengesTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.challengesPager = challengesPager;
        this.challengesTabLayout = challengesTabLayout;
    }

    public abstract void setViewModel(@Nullable ChallengesViewModel viewModel);

    @Nullable
    public ChallengesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentChallengesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the four-argument overload so both paths share one inflateInternal call
        // with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentChallengesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentChallengesBinding>inflateInternal(inflater, R.layout.content_challenges, root, attachToRoot, component);
    }

    @NonNull
    public static ContentChallengesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentChallengesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is returned unattached, and the
        // caller must add it to a view tree.
        return ViewDataBinding.<ContentChallengesBinding>inflateInternal(inflater, R.layout.content_challenges, null, false, component);
    }

    public static ContentChallengesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentChallengesBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view; the cast relies on that
        // view being this layout's root.
        return (ContentChallengesBinding)bind(component, view, R.layout.content_challenges);
    }
}
