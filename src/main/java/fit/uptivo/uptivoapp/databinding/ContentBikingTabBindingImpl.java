/*
 * Binds a BikingTabViewModel to the biking tab. Five observable properties feed the two grid
 * adapters, the cadence and power charts, and the refresh spinner, and a pull-to-refresh gesture
 * calls back into the model. Property changes set bits in mDirtyFlags through onChangeViewModel.
 * executeBindings copies and clears those bits, reads only the getters whose bits are set, and
 * writes the matching views. The refresh listener is created once in the constructor and attached
 * on the first full pass, marked by bit 6.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentBikingTabBindingImpl extends ContentBikingTabBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mOnRefreshCallback;

    public ContentBikingTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, indices 0 to 4; index 0, the SwipeRefreshLayout,
        // is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentBikingTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices follow the layout tags, not the parameter order: the biking grid is 1, the
        // swipe layout 0, the cadence chart 2, the power chart 4 and the zone grid 3.
        super(bindingComponent, root, 1
            , (android.widget.GridView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.github.mikephil.charting.charts.LineChart) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (android.widget.GridView) bindings[3]
            );
        this.bikingData.setTag(null);
        this.bikingTabSwipeRefreshLayout.setTag(null);
        this.cadenceChart.setTag(null);
        this.powerChart.setTag(null);
        this.trainingZoneChart.setTag(null);
        setRootTag(root);
        // listeners
        mOnRefreshCallback = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        // Runs after mOnRefreshCallback is created, because the full pass it schedules attaches
        // that listener to the swipe layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) is in every write mask below, so this one bit refreshes all views
                // and also attaches the refresh listener.
                mDirtyFlags = 0x40L;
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
        // 418: viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.BikingTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.BikingTabViewModel ViewModel) {
        // Moves the property listener to the new model before the field changes; bit 0 then forces
        // every getter to be re-read, because it appears in every read mask.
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
                return onChangeViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.BikingTabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.BikingTabViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isLoading
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // bikingData
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // cadenceData
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // powerInZoneAdapter
        else if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // powerData
        else if (fieldId == 318) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.BikingTabViewModel viewModel = mViewModel;
        // With a null model, isLoading stays false, so the spinner is stopped, and the adapters
        // and chart data passed to the views are null.
        boolean viewModelIsLoading = false;
        com.github.mikephil.charting.data.LineData viewModelPowerData = null;
        fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.zoneChartGrid.PowerZoneChartAdapter viewModelPowerInZoneAdapter = null;
        fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.grid.GridAdapter viewModelBikingData = null;
        com.github.mikephil.charting.data.LineData viewModelCadenceData = null;

        // 0x7f covers bits 0–6, so any set bit enters the read block.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.powerData
                    viewModelPowerData = viewModel.getPowerData();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.powerInZoneAdapter
                    viewModelPowerInZoneAdapter = viewModel.getPowerInZoneAdapter();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bikingData
                    viewModelBikingData = viewModel.getBikingData();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cadenceData
                    viewModelCadenceData = viewModel.getCadenceData();
                }
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.bikingData, viewModelBikingData);
        }
        // The listener is attached only on a full invalidation (bit 6), not on a model swap,
        // because the callback reads mViewModel each time it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            this.bikingTabSwipeRefreshLayout.setOnRefreshListener(mOnRefreshCallback);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            this.bikingTabSwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The cadence and power charts both go through the same static
            // MeasureViewModel.setData, each with its own LineData.
            fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureViewModel.setData(this.cadenceChart, viewModelCadenceData);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureViewModel.setData(this.powerChart, viewModelPowerData);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.trainingZoneChart, viewModelPowerInZoneAdapter);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.BikingTabViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, because the only listener this binding creates uses id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // If no model is set, a pull gesture does nothing here.
            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.bikingData
        flag 3 (0x8L): viewModel.cadenceData
        flag 4 (0x10L): viewModel.powerInZoneAdapter
        flag 5 (0x20L): viewModel.powerData
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
