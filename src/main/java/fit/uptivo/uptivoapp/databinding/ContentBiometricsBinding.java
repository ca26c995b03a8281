/*
 * Declares the binding for the content_biometrics layout. It exposes the layout's
 * SwipeRefreshLayout and holds a bindable BiometricsViewModel, which the concrete subclass stores
 * in setViewModel and reads when it binds. The inflate overloads create the views from the layout
 * resource, and the bind overloads wrap an existing root. Each of them delegates to the deprecated
 * variant that takes an explicit binding component.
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

/**
 * Content of the biometrics screen: the pull-to-refresh layout around the list of measures.
 */
public abstract class ContentBiometricsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout biometricsSwipeRefreshLayout;
    @Bindable
    protected fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel mViewModel;

    protected ContentBiometricsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout biometricsSwipeRefreshLayout) {
        // The local field count comes from the subclass, which passes 1 for its single observed
        // view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.biometricsSwipeRefreshLayout = biometricsSwipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel viewModel);

    @Nullable
    public fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentBiometricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root is used only to
        // compute layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentBiometricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentBiometricsBinding>inflateInternal(inflater, R.layout.content_biometrics, root, attachToRoot, component);
    }

    @NonNull
    public static ContentBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentBiometricsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller receives a detached root and must add it to a
        // view group itself.
        return ViewDataBinding.<ContentBiometricsBinding>inflateInternal(inflater, R.layout.content_biometrics, null, false, component);
    }

    @NonNull
    public static ContentBiometricsBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component to the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentBiometricsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated content_biometrics layout.
        return (ContentBiometricsBinding)bind(component, view, R.layout.content_biometrics);
    }
}
