/*
 * Binds a DataTabViewModel to a training-data tab layout. The layout has a swipe-to-refresh
 * container, a header with an icon, a type name and a date, a grid fed by a GridAdapter, and
 * heart-rate, location, biking and boxing sections that show string values and are shown or hidden
 * by boolean flags. The constructor resolves the views into a 74-slot array and calls
 * invalidateAll to schedule the first pass. setViewModel and the view model's change callbacks
 * raise bits in a dirty mask guarded by the binding's own monitor; executeBindings takes and
 * clears that mask, then reads getters and writes views only for the groups whose bits are set. A
 * swipe on the refresh layout reaches the view model's onRefresh through
 * _internalCallbackOnRefresh.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.data.DataTabViewModel;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.grid.GridAdapter;

/**
 * Besides binding, it implements the refresh-listener callback interface so that mCallback1 can
 * hand swipe events back to this instance.
 */
public class ContentTrainingDataTabBindingImpl extends ContentTrainingDataTabBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

    /**
     * Null because the layout includes no nested layouts, so mapBindings has no included bindings
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to their slots in the bindings
     * array; views with expressions take slots 0 to 25 and are found by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots here run from 26 to 73, directly after the tagged views; together with those
        // they fill the 74 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.training_type_details, 26);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.divider, 27);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.divider_second, 28);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.heartIcon, 29);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.heartText, 30);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.heartRateIcon, 31);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.heartRateText, 32);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.heartRateMaxIcon, 33);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.heartRateMaxText, 34);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.heartRateMinIcon, 35);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.heartRateMinText, 36);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.targetZoneIcon, 37);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.targetZoneText, 38);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.caloriesMinuteIcon, 39);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.caloriesMinuteText, 40);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.locationDivider, 41);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.locationIcon, 42);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.locationText, 43);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.distanceIcon, 44);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.distanceText, 45);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.avgSpeedIcon, 46);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.avgSpeedText, 47);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.avgPaceIcon, 48);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.avgPaceText, 49);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.bikingDivider, 50);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.bikingIcon, 51);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.bikingText, 52);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.cadenceIcon, 53);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.cadenceText, 54);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.avgPowerIcon, 55);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.avgPowerText, 56);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.maxPowerIcon, 57);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.maxPowerText, 58);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.boxingDivider, 59);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.boxingIcon, 60);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.boxingText, 61);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.hitsIcon, 62);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.hitsText, 63);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.hitsminIcon, 64);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.hitsminText, 65);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.boxingPointIcon, 66);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.boxingPointText, 67);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.avgBoxePowerIcon, 68);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.avgBoxePowerText, 69);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.avgBoxeSpeedIcon, 70);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.avgBoxeSpeedText, 71);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.avgBoxeTimeIcon, 72);
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.avgBoxeTimeText, 73);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    /**
     * The date label has no id of its own, so the binding keeps it privately by its slot and never
     * passes it to the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    /**
     * Entry point used when the layout is inflated: mapBindings walks the root view and fills an
     * array whose index is each view's slot.
     */
    public ContentTrainingDataTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 74 here must cover the highest slot in use, 73, plus one; adding a view to the
        // layout means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type and hands it to the superclass, which exposes the
     * views as fields such as hrData and dataTabSwipeRefreshLayout.
     */
    private ContentTrainingDataTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot; setViewModel registers the view model in that slot as
        // local field id 0, which onFieldChange later switches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[52]
            , (android.view.View) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[61]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[21]
            , (android.widget.GridView) bindings[4]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags no longer
        // hold those internal markers once the views are resolved.
        this.avgBoxePowerValue.setTag(null);
        this.avgBoxeSpeedValue.setTag(null);
        this.avgBoxeTimeValue.setTag(null);
        this.avgPaceValue.setTag(null);
        this.avgPowerValue.setTag(null);
        this.avgSpeedValue.setTag(null);
        this.bikingLayout.setTag(null);
        this.boxingPointValue.setTag(null);
        this.cadenceValue.setTag(null);
        this.caloriesMinuteValue.setTag(null);
        this.dataTabSwipeRefreshLayout.setTag(null);
        this.distanceValue.setTag(null);
        this.heartLayout.setTag(null);
        this.heartRateMaxValue.setTag(null);
        this.heartRateMinValue.setTag(null);
        this.heartRateValue.setTag(null);
        this.hitsValue.setTag(null);
        this.hitsminValue.setTag(null);
        this.hrData.setTag(null);
        this.locationLayout.setTag(null);
        this.maxPowerValue.setTag(null);
        // The boxing section container also has no id, so it is kept privately by slot 19, and
        // executeBindings drives its visibility from the boxing flag.
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.targetZoneValue.setTag(null);
        this.trainingIcon.setTag(null);
        this.trainingTypeName.setTag(null);
        // Stores this binding on the root view so that it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        // Sets only the full-refresh bit, so the first executeBindings reads every getter and also
        // attaches the refresh listener.
        invalidateAll();
    }

    /**
     * Marks every binding as stale and asks the framework to run executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 on its own makes executeBindings pass every mask
                // test, because 0x9, 0xd and 0x8 all include it. It also replaces the all-ones
                // value the mask starts with.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is waiting; it is true from construction until the first
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same monitor the setters and change callbacks use, so a
            // bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by layout inflation code that only knows numeric variable ids; id 419
     * goes to setVisibility and id 418 to setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (419 == variableId) {
            setVisibility((android.view.View) variable);
        }
        else if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.data.DataTabViewModel) variable);
        }
        else {
            // Any other id is left untouched and false is returned, so callers can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view. It sets no dirty bit and asks for no rebind, and executeBindings never
     * reads it.
     */
    public void setVisibility(@Nullable android.view.View Visibility) {
        this.mVisibility = Visibility;
    }
    /**
     * Replaces the bound view model, which may be null, and schedules a rebind of every value that
     * comes from it.
     */
    public void setViewModel(@Nullable DataTabViewModel ViewModel) {
        // Moves the observer in slot 0 to the new object. Later property changes on it then reach
        // onFieldChange, and a replaced view model stops triggering rebinds.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, the view-model group; with 0x1 set the masks 0x9 and 0xd both match,
            // so every getter and the refreshing state are re-read.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that variable 418 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    /**
     * Called by the framework when an observed object reports a change; localFieldId 0 is the only
     * slot registered, so any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.data.DataTabViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates the view model's property id into dirty bits. The return value tells the
     * framework whether a rebind is needed.
     */
    private boolean onChangeViewModel(DataTabViewModel ViewModel, int fieldId) {
        // fieldId 0 reports that every property may have changed, so it raises 0x1 and forces the
        // full re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        // Other property ids change nothing on screen, so no rebind is requested.
        return false;
    }

    /**
     * Runs on the framework's rebind pass and pushes view-model values into the views.
     */
    @Override
    protected void executeBindings() {
        // Works from a local copy taken under the lock. Bits set while this pass runs stay in
        // mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDistance = null;
        java.lang.String viewModelAvgPace = null;
        java.lang.String viewModelHitsPoints = null;
        android.graphics.drawable.Drawable viewModelTrainingTypeIcon = null;
        java.lang.String viewModelHeartRateMax = null;
        java.lang.String stringValueOfViewModelAvgBoxePower = null;
        // The visibility locals default to 0, which equals View.VISIBLE. The texts default to null
        // and the flags to false.
        int viewModelHasDataHeartRateVisible = 0;
        boolean viewModelHasLocationData = false;
        // Kept as an int, 1 or 0, and turned back into a boolean only at setRefreshing.
        int viewModelIsLoading = 0;
        int viewModelHasDataBoxingVisible = 0;
        java.lang.String viewModelAvgCadence = null;
        java.lang.String viewModelTrainingDate = null;
        java.lang.String viewModelAvgBoxeTime = null;
        int viewModelHasDataLocationVisible = 0;
        boolean viewModelHasBoxingData = false;
        java.lang.String viewModelHitsCount = null;
        java.lang.String viewModelHitsPerMinute = null;
        GridAdapter viewModelTrainingData = null;
        java.lang.String viewModelCaloriesMinute = null;
        int viewModelHasDataBikingVisible = 0;
        boolean viewModelHasHeartData = false;
        java.lang.String viewModelAvgBoxeSpeed = null;
        java.lang.String viewModelTargetZoneTime = null;
        boolean viewModelHasBikingData = false;
        java.lang.String viewModelAvgPower = null;
        java.lang.String viewModelTrainingTypeName = null;
        java.lang.String viewModelHeartRateMin = null;
        java.lang.String viewModelAvgSpeed = null;
        // Read once into a local so that every getter call in this pass uses the same object, even
        // if setViewModel runs on another thread meanwhile.
        fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.data.DataTabViewModel viewModel = mViewModel;
        java.lang.String viewModelHeartRateAvg = null;
        java.lang.String viewModelMaxPower = null;

        // 0xd combines the view-model, loading and full-refresh bits; each of them needs at least
        // the loading state read again.
        if ((dirtyFlags & 0xdL) != 0) {

            // Only a new view model (0x1) or a full refresh (0x8) re-reads the many display
            // getters. A loading-only change skips them.
            if ((dirtyFlags & 0x9L) != 0) {

                // With no view model every local keeps its default. The texts are then cleared,
                // the grid adapter is set to null, the four sections get View.GONE because their
                // flags are false, and refreshing is set to false.
                if (viewModel != null) {
                    // read viewModel.distance
                    viewModelDistance = viewModel.getDistance();
                    // read viewModel.avgPace
                    viewModelAvgPace = viewModel.getAvgPace();
                    // read viewModel.hitsPoints
                    viewModelHitsPoints = viewModel.getHitsPoints();
                    // read viewModel.heartRateMax
                    viewModelHeartRateMax = viewModel.getHeartRateMax();
                    // read viewModel.avgBoxePower
                    stringValueOfViewModelAvgBoxePower = viewModel.getAvgBoxePower();
                    // read viewModel.avgCadence
                    viewModelAvgCadence = viewModel.getAvgCadence();
                    // read viewModel.trainingDate
                    viewModelTrainingDate = viewModel.getTrainingDate();
                    // read viewModel.hasLocationData
                    viewModelHasLocationData = viewModel.getHasLocationData();
                    // read viewModel.avgBoxeTime
                    viewModelAvgBoxeTime = viewModel.getAvgBoxeTime();
                    // read viewModel.hasBoxingData
                    viewModelHasBoxingData = viewModel.getHasBoxingData();
                    // read viewModel.hitsCount
                    viewModelHitsCount = viewModel.getHitsCount();
                    // read viewModel.hitsPerMinute
                    viewModelHitsPerMinute = viewModel.getHitsPerMinute();
                    // read viewModel.trainingData
                    viewModelTrainingData = viewModel.getTrainingData();
                    // read viewModel.caloriesMinute
                    viewModelCaloriesMinute = viewModel.getCaloriesMinute();
                    // read viewModel.hasHeartData
                    viewModelHasHeartData = viewModel.getHasHeartData();
                    // read viewModel.hasBikingData
                    viewModelHasBikingData = viewModel.getHasBikingData();
                    // read viewModel.avgBoxeSpeed
                    viewModelAvgBoxeSpeed = viewModel.getAvgBoxeSpeed();
                    // read viewModel.targetZoneTime
                    viewModelTargetZoneTime = viewModel.getTargetZoneTime();
                    // read viewModel.avgPower
                    viewModelAvgPower = viewModel.getAvgPower();
                    // read viewModel.trainingTypeName
                    viewModelTrainingTypeName = viewModel.getTrainingTypeName();
                    // read viewModel.heartRateMin
                    viewModelHeartRateMin = viewModel.getHeartRateMin();
                    // read viewModel.avgSpeed
                    viewModelAvgSpeed = viewModel.getAvgSpeed();
                    // read viewModel.trainingTypeIcon
                    viewModelTrainingTypeIcon = viewModel.getTrainingTypeIcon();
                    // read viewModel.heartRateAvg
                    viewModelHeartRateAvg = viewModel.getHeartRateAvg();
                    // read viewModel.maxPower
                    viewModelMaxPower = viewModel.getMaxPower();
                }


                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModelHasLocationData) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModelHasBoxingData) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModelHasHeartData) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModelHasBikingData) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.hasLocationData ? View.VISIBLE : View.GONE
                    viewModelHasDataLocationVisible = ((viewModelHasLocationData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasBoxingData ? View.VISIBLE : View.GONE
                    viewModelHasDataBoxingVisible = ((viewModelHasBoxingData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasHeartData ? View.VISIBLE : View.GONE
                    viewModelHasDataHeartRateVisible = ((viewModelHasHeartData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.hasBikingData ? View.VISIBLE : View.GONE
                    viewModelHasDataBikingVisible = ((viewModelHasBikingData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Read outside the 0x9 block because a change to property 205 (bit 0x4) alone must
            // still update the spinner.
            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.getIsLoading() ? 1 : 0;
            }
        }
        // Every text, image, adapter and section visibility is written in this one group. A change
        // to the view model therefore rewrites all of them, even those whose values did not
        // change.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgBoxePowerValue, stringValueOfViewModelAvgBoxePower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgBoxeSpeedValue, viewModelAvgBoxeSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgBoxeTimeValue, viewModelAvgBoxeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgPaceValue, viewModelAvgPace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgPowerValue, viewModelAvgPower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgSpeedValue, viewModelAvgSpeed);
            // The biking section gets GONE, not INVISIBLE, when there is no biking data, so it
            // takes no room in the layout; the heart, location and boxing sections work the same
            // way.
            this.bikingLayout.setVisibility(viewModelHasDataBikingVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boxingPointValue, viewModelHitsPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cadenceValue, viewModelAvgCadence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caloriesMinuteValue, viewModelCaloriesMinute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceValue, viewModelDistance);
            this.heartLayout.setVisibility(viewModelHasDataHeartRateVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartRateMaxValue, viewModelHeartRateMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartRateMinValue, viewModelHeartRateMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heartRateValue, viewModelHeartRateAvg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hitsValue, viewModelHitsCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hitsminValue, viewModelHitsPerMinute);
            // Hands the grid its GridAdapter through a helper from the core module; the helper's
            // handling of a null adapter is not shown here.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.hrData, viewModelTrainingData);
            this.locationLayout.setVisibility(viewModelHasDataLocationVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxPowerValue, viewModelMaxPower);
            // This is the unnamed boxing container from slot 19, shown or hidden with the boxing
            // flag.
            this.mboundView19.setVisibility(viewModelHasDataBoxingVisible);
            // The unnamed label from slot 2 shows the training date string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTrainingDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetZoneValue, viewModelTargetZoneTime);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.trainingIcon, viewModelTrainingTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trainingTypeName, viewModelTrainingTypeName);
        }
        // Only set when the full-refresh bit 0x8 is present, which happens on the first pass after
        // construction. Replacing the view model alone does not reattach the listener, since the
        // listener reads mViewModel at swipe time anyway.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dataTabSwipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for any of the three bits in 0xd. For example, after invalidateAll with no view
            // model, viewModelIsLoading stays 0, so the spinner is set to not refreshing.
            this.dataTabSwipeRefreshLayout.setRefreshing(viewModelIsLoading != 0);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.data.DataTabViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied into a local before the null test, so the object that is tested is
        // the same one whose onRefresh is called.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The swipe is forwarded to the current view model. With none bound, the swipe
            // triggers nothing here.
            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
