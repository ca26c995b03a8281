/*
 * Declares the typed binding for the store app bar layout. It exposes the toolbar, the app_bar_id
 * TextView and the included store content binding, and holds the StoreViewModel that a subclass
 * binds. The static inflate and bind methods create or attach instances for layout app_bar_store,
 * and they use the default binding component when none is given.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.store.StoreViewModel;

public abstract class AppBarStoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView appBarId;
    /**
     * Binding for the included content layout, nested inside this one.
     */
    @NonNull
    public final ContentStoreBinding content;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected StoreViewModel mViewModel;

    /**
     * Receives views the subclass has already located; _localFieldCount tells the base class how
     * many observable fields the subclass tracks.
     */
    protected AppBarStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView appBarId, ContentStoreBinding content, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarId = appBarId;
        this.content = content;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable StoreViewModel viewModel);

    @Nullable
    public StoreViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates app_bar_store into root (attaching it only if attachToRoot is true) with the
     * default binding component.
     */
    @NonNull
    public static AppBarStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppBarStoreBinding>inflateInternal(inflater, R.layout.app_bar_store, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, for callers that add the root view
     * themselves.
     */
    @NonNull
    public static AppBarStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AppBarStoreBinding>inflateInternal(inflater, R.layout.app_bar_store, null, false, component);
    }

    /**
     * Binds a view already inflated from app_bar_store, using the default component; the
     * two-argument form casts the result to this type.
     */
    @NonNull
    public static AppBarStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppBarStoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppBarStoreBinding)bind(component, view, R.layout.app_bar_store);
    }
}
