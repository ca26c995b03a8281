/*
 * Binds a heart-rate zone view model to one row: a zone id label whose background is the zone
 * color, a chart view given a percentage share and the same color, and two texts for the
 * percentage string and the time. Only two dirty bits exist, 0x1 for the model and 0x2 for full
 * invalidation. As a result, a new model, a whole-object notification or invalidateAll rereads all
 * five getters together. The base class exposes the chart and the id label as zoneChart and
 * zoneId; the other views are private.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HeartRateZoneChartGridBindingImpl extends HeartRateZoneChartGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public HeartRateZoneChartGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeartRateZoneChartGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes zoneChart and bindings[1] becomes zoneId in the base class, which is
        // why only slots 0, 3 and 4 are stored here.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of mask 0x3, so this alone triggers a full refresh.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 418 is accepted; any other id returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.zoneChartGrid.HeartRateZoneChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.zoneChartGrid.HeartRateZoneChartViewModel ViewModel) {
        // Registers the model in observable slot 0, so its notifications come back through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.zoneChartGrid.HeartRateZoneChartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.zoneChartGrid.HeartRateZoneChartViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (field id 0) marks the binding dirty; notifications
        // carrying any other field id return false and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change during the pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.zoneChartGrid.HeartRateZoneChartViewModel viewModel = mViewModel;
        // With a null model these defaults are written: null texts, a share of 0 and color 0.
        int viewModelZoneColor = 0;
        java.lang.String viewModelZoneId = null;
        int viewModelPercentParticipationInZone = 0;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelPercentParticipationInZoneString = null;

        // With no per-property bits, every getter is read whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.percentParticipationInZone
                        viewModelPercentParticipationInZone = viewModel.getPercentParticipationInZone();
                        // read viewModel.percentParticipationInZoneString
                        viewModelPercentParticipationInZoneString = viewModel.getPercentParticipationInZoneString();
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                        // read viewModel.zoneId
                        viewModelZoneId = viewModel.getZoneId();
                        // read viewModel.zoneColor
                        viewModelZoneColor = viewModel.getZoneColor();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelPercentParticipationInZoneString);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelTime);
            // The share and the color reach the chart through helper methods rather than through
            // the view's own setters.
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.setPercentageShare(this.zoneChart, viewModelPercentParticipationInZone);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.setZoneColor(this.zoneChart, viewModelZoneColor);
            // convertColorToDrawable turns the color int into a drawable, so zoneId is filled with
            // the same color that is passed to the chart.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.zoneId, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelZoneColor));
            TextViewBindingAdapter.setText(this.zoneId, viewModelZoneId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
