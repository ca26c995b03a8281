/*
 * Keeps the full-screen heart-rate chart views in step with a HeartRateFullScreenChartViewModel.
 * setViewModel and change notifications from the view model set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock, reads the
 * listener, chart data and readout strings from the view model, and writes them to the chart, the
 * text views and the exit button. One-time chart styling runs only for the full-refresh bit, which
 * the constructor sets through invalidateAll.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the full-screen heart-rate chart: the chart data and its selection listener, the heart rate
 * and time of the selected point and the exit button. The getters are not observable; the view
 * model's notifyChange rebinds everything.
 */
public class PopupHeartRateChartBindingImpl extends PopupHeartRateChartBinding {

    /**
     * Both are null because this layout includes no other layouts, so mapBindings locates every
     * view by its binding index alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private PopupHeartRateChartBindingImpl.OnClickListenerImpl mViewModelCloseAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PopupHeartRateChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array. Index 0 is the root ConstraintLayout, 1 the chart,
        // 2 the exit button, 3 the heart-rate text and 4 the time text, and the private
        // constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupHeartRateChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observable slot, local field 0, into which setViewModel registers the view
        // model.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag is reset to null once its reference has been kept in a field.
        this.exitFullscreenButton.setTag(null);
        this.heartRateText.setTag(null);
        this.lineHeartrateChart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x2 is the full-refresh bit, and
                // executeBindings' 0x3 mask still reruns every view-model binding under it, plus
                // the chart styling that only 0x2 triggers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418 is the variable id this binding maps to the view model. Any other id is declined
        // with false so the caller can tell the variable does not belong to this layout.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.heartRateFullScreenChart.HeartRateFullScreenChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.heartRateFullScreenChart.HeartRateFullScreenChartViewModel ViewModel) {
        // Registers the new view model in local slot 0, replacing whatever slot 0 observed before,
        // so onFieldChange only hears from the current object.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the view-model property changed, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; a notification for any other slot returns false and marks nothing
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.heartRateFullScreenChart.HeartRateFullScreenChartViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.heartRateFullScreenChart.HeartRateFullScreenChartViewModel ViewModel, int fieldId) {
        // A notification whose field id is 0 marks the whole view model dirty. Any other field id
        // returns false and triggers no rebind, so a single-property notification from the view
        // model leaves the views as they are.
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
            // Copies and clears the flags inside the lock, so bits set by a change during this
            // pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.heartRateFullScreenChart.HeartRateFullScreenChartViewModel viewModel = mViewModel;
        fit.uptivo.uptivocommon.utils.chart.OnValueSelectedListener viewModelOnChartValueSelectedListener = null;
        com.github.mikephil.charting.data.LineData viewModelHeartRateData = null;
        java.lang.String viewModelCurrentHeartRate = null;
        java.lang.String viewModelCurrentTime = null;
        android.view.View.OnClickListener viewModelCloseAndroidViewViewOnClickListener = null;

        // 0x3 covers both the view-model bit and the full-refresh bit, so either one rereads all
        // four values. With a null view model the locals stay null and are still passed on to the
        // views and helpers below.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onChartValueSelectedListener()
                        viewModelOnChartValueSelectedListener = viewModel.onChartValueSelectedListener();
                        // read viewModel.getHeartRateData()
                        viewModelHeartRateData = viewModel.getHeartRateData();
                        // read viewModel.getCurrentHeartRate()
                        viewModelCurrentHeartRate = viewModel.getCurrentHeartRate();
                        // read viewModel.getCurrentTime()
                        viewModelCurrentTime = viewModel.getCurrentTime();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::close
                        viewModelCloseAndroidViewViewOnClickListener = (((mViewModelCloseAndroidViewViewOnClickListener) == (null)) ? (mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelCloseAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        // Only the full-refresh bit reaches this block. Example: setViewModel sets 0x1, and 0x1 &
        // 0x2 is 0, so the styling is skipped. It therefore runs on the first pass after
        // construction and again only after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideLegend(this.lineHeartrateChart, true);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideValuesLine(this.lineHeartrateChart, true);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.enableYScale(this.lineHeartrateChart, false);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.setDescription(this.lineHeartrateChart, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener object is handed to both the value-selection helper and the touch
            // helper of the chart.
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.onSelectValue(this.lineHeartrateChart, viewModelOnChartValueSelectedListener);
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.onTouchListener(this.lineHeartrateChart, viewModelOnChartValueSelectedListener);
            // The chart data is set through MeasureViewModel.setData, a helper belonging to
            // another component.
            fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureViewModel.setData(this.lineHeartrateChart, viewModelHeartRateData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartRateText, viewModelCurrentHeartRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelCurrentTime);
            // When there is no view model, the listener here is null and the exit button's click
            // handler is cleared.
            this.exitFullscreenButton.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Kept between clicks and replaced by setValue on each binding pass.
         */
        private fit.uptivo.uptivoapp.components.heartRateFullScreenChart.HeartRateFullScreenChartViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.heartRateFullScreenChart.HeartRateFullScreenChartViewModel value) {
            this.value = value;
            // Returning null lets executeBindings give the button no listener when the view model
            // is absent, while the same instance stays cached for reuse.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model's close, passing along the clicked view.
            this.value.close(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
