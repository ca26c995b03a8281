/*
 * Declares the binding type for the content_activities layout. It holds public fields for the
 * pager, swipe-refresh layout and tab layout, a protected view-model field, and static factories.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout, and bind ends
 * in ViewDataBinding.bind; both use DataBindingUtil's default component when none is given.
 * setViewModel is left to the subclass, which also updates the views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel;

public abstract class ContentActivitiesBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 activitiesPager;
    @NonNull
    public final SwipeRefreshLayout activitiesSwipeRefreshLayout;
    @NonNull
    public final TabLayout activitiesTabLayout;
    /**
     * Written by the subclass's setViewModel and read by getViewModel, so it stays null until a
     * view model is set.
     */
    @Bindable
    protected ActivitiesViewModel mViewModel;
    protected ContentActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 activitiesPager, SwipeRefreshLayout activitiesSwipeRefreshLayout,
        TabLayout activitiesTabLayout) {
        // _localFieldCount is the number of observable objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.activitiesPager = activitiesPager;
        this.activitiesSwipeRefreshLayout = activitiesSwipeRefreshLayout;
        this.activitiesTabLayout = activitiesTabLayout;
    }
    public abstract void setViewModel(@Nullable ActivitiesViewModel viewModel);
    @Nullable
    public ActivitiesViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ContentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentActivitiesBinding>inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.content_activities, root, attachToRoot, component);
    }
    @NonNull
    public static ContentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and with attachToRoot false.
        return ViewDataBinding.<ContentActivitiesBinding>inflateInternal(inflater, fit.uptivo.uptivoapp.R.layout.content_activities, null, false, component);
    }
    public static ContentActivitiesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from content_activities, and the result is cast to this
        // type.
        return (ContentActivitiesBinding)bind(component, view, fit.uptivo.uptivoapp.R.layout.content_activities);
    }
}
