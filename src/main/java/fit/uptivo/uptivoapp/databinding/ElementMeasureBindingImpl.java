/*
 * Binds a MeasureViewModel to a seven-view card: type icon, value text, variation icon, variation
 * text, a LineChart and a more-info button. Model swaps and observed property changes OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings takes the bits, reads
 * only the dirty properties and writes only the matching views. Bit 0x1 (the model itself) and bit
 * 0x80 (full rebind) are part of every view mask. The fixed chart setup depends on 0x80 alone, so
 * it runs only after invalidateAll. The button's click listener is one reusable
 * OnClickListenerImpl that is pointed at the current model.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds a measure card. The trend chart shows the line alone: no axes, legend, grid, description or
 * zoom. More info is shown only for measures that have it.
 */
public class ElementMeasureBindingImpl extends ElementMeasureBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5; besides its data, this chart gets fixed axis, legend and description settings once
     * per full rebind.
     */
    @NonNull
    private final com.github.mikephil.charting.charts.LineChart mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelMoreInfoAndroidViewViewOnClickListener;

    public ElementMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one per bound view, from the root LinearLayout at 0 to the Button at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ElementMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, for the model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.github.mikephil.charting.charts.LineChart) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        // All views must be captured before invalidateAll, since the rebind it requests writes to
        // them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, yet it hits every mask in executeBindings, so the first pass
                // writes all seven views and applies the chart setup.
                mDirtyFlags = 0x80L;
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
        // 418 selects the view model, the same id reported by notifyPropertyChanged; anything else
        // returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureViewModel ViewModel) {
        // Observing through slot 0 routes the model's property changes to onFieldChange; passing
        // null removes the observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the new model before any view is rewritten.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureViewModel ViewModel, int fieldId) {
        // Each observed property id sets one flag: 0 for the whole model (0x1), 279 for
        // measureTypeIcon (0x2), 412 for value (0x4), 414 for variationIcon (0x8), 413 for
        // variation (0x10), 49 for chartData (0x20) and 128 for hasMoreInfo (0x40), per the
        // mapping at the end of the class. Any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 412) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 414) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 413) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that lands during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelMeasureTypeIcon = null;
        android.text.SpannableString viewModelValue = null;
        android.graphics.drawable.Drawable viewModelVariationIcon = null;
        java.lang.String viewModelVariation = null;
        com.github.mikephil.charting.data.LineData viewModelChartData = null;
        boolean viewModelHasMoreInfo = false;
        int viewModelHasMoreInfoViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelMoreInfoAndroidViewViewOnClickListener = null;
        fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureViewModel viewModel = mViewModel;

        // 0xff spans the seven property flags and the full-rebind flag.
        if ((dirtyFlags & 0xffL) != 0) {


            // The listener depends only on which model is set, so its mask 0x81 has no property
            // bit.
            if ((dirtyFlags & 0x81L) != 0) {

                    // The listener object is created once and reused; setValue points it at the
                    // current model and returns it. With no model this local stays null, and the
                    // button's listener is cleared below.
                    if (viewModel != null) {
                        // read viewModel::moreInfo
                        viewModelMoreInfoAndroidViewViewOnClickListener = (((mViewModelMoreInfoAndroidViewViewOnClickListener == null) ? (mViewModelMoreInfoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelMoreInfoAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.measureTypeIcon
                        viewModelMeasureTypeIcon = viewModel.getMeasureTypeIcon();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                    }
            }
            // Example: a variationIcon change gives 0x8; 0x8 & 0x89 is 8, so only this read and
            // the variation icon view run, while 0x8 masked with 0x83, 0x85, 0x91, 0xa1 and 0xc1
            // is 0 and those are skipped.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.variationIcon
                        viewModelVariationIcon = viewModel.getVariationIcon();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.variation
                        viewModelVariation = viewModel.getVariation();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chartData
                        viewModelChartData = viewModel.getChartData();
                    }
            }
            // With no model, hasMoreInfo stays false, so the button is hidden.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasMoreInfo
                        viewModelHasMoreInfo = viewModel.getHasMoreInfo();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelHasMoreInfo) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.hasMoreInfo ? View.VISIBLE : View.GONE
                    viewModelHasMoreInfoViewVISIBLEViewGONE = ((viewModelHasMoreInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelMeasureTypeIcon);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelValue);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelVariationIcon);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVariation);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The chart data is passed to MeasureViewModel.setData even when it is null, which
            // happens with no model.
            fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureViewModel.setData(this.mboundView5, viewModelChartData);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // GONE rather than INVISIBLE, so the hidden button takes no space in the card.
            this.mboundView6.setVisibility(viewModelHasMoreInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView6.setOnClickListener(viewModelMoreInfoAndroidViewViewOnClickListener);
        }
        // These settings use only constants, so they need no model and are tied to 0x80 alone;
        // setViewModel and property changes never set 0x80, so they never repeat these settings.
        if ((dirtyFlags & 0x80L) != 0) {

            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.enableXScale(this.mboundView5, false);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.enableYScale(this.mboundView5, false);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideLegend(this.mboundView5, true);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideValuesLine(this.mboundView5, true);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideXAxis(this.mboundView5, true);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.hideYAxis(this.mboundView5, true);
            fit.uptivo.uptivocommon.utils.chart.ChartDatabindingHelper.setDescription(this.mboundView5, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureViewModel value;
        /**
         * The same instance is reused across rebinds; each call overwrites the model it forwards
         * to.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.biometrics.adapter.MeasureViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand null straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to moreInfo on the model captured by the latest setValue.
            this.value.moreInfo(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.measureTypeIcon
        flag 2 (0x4L): viewModel.value
        flag 3 (0x8L): viewModel.variationIcon
        flag 4 (0x10L): viewModel.variation
        flag 5 (0x20L): viewModel.chartData
        flag 6 (0x40L): viewModel.hasMoreInfo
        flag 7 (0x80L): null
        flag 8 (0x100L): !viewModel.hasMoreInfo
        flag 9 (0x200L): viewModel.hasMoreInfo
    flag mapping end*/
}
