/*
 * Declares the binding for the content_subscriptions layout. It exposes an ImageView and a
 * SwipeRefreshLayout as public final fields, and holds a bindable SubscriptionsViewModel that a
 * subclass assigns in setViewModel. Each inflate overload reaches inflateInternal with this layout
 * id, and each bind overload reaches the base bind. The overloads without a component argument
 * substitute DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsViewModel;

public abstract class ContentSubscriptionsBinding extends ViewDataBinding {

    /**
     * Taken from the constructor argument and final, so it always refers to the same ImageView.
     */
    @NonNull
    public final ImageView fitnessTestImage;

    /**
     * Final reference to the refresh container, set once by the constructor.
     */
    @NonNull
    public final SwipeRefreshLayout subscriptionsSwipeRefreshLayout;

    /**
     * Null until a subclass stores a model. getViewModel only reads it.
     */
    @Bindable
    protected SubscriptionsViewModel mViewModel;

    protected ContentSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fitnessTestImage, SwipeRefreshLayout subscriptionsSwipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fitnessTestImage = fitnessTestImage;
        this.subscriptionsSwipeRefreshLayout = subscriptionsSwipeRefreshLayout;
    }

    /**
     * Implementations choose how storing the model schedules view updates.
     */
    public abstract void setViewModel(@Nullable SubscriptionsViewModel viewModel);

    @Nullable
    public SubscriptionsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root supplies only layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentSubscriptionsBinding>inflateInternal(inflater, R.layout.content_subscriptions, root, attachToRoot, component);
    }

    @NonNull
    public static ContentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching: the caller places the returned root view itself.
        return ViewDataBinding.<ContentSubscriptionsBinding>inflateInternal(inflater, R.layout.content_subscriptions, null, false, component);
    }

    public static ContentSubscriptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view already inflated from content_subscriptions and casts it to
        // this type.
        return (ContentSubscriptionsBinding)bind(component, view, R.layout.content_subscriptions);
    }
}
