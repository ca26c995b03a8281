/*
 * Declares the typed holder for the content_store layout. It exposes the layout's ViewPager2 and
 * TabLayout and keeps a StoreViewModel for the layout's expressions. The inflate overloads build a
 * new view tree from the layout, optionally under a parent, and bind wraps an existing tree; all
 * go through ViewDataBinding, and the result is cast to this type. Storing and observing the model
 * is left to the subclass through setViewModel.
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
import fit.uptivo.uptivoapp.components.store.StoreViewModel;

public abstract class ContentStoreBinding extends ViewDataBinding {

    /**
     * Both views are set once in the constructor and cannot be replaced afterwards.
     */
    @NonNull
    public final ViewPager2 storePager;

    @NonNull
    public final TabLayout storeTabLayout;

    /**
     * Returned by getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    protected StoreViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass tracks.
     */
    protected ContentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 storePager, TabLayout storeTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storePager = storePager;
        this.storeTabLayout = storeTabLayout;
    }

    /**
     * Abstract here, so each implementation decides how a new model is stored and observed.
     */
    public abstract void setViewModel(@Nullable StoreViewModel viewModel);

    @Nullable
    public StoreViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the new tree is added to
     * root.
     */
    @NonNull
    public static ContentStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentStoreBinding>inflateInternal(inflater, R.layout.content_store, root, attachToRoot, component);
    }

    /**
     * Inflates a detached tree with no parent, using the default component.
     */
    @NonNull
    public static ContentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ContentStoreBinding>inflateInternal(inflater, R.layout.content_store, null, false, component);
    }

    /**
     * Wraps a view already inflated from content_store.
     */
    public static ContentStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the generic result of ViewDataBinding.bind for content_store to this type.
     */
    @Deprecated
    public static ContentStoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentStoreBinding)bind(component, view, R.layout.content_store);
    }
}
