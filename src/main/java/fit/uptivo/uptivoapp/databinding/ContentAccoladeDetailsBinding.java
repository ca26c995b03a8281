/*
 * Declares the binding for the content_accolade_details layout. It exposes the swipe-refresh
 * container and holds an accolade details view model whose setter a subclass supplies. All inflate
 * overloads resolve to that layout id, and those without a component pass DataBindingUtil's
 * default one. bind wraps a view already inflated from the layout.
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
import fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel;

public abstract class ContentAccoladeDetailsBinding extends ViewDataBinding {

    /**
     * This is the only view the class exposes; the image, the name text and the list are held
     * privately by the subclass.
     */
    @NonNull
    public final SwipeRefreshLayout accoladeDetailsSwipeRefreshLayout;

    @Bindable
    protected AccoladeDetailsViewModel mViewModel;

    protected ContentAccoladeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout accoladeDetailsSwipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accoladeDetailsSwipeRefreshLayout = accoladeDetailsSwipeRefreshLayout;
    }

    /**
     * Subclasses register the model for change callbacks and schedule a rebind, and getViewModel
     * just returns the stored field.
     */
    public abstract void setViewModel(@Nullable AccoladeDetailsViewModel viewModel);

    @Nullable
    public AccoladeDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentAccoladeDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAccoladeDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentAccoladeDetailsBinding>inflateInternal(inflater, R.layout.content_accolade_details, root, attachToRoot, component);
    }

    @NonNull
    public static ContentAccoladeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAccoladeDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent and no attach, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ContentAccoladeDetailsBinding>inflateInternal(inflater, R.layout.content_accolade_details, null, false, component);
    }

    public static ContentAccoladeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentAccoladeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from content_accolade_details, whose layout id
        // selects the binding returned.
        return (ContentAccoladeDetailsBinding)bind(component, view, R.layout.content_accolade_details);
    }
}
