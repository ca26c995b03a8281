/*
 * Drives the boxing summary tab from a BoxingTabViewModel: it fills four pie charts, each with a
 * total and a split text, for punches, power, speed and time, and ties the swipe-refresh spinner
 * to isLoading. Three dirty bits steer the work: 0x1 when the view model is replaced or reports a
 * full change, 0x2 when isLoading changes, and 0x4 for a full invalidation. executeBindings takes
 * and clears those bits under the lock, reads the matching getters and applies the values. A swipe
 * comes back through _internalCallbackOnRefresh to the current model's onRefresh.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ContentBoxingTabBindingImpl extends ContentBoxingTabBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four group layouts and their guidelines are located by resource id into slots 13 to
        // 20; slots 0 to 12 hold the views the bindings write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.punches_layout, 13);
        sViewsWithIds.put(R.id.punches_guideline, 14);
        sViewsWithIds.put(R.id.power_layout, 15);
        sViewsWithIds.put(R.id.power_guideline, 16);
        sViewsWithIds.put(R.id.speed_layout, 17);
        sViewsWithIds.put(R.id.speed_guideline, 18);
        sViewsWithIds.put(R.id.time_layout, 19);
        sViewsWithIds.put(R.id.time_guideline, 20);
    }

    // OnRefreshListener callbacks
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback9;

    public ContentBoxingTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, indexes 0 to 20, which matches the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ContentBoxingTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are grouped per metric in the order total, split, chart: punches 1 to 3, power 4
        // to 6, speed 7 to 9 and time 10 to 12, with the SwipeRefreshLayout at 0. For example,
        // powerTot is bindings[4], powerSplit is bindings[5] and powerPieChart is bindings[6].
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.github.mikephil.charting.charts.PieChart) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.github.mikephil.charting.charts.PieChart) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.github.mikephil.charting.charts.PieChart) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.github.mikephil.charting.charts.PieChart) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Only the views the bindings write to have their mapping tags cleared; the layouts and
        // guidelines found by id are left as they are.
        this.boxingTabSwipeRefreshLayout.setTag(null);
        this.powerPieChart.setTag(null);
        this.powerSplit.setTag(null);
        this.powerTot.setTag(null);
        this.punchesPieChart.setTag(null);
        this.punchesSplit.setTag(null);
        this.punchesTot.setTag(null);
        this.speedPieChart.setTag(null);
        this.speedSplit.setTag(null);
        this.speedTot.setTag(null);
        this.timePieChart.setTag(null);
        this.timeSplit.setTag(null);
        this.timeTot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        // Sets 0x4 alone, which lies inside both 0x7 and 0x5, so the first pass reads every
        // getter, applies all texts and charts, and also runs the one-time chart setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 418 leaves the view model unchanged and returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.boxing.BoxingTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.boxing.BoxingTabViewModel ViewModel) {
        // Subscribes to the model under local field 0, so its change notices come back through
        // onFieldChange; a null model drops the subscription.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding under id 418 and schedules a rebind, which reads all
        // values because bit 0x1 is set.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.boxing.BoxingTabViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only two property ids are told apart: 0 marks the whole model dirty (0x1) and 205 marks just
     * isLoading (0x2). Any other id returns false, so new texts or chart data reach the views only
     * through id 0, a new setViewModel call or invalidateAll.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.boxing.BoxingTabViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.boxing.BoxingTabViewModel viewModel = mViewModel;
        java.lang.String powerSplitViewModelPowerSplitViewModelPowerSplit = null;
        com.github.mikephil.charting.data.PieData speedDataViewModelSpeedDataViewModelGetSpeedData = null;
        java.lang.String viewModelSpeedSplit = null;
        java.lang.String timeTimeSplitViewModelGetTimeSplit = null;
        java.lang.String timeViewModelTime = null;
        java.lang.String speedViewModelGetSpeed = null;
        java.lang.String powerViewModelGetPower = null;
        java.lang.String viewModelPunchesSplit = null;
        java.lang.String viewModelPunches = null;
        com.github.mikephil.charting.data.PieData punchesDataViewModelPunchesData = null;
        boolean viewModelIsLoading = false;
        com.github.mikephil.charting.data.PieData powerDataViewModelGetPowerData = null;
        com.github.mikephil.charting.data.PieData timeDataViewModelGetTimeData = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 combines the whole-model bit and the invalidation bit, so an isLoading-only
            // change (0x2) skips all twelve getters below.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With no model, the locals stay null and are passed unchanged to the text and
                    // chart setters.
                    if (viewModel != null) {
                        // read viewModel.powerSplit
                        powerSplitViewModelPowerSplitViewModelPowerSplit = viewModel.getPowerSplit();
                        // read viewModel.speedData
                        speedDataViewModelSpeedDataViewModelGetSpeedData = viewModel.getSpeedData();
                        // read viewModel.speedSplit
                        viewModelSpeedSplit = viewModel.getSpeedSplit();
                        // read viewModel.timeSplit
                        timeTimeSplitViewModelGetTimeSplit = viewModel.getTimeSplit();
                        // read viewModel.time
                        timeViewModelTime = viewModel.getTime();
                        // read viewModel.speed
                        speedViewModelGetSpeed = viewModel.getSpeed();
                        // read viewModel.power
                        powerViewModelGetPower = viewModel.getPower();
                        // read viewModel.punches
                        viewModelPunches = viewModel.getPunches();
                        // read viewModel.punchesSplit
                        viewModelPunchesSplit = viewModel.getPunchesSplit();
                        // read viewModel.timeData
                        timeDataViewModelGetTimeData = viewModel.getTimeData();
                        // read viewModel.punchesData
                        punchesDataViewModelPunchesData = viewModel.getPunchesData();
                        // read viewModel.powerData
                        powerDataViewModelGetPowerData = viewModel.getPowerData();
                    }
            }

                    // isLoading is read whenever any of the three bits is set, so a model swap
                    // also refreshes the spinner; with no model, false is passed to setRefreshing.
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when 0x4 is set, meaning the first pass or a later invalidateAll: it
            // attaches the refresh listener, passes true to hideLegend for each chart and gives
            // each chart a null description.
            this.boxingTabSwipeRefreshLayout.setOnRefreshListener(mCallback9);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideLegend(this.powerPieChart, true);
            this.powerPieChart.setDescription(null);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideLegend(this.punchesPieChart, true);
            this.punchesPieChart.setDescription(null);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideLegend(this.speedPieChart, true);
            this.speedPieChart.setDescription(null);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideLegend(this.timePieChart, true);
            this.timePieChart.setDescription(null);
        }
        // Example: an isLoading notice sets 0x2. Because 0x2 & 0x7 is nonzero, the spinner follows
        // the newly read value; because 0x2 & 0x5 is zero, the charts and texts keep their
        // previous contents.
        if ((dirtyFlags & 0x7L) != 0) {

            this.boxingTabSwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each chart receives its PieData through the static setPieData helper on
            // DashboardViewModel, and each text view receives its string through
            // TextViewBindingAdapter.setText.
            fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel.setPieData(this.powerPieChart, powerDataViewModelGetPowerData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.powerSplit, powerSplitViewModelPowerSplitViewModelPowerSplit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.powerTot, powerViewModelGetPower);
            fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel.setPieData(this.punchesPieChart, punchesDataViewModelPunchesData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.punchesSplit, viewModelPunchesSplit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.punchesTot, viewModelPunches);
            fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel.setPieData(this.speedPieChart, speedDataViewModelSpeedDataViewModelGetSpeedData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedSplit, viewModelSpeedSplit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedTot, speedViewModelGetSpeed);
            fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel.setPieData(this.timePieChart, timeDataViewModelGetTimeData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeSplit, timeTimeSplitViewModelGetTimeSplit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTot, timeViewModelTime);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // Listener - ViewModel : onRefresh()
        fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.boxing.BoxingTabViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Reads mViewModel when the gesture happens, so the most recently set model is refreshed;
        // with none set, nothing is called and nothing here stops the spinner.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
