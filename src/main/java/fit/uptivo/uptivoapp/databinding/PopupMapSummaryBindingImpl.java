/*
 * Binds a full-screen map summary popup to its MapSummaryFullScreenViewModel. The constructor maps
 * seven views from the layout and then calls invalidateAll to schedule the first pass.
 * setViewModel and change notifications from the observed view model set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, reads the view model's
 * texts, chart data and listeners, and pushes them to the views. Bit 0x1 marks view-model changes
 * and bit 0x2 marks a full refresh, and only a full refresh also applies the fixed chart styling;
 * every access to the flags synchronizes on the binding.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PopupMapSummaryBindingImpl extends PopupMapSummaryBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views located by id
     * alone, so mapBindings gets no include or id lookup table.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The click listener is cached across passes; executeBindings creates it once and afterwards
     * only swaps the view model it points to.
     */
    private OnClickListenerImpl mViewModelCloseAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and returns a seven-slot array, indices 0 to 6, which the private
     * constructor casts into the named view fields.
     */
    public PopupMapSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 1 reserves observer slot 0 for the view model. The index-to-view
     * mapping must match the layout: 0 is the root, 1 and 2 are the altitude and heart-rate
     * charts, 3 is the exit button, 4 is the heart-rate text, 5 is the altitude text and 6 is the
     * time text.
     */
    private PopupMapSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Each captured view has its tag reset to null once it is held in a field, and setRootTag
        // then records this binding on root.
        this.altitudeText.setTag(null);
        this.exitFullscreenButton.setTag(null);
        this.heartRateText.setTag(null);
        this.lineAltitudeChart.setTag(null);
        this.lineHeartrateChart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here so the views are written even before any view model is
        // set.
        invalidateAll();
    }

    /**
     * invalidateAll assigns 0x2 rather than ORing it, which replaces the all-ones start value.
     * Because 0x2 falls inside the 0x3 mask, the next pass rebinds every view-model value and also
     * reapplies the chart styling guarded by 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * This reports true while any dirty bit is set, that is from invalidateAll, setViewModel or a
     * view-model notification until executeBindings clears the bits.
     */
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
     * This generic setter is keyed by variable id. Id 418 is cast and routed to setViewModel, so a
     * value of another type throws ClassCastException. Any other id leaves the binding untouched
     * and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.mapSummaryFullScreen.MapSummaryFullScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.mapSummaryFullScreen.MapSummaryFullScreenViewModel ViewModel) {
        // updateRegistration moves observer slot 0 to the new view model so its notifications
        // reach onFieldChange, and bit 0x1 makes the next pass reread it. With null, the next pass
        // writes null texts, chart data and listeners, because the locals keep their defaults.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    /**
     * Change callbacks are dispatched by observer slot. Only slot 0, the view model, is handled;
     * any other slot returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.mapSummaryFullScreen.MapSummaryFullScreenViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the view model dirty and returns true. Other field ids return false, so
     * only that notification makes this binding rebind.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.mapSummaryFullScreen.MapSummaryFullScreenViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock before any view is touched, so a change
        // arriving during the pass sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.mapSummaryFullScreen.MapSummaryFullScreenViewModel viewModel = mViewModel;
        com.github.mikephil.charting.data.LineData viewModelGetHeartRateData = null;
        android.view.View.OnClickListener viewModelCloseAndroidViewViewOnClickListener = null;
        java.lang.String viewModelGetCurrentTime = null;
        com.github.mikephil.charting.data.LineData viewModelGetAltitudeData = null;
        java.lang.String viewModelGetCurrentAltitude = null;
        java.lang.String viewModelGetCurrentHeartRate = null;
        fit.uptivo.uptivocommon.utils.chart.OnValueSelectedListener viewModelOnChartValueSelectedListener = null;

        // For example, after setViewModel alone the snapshot is 0x1. Since 0x1 & 0x3 is nonzero,
        // the values are reread and rebound; since 0x1 & 0x2 is zero, the chart styling block is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every local keeps its null default, so the block below
                // blanks the three texts, clears both charts' data and detaches all listeners.
                if (viewModel != null) {
                    // read viewModel.onChartValueSelectedListener()
                    viewModelOnChartValueSelectedListener = viewModel.onChartValueSelectedListener();
                    // read viewModel.getCurrentAltitude()
                    viewModelGetCurrentAltitude = viewModel.getCurrentAltitude();
                    // read viewModel.getCurrentTime()
                    viewModelGetCurrentTime = viewModel.getCurrentTime();
                    // read viewModel.getHeartRateData()
                    viewModelGetHeartRateData = viewModel.getHeartRateData();
                    // read viewModel.getCurrentHeartRate()
                    viewModelGetCurrentHeartRate = viewModel.getCurrentHeartRate();
                    // read viewModel.getAltitudeData()
                    viewModelGetAltitudeData = viewModel.getAltitudeData();
                    // read viewModel::close
                    if ((mViewModelCloseAndroidViewViewOnClickListener == null)) {
                        // The listener object is created only on the first pass that has a view
                        // model, and it is reused after that.
                        mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue points the listener at the current view model and returns the
                    // listener; it returns null only for a null view model, which this branch
                    // excludes.
                    viewModelCloseAndroidViewViewOnClickListener = mViewModelCloseAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // Both charts share one selection listener, passed to both onSelectValue and
        // onTouchListener, while each chart gets its own LineData: altitude data to
        // lineAltitudeChart and heart-rate data to lineHeartrateChart.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.altitudeText, viewModelGetCurrentAltitude);
            this.exitFullscreenButton.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartRateText, viewModelGetCurrentHeartRate);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.onSelectValue(this.lineAltitudeChart, viewModelOnChartValueSelectedListener);
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.onTouchListener(this.lineAltitudeChart, viewModelOnChartValueSelectedListener);
            fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureViewModel.setData(this.lineAltitudeChart, viewModelGetAltitudeData);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.onSelectValue(this.lineHeartrateChart, viewModelOnChartValueSelectedListener);
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.onTouchListener(this.lineHeartrateChart, viewModelOnChartValueSelectedListener);
            fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureViewModel.setData(this.lineHeartrateChart, viewModelGetHeartRateData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelGetCurrentTime);
        }
        // This block runs only when 0x2 is in the snapshot, that is after construction or
        // invalidateAll. For both charts it passes false to the two scale helpers, true to the
        // four hide helpers and a null description.
        if ((dirtyFlags & 0x2L) != 0) {

            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.enableXScale(this.lineAltitudeChart, false);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.enableYScale(this.lineAltitudeChart, false);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideLegend(this.lineAltitudeChart, true);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideValuesLine(this.lineAltitudeChart, true);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideXAxis(this.lineAltitudeChart, true);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideYAxis(this.lineAltitudeChart, true);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.setDescription(this.lineAltitudeChart, null);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.enableXScale(this.lineHeartrateChart, false);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.enableYScale(this.lineHeartrateChart, false);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideLegend(this.lineHeartrateChart, true);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideValuesLine(this.lineHeartrateChart, true);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideXAxis(this.lineHeartrateChart, true);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideYAxis(this.lineHeartrateChart, true);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.setDescription(this.lineHeartrateChart, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the view model that clicks are forwarded to; each binding pass replaces it
         * through setValue.
         */
        private fit.uptivo.uptivoapp.components.mapSummaryFullScreen.MapSummaryFullScreenViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.mapSummaryFullScreen.MapSummaryFullScreenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * The click is handed on to the view model's close method together with the clicked view.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.close(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
