/*
 * Fills one row of the power-zone grid from a PowerZoneChartViewModel: a zone label, a percent
 * text, a time text and a zone chart. The constructor maps five views and calls invalidateAll.
 * setViewModel and view-model notifications set dirty bits and request a rebind, and
 * executeBindings then snapshots those bits, reads the view model once and writes the values to
 * the views. Bit 0x1 marks the view model and bit 0x2 marks a full refresh, and both fall under
 * the single 0x3 mask used for writing.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PowerZoneChartGridBindingImpl extends PowerZoneChartGridBinding  {

    /**
     * With no included layouts and no views found by id alone, both lookup tables stay null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These unnamed text views hold the percent-share string (index 3) and the time string (index
     * 4).
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PowerZoneChartGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots, 0 to 4: 0 is the root RelativeLayout, 1 is zoneId, 2 is
        // zoneChart, and 3 and 4 are the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PowerZoneChartGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the view model.
        super(bindingComponent, root, 1
            , (fit.uptivo.uptivocommon.utils.chart.HeartRateZoneChartView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.zoneChart.setTag(null);
        this.zoneId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This sets only 0x2. Because executeBindings tests 0x3, the next pass rewrites every view
     * even while the view model is null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 418 is routed to setViewModel; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.zoneChartGrid.PowerZoneChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.zoneChartGrid.PowerZoneChartViewModel ViewModel) {
        // Registering the view model in slot 0 sends its notifications to onFieldChange. Setting
        // bit 0x1 plus requestRebind schedules the pass, and notifyPropertyChanged tells observers
        // of this binding about the new value.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    /**
     * Only slot 0 is mapped. Its field id 0 notification sets 0x1 and returns true, while other
     * slots and ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.zoneChartGrid.PowerZoneChartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.zoneChartGrid.PowerZoneChartViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes made during the pass
        // schedule another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model is null these defaults are written: color and percent 0, and null
        // strings.
        int viewModelZoneColor = 0;
        java.lang.String viewModelPercentParticipationInZoneString = null;
        java.lang.String viewModelZoneId = null;
        java.lang.String viewModelTime = null;
        fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.zoneChartGrid.PowerZoneChartViewModel viewModel = mViewModel;
        int viewModelPercentParticipationInZone = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass, and the results are shared by all the views
                // below.
                if (viewModel != null) {
                    // read viewModel.getPercentParticipationInZone()
                    viewModelPercentParticipationInZone = viewModel.getPercentParticipationInZone();
                    // read viewModel.getPercentParticipationInZoneString()
                    viewModelPercentParticipationInZoneString = viewModel.getPercentParticipationInZoneString();
                    // read viewModel.getTime()
                    viewModelTime = viewModel.getTime();
                    // read viewModel.getZoneId()
                    viewModelZoneId = viewModel.getZoneId();
                    // read viewModel.getZoneColor()
                    viewModelZoneColor = viewModel.getZoneColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPercentParticipationInZoneString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTime);
            // zoneChart gets the integer percent and the color, while mboundView3 shows the
            // separately formatted percent string.
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.setPercentageShare(this.zoneChart, viewModelPercentParticipationInZone);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.setZoneColor(this.zoneChart, viewModelZoneColor);
            // The zone label's background is a drawable converted from the same zone color the
            // chart uses, so label and chart match; a null view model yields color 0.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.zoneId, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelZoneColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneId, viewModelZoneId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
