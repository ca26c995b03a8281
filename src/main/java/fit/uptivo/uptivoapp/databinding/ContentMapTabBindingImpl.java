/*
 * Keeps the map tab views in step with a MapTabViewModel through a three-bit dirty mask:
 * setViewModel and change notifications from the model set bits, requestRebind schedules
 * executeBindings, and executeBindings clears the mask and pushes only the values whose bits were
 * set. The refresh listener is one OnRefreshListener created in the constructor that forwards to
 * _internalCallbackOnRefresh, which reads mViewModel at the moment of the pull, so swapping models
 * needs no new listener. The full-screen button reuses one OnClickListenerImpl whose target model
 * is replaced on each rebind. The constructor ends with invalidateAll so the first pass binds
 * everything.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the map tab of the training summary: pull to refresh with the loading state, the
 * full-screen button, the splits table and the distance unit in its header. The map fragment and
 * the GPS / no-GPS panels are handled by MapTab. Only isLoading (205) has its own bit; the rest is
 * reread when the whole model changes (fieldId 0).
 */
public class ContentMapTabBindingImpl extends ContentMapTabBinding  implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at these
        // slots of the bindings array, after the tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.GPSData, 4);
        sViewsWithIds.put(R.id.WithoutGPSData, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.training_map, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;
    /**
     * Cached so each rebind reuses one listener object and only retargets it with setValue.
     */
    private ContentMapTabBindingImpl.OnClickListenerImpl mViewModelShowMapSummaryFullScreenAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ContentMapTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the four tagged views plus the four id-only views
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentMapTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which is the view model; the views are handed to the
        // superclass constructor in its parameter order.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (fit.uptivo.uptivocore.view.customview.ExpandableHeightListView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // The layout tags were only needed for mapBindings to find these views; clearing them
        // leaves the view tags free.
        this.mapTabSwipeRefreshLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.table.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both 0x5 and 0x7, so a full rebind refreshes every view, and it
                // is the only bit that attaches the refresh listener; assigning rather than OR-ing
                // drops pending bits, which 0x4 already covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work.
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
            setViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.MapTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.MapTabViewModel ViewModel) {
        // Moves the observer from the old model to the new one in slot 0, so property changes on
        // the previous model stop reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 falls inside masks 0x5 and 0x7, so a new model refreshes the adapter, unit text,
            // click listener and spinner.
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding's viewModel property that it changed.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable.
                return onChangeViewModel((fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.MapTabViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.MapTabViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole model changed; it sets the same bit as a new model, so
        // everything the model feeds is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            // 0x2 is inside 0x7 but not 0x5, so an isLoading change alone only updates the
            // spinner.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties are ignored because no view depends on them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive during the
            // pass set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so a concurrent setViewModel cannot switch models halfway through
        // the pass.
        fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.MapTabViewModel viewModel = mViewModel;
        boolean viewModelIsLoading = false;
        fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.tableAdapter.LocationSummaryAdapter viewModelDistanceAdapter = null;
        java.lang.String viewModelUserUnitSystem = null;
        android.view.View.OnClickListener viewModelShowMapSummaryFullScreenAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after a model-wide change the mask is 0x1, so 0x1 & 0x5 reads the adapter
            // and unit and 0x1 & 0x7 reads isLoading; an isLoading change alone is 0x2 and skips
            // this block.
            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null model the locals keep their defaults, so null and false are what
                    // gets bound.
                    if (viewModel != null) {
                        // read viewModel.getDistanceAdapter()
                        viewModelDistanceAdapter = viewModel.getDistanceAdapter();
                        // read viewModel.getUserUnitSystem()
                        viewModelUserUnitSystem = viewModel.getUserUnitSystem();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIsLoading()
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
            }
            if ((dirtyFlags & 0x5L) != 0) {

                    // setValue returns null for a null model, but this branch is only reached with
                    // a model, so the cached listener is retargeted and returned.
                    if (viewModel != null) {
                        // read viewModel::showMapSummaryFullScreen
                        viewModelShowMapSummaryFullScreenAndroidViewViewOnClickListener = (((mViewModelShowMapSummaryFullScreenAndroidViewViewOnClickListener) == (null)) ? (mViewModelShowMapSummaryFullScreenAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelShowMapSummaryFullScreenAndroidViewViewOnClickListener)).setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached once, on a full rebind.
            this.mapTabSwipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.table, viewModelDistanceAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserUnitSystem);
            this.mboundView1.setOnClickListener(viewModelShowMapSummaryFullScreenAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With the 0x7 mask this runs for a new model, a model-wide change, an isLoading
            // change or a full rebind.
            this.mapTabSwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // Listener - ViewModel : onRefresh()
        fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.MapTabViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A pull while no model is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onRefresh();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target model, replaced on each rebind through setValue.
         */
        private fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.MapTabViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.MapTabViewModel value) {
            this.value = value;
            // Returning null lets the caller clear the button's listener when there is no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showMapSummaryFullScreen(arg0); 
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
