/*
 * Concrete binding for the chart tab. setViewModel and the model's change notifications set bits
 * in mDirtyFlags. executeBindings turns those bits into reads of the view model and writes to the
 * swipe layout, both grids and the full-screen button. The pull gesture returns through
 * _internalCallbackOnRefresh to the model's onRefresh. A click on the full-screen button goes
 * through one cached OnClickListenerImpl to showFullScreenHeartRateChart on the model current at
 * the last rebind.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the heart tab of the training summary: pull to refresh with the loading state, the
 * heart-rate figures grid, the time-in-zone charts and the full-screen button. The line chart
 * itself is filled by ChartTab. Only isLoading (205) has its own bit; the adapters are reread when
 * the whole model changes (fieldId 0).
 */
public class ContentChartTabBindingImpl extends ContentChartTabBinding  implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 4 is the only view found by id; it carries no expression, so it has no marker tag
        // and is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heart_rate_chart, 4);
    }
    // views
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;
    /**
     * Created on first use and reused on every later rebind, only its target model changes.
     */
    private ContentChartTabBindingImpl.OnClickListenerImpl mViewModelShowFullScreenHeartRateChartAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ContentChartTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: swipe layout 0, button 1, figures grid 2, zone grid 3, chart 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentChartTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (fit.uptivo.uptivocore.view.customview.WrapGridView) bindings[3]
            , (fit.uptivo.uptivocore.view.customview.WrapGridView) bindings[2]
            );
        this.chartTabSwipeRefreshLayout.setTag(null);
        this.fullScreenButton.setTag(null);
        this.heartRateZoneChart.setTag(null);
        this.hrData.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set by nothing but invalidateAll, so the refresh listener is attached
                // only on full rebinds.
                mDirtyFlags = 0x4L;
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
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.ChartTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.ChartTabViewModel ViewModel) {
        // Moves the slot 0 observer to the new model so its notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 falls in every mask below, so a new model rebinds everything except the refresh
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.ChartTabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.ChartTabViewModel ViewModel, int fieldId) {
        // A whole-model notification is treated like replacing the model: all adapters and the
        // click target are reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            // This bit is in only the 0x7 mask, so a loading change skips the adapter reads.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.ChartTabViewModel viewModel = mViewModel;
        boolean viewModelIsLoading = false;
        fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.grid.GridAdapter viewModelHRData = null;
        fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.zoneChartGrid.HeartRateZoneChartAdapter viewModelHeartRateInZoneAdapter = null;
        android.view.View.OnClickListener viewModelShowFullScreenHeartRateChartAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 is the model bit plus the invalidate bit.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHRData()
                        viewModelHRData = viewModel.getHRData();
                        // read viewModel.getHeartRateInZoneAdapter()
                        viewModelHeartRateInZoneAdapter = viewModel.getHeartRateInZoneAdapter();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsLoading()
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::showFullScreenHeartRateChart
                        viewModelShowFullScreenHeartRateChartAndroidViewViewOnClickListener = (((mViewModelShowFullScreenHeartRateChartAndroidViewViewOnClickListener) == (null)) ? (mViewModelShowFullScreenHeartRateChartAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelShowFullScreenHeartRateChartAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached on full rebinds only; the wrapper keeps calling whatever model is current
            // at gesture time.
            this.chartTabSwipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.hrData, viewModelHRData);
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.heartRateZoneChart, viewModelHeartRateInZoneAdapter);
            // When the model is null the local stays null, and this removes the button's listener.
            this.fullScreenButton.setOnClickListener(viewModelShowFullScreenHeartRateChartAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a loading notification sets 0x2, and only this line and the isLoading read
            // above run.
            this.chartTabSwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // Listener - ViewModel : onRefresh()
        fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.ChartTabViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no model set, the pull gesture does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose showFullScreenHeartRateChart is called on click; replaced on each rebind
         * with the current model.
         */
        private fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.ChartTabViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.ChartTabViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener instead
            // of keeping a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Receives the clicked view, which is the full-screen button.
            this.value.showFullScreenHeartRateChart(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
