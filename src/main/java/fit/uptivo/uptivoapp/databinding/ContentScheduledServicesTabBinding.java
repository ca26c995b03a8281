/*
 * Declares the fields and factory methods for a tab layout binding that holds a RecyclerView, a
 * calendar and an image view, plus one bindable view model. A concrete subclass passes those views
 * to the constructor and implements setViewModel. The static inflate and bind overloads resolve
 * the content_scheduled_services_tab layout and cast the result to this type, using the default
 * binding component when none is given.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.R;

public abstract class ContentScheduledServicesTabBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView activitiesSchedulesTabRecyclerView;
    @NonNull
    public final com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView;
    @NonNull
    public final android.widget.ImageView fitnessTestImage;
    /**
     * Written only by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected fit.uptivo.uptivoapp.components.activities.scheduledServices.ScheduledServicesViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the subclass watches; the views arrive already
     * located and are stored here unchanged.
     */
    protected ContentScheduledServicesTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView activitiesSchedulesTabRecyclerView
        , com.prolificinteractive.materialcalendarview.MaterialCalendarView calendarView
        , android.widget.ImageView fitnessTestImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitiesSchedulesTabRecyclerView = activitiesSchedulesTabRecyclerView;
        this.calendarView = calendarView;
        this.fitnessTestImage = fitnessTestImage;
    }
    public abstract void setViewModel(@Nullable fit.uptivo.uptivoapp.components.activities.scheduledServices.ScheduledServicesViewModel viewModel);
    @Nullable
    public fit.uptivo.uptivoapp.components.activities.scheduledServices.ScheduledServicesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentScheduledServicesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; passing attachToRoot true adds the inflated layout
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentScheduledServicesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,  @Nullable Object component) {
        return (ContentScheduledServicesTabBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.content_scheduled_services_tab, root, attachToRoot, component);
    }
    @NonNull
    public static ContentScheduledServicesTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentScheduledServicesTabBinding inflate(@NonNull LayoutInflater inflater,  @Nullable Object component) {
        return (ContentScheduledServicesTabBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.content_scheduled_services_tab, null, false, component);
    }
    @NonNull
    public static ContentScheduledServicesTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentScheduledServicesTabBinding bind(@NonNull View view,  @Nullable Object component) {
        // Binds to an already inflated view of this layout rather than inflating a new one.
        return (ContentScheduledServicesTabBinding)bind(component, view, R.layout.content_scheduled_services_tab);
    }
}
