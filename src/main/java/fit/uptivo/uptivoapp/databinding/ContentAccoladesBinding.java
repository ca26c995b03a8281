/*
 * Declares the binding for the content_accolades layout. It exposes a recycler view, a
 * swipe-refresh container and an image view, and holds an accolades view model whose setter a
 * subclass supplies. Each inflate overload ends in ViewDataBinding with the content_accolades
 * layout id, and the overloads without a component use DataBindingUtil's default one. bind wraps a
 * view already inflated from that layout.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.accolades.AccoladesViewModel;

public abstract class ContentAccoladesBinding extends ViewDataBinding {

    /**
     * This view is exposed publicly, and nothing in this class sets its layout manager or adapter.
     */
    @NonNull
    public final RecyclerView accoladesRecyclerView;

    @NonNull
    public final SwipeRefreshLayout accoladesSwipeRefreshLayout;

    @NonNull
    public final ImageView fitnessTestImage;

    /**
     * The field is held here for getViewModel, and only the subclass's setViewModel assigns it.
     */
    @Bindable
    protected AccoladesViewModel mViewModel;

    protected ContentAccoladesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView accoladesRecyclerView, SwipeRefreshLayout accoladesSwipeRefreshLayout, ImageView fitnessTestImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accoladesRecyclerView = accoladesRecyclerView;
        this.accoladesSwipeRefreshLayout = accoladesSwipeRefreshLayout;
        this.fitnessTestImage = fitnessTestImage;
    }

    /**
     * Subclasses store the model, which getViewModel returns as is; null is accepted.
     */
    public abstract void setViewModel(@Nullable AccoladesViewModel viewModel);

    @Nullable
    public AccoladesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentAccoladesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAccoladesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentAccoladesBinding>inflateInternal(inflater, R.layout.content_accolades, root, attachToRoot, component);
    }

    @NonNull
    public static ContentAccoladesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAccoladesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view to a hierarchy.
        return ViewDataBinding.<ContentAccoladesBinding>inflateInternal(inflater, R.layout.content_accolades, null, false, component);
    }

    public static ContentAccoladesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentAccoladesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from content_accolades, whose layout id picks
        // the binding class.
        return (ContentAccoladesBinding)bind(component, view, R.layout.content_accolades);
    }
}
