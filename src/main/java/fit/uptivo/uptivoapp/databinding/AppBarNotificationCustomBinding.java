/*
 * Declares the typed binding for the app_bar_notification_custom layout. It exposes a text view,
 * the included content binding and a toolbar as public fields, and holds a
 * CustomNotificationViewModel. Static inflate and bind methods create instances from that layout,
 * and a subclass supplies setViewModel.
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

import fit.uptivo.uptivoapp.components.notificationCenter.notification.CustomNotificationViewModel;

/**
 * Fields are set once in the constructor; the subclass passes in views it has already found in the
 * inflated tree.
 */
public abstract class AppBarNotificationCustomBinding extends ViewDataBinding {
    @NonNull
    public final TextView appBarId;
    @NonNull
    public final ContentNotificationCustomBinding content;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Written by the subclass's setViewModel and read by getViewModel; null until a model is set.
     */
    @Bindable
    protected CustomNotificationViewModel mViewModel;

    protected AppBarNotificationCustomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView appBarId
        , ContentNotificationCustomBinding content
        , Toolbar toolbar
    ) {
        // _localFieldCount sizes the base class's table of observed objects that the subclass
        // registers by index.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarId = appBarId;
        this.content = content;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind rather than updating
     * views at once.
     */
    public abstract void setViewModel(@Nullable CustomNotificationViewModel viewModel);

    @Nullable
    public CustomNotificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppBarNotificationCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarNotificationCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout resource maps to this binding type; with attachToRoot
        // false, root only supplies layout parameters.
        return (AppBarNotificationCustomBinding)inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.app_bar_notification_custom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppBarNotificationCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarNotificationCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root view is not attached anywhere.
        return (AppBarNotificationCustomBinding)inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.app_bar_notification_custom, null, false, bindingComponent);
    }
    @NonNull
    public static AppBarNotificationCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarNotificationCustomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view, which must come from app_bar_notification_custom for the
        // cast to succeed.
        return (AppBarNotificationCustomBinding)bind(bindingComponent, view, fit.uptivo.uptivoapp.R.layout.app_bar_notification_custom);
    }
}
