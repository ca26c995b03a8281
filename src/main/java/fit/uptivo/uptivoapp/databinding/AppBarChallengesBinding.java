/*
 * Abstract binding for the app_bar_challenges layout. It exposes the toolbar, and the nested
 * content_challenges binding as a field. AppBarChallengesBindingImpl implements setViewModel and
 * passes the same view model to content. The static inflate and bind methods build an instance
 * from the layout resource, and the overloads without a component supply DataBindingUtil's default
 * one to the deprecated versions that do the work.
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

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.challenges.ChallengesViewModel;

public abstract class AppBarChallengesBinding extends ViewDataBinding {

    /**
     * The included layout's own binding, not a plain view; the subclass hands it the view model.
     */
    @NonNull
    public final ContentChallengesBinding content;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Read by getViewModel; null until setViewModel assigns it.
     */
    @Bindable
    protected ChallengesViewModel mViewModel;

    protected AppBarChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentChallengesBinding content, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ChallengesViewModel viewModel);

    @Nullable
    public ChallengesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppBarChallengesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view stays
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarChallengesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit generic argument types the result; R.layout.app_bar_challenges picks which
        // binding is built.
        return ViewDataBinding.<AppBarChallengesBinding>inflateInternal(inflater, R.layout.app_bar_challenges, root, attachToRoot, component);
    }

    @NonNull
    public static AppBarChallengesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarChallengesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null root and false: the view is returned detached and without parent layout parameters.
        return ViewDataBinding.<AppBarChallengesBinding>inflateInternal(inflater, R.layout.app_bar_challenges, null, false, component);
    }

    public static AppBarChallengesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppBarChallengesBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from app_bar_challenges; the layout id picks the binding
        // class before the cast.
        return (AppBarChallengesBinding)bind(component, view, R.layout.app_bar_challenges);
    }
}
