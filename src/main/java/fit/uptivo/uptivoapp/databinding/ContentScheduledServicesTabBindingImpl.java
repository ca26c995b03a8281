/*
 * Binds a services tab layout to one observable view model: a RecyclerView, a calendar and an
 * inner LinearLayout follow four view-model values. The layout also holds an image view that is
 * found by id and exposed as a field, but no binding step changes it. Changes are recorded as bits
 * in mDirtyFlags under a lock and applied in executeBindings, which re-reads only values whose
 * masks the bits touch. The constructor calls invalidateAll, so the first pass sets every bound
 * view.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ContentScheduledServicesTabBindingImpl extends ContentScheduledServicesTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fitness_test_image, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ContentScheduledServicesTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indexes 0 to 3 for the bound views and index 4 for the id-mapped image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentScheduledServicesTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (index 0, the view model); bindings[4] is passed straight through as
        // fitnessTestImage.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags are reset only on the four bound views; the image view's tag is left as it is.
        this.activitiesSchedulesTabRecyclerView.setTag(null);
        this.calendarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ensures the initial pass applies every update, so visibility starts from defaults even
        // without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the invalidateAll bit, which every view mask
                // includes.
                mDirtyFlags = 0x20L;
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
        // Returns false for any id other than 418, letting a caller see that this binding has no
        // such variable.
        boolean variableSet = true;
        // viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.activities.scheduledServices.ScheduledServicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.activities.scheduledServices.ScheduledServicesViewModel ViewModel) {
        // Registers the new object on slot 0, so its property changes come back through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, which every view mask contains, so a new view model triggers a full
            // re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so other slot ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.activities.scheduledServices.ScheduledServicesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.activities.scheduledServices.ScheduledServicesViewModel ViewModel, int fieldId) {
        // Field id 0 re-reads everything via 0x1; 192 sets 0x2, so only the calendar is recomputed
        // (mask 0x23); 12 sets 0x8, so only the adapter is rebound (mask 0x29); 129 sets 0x10, so
        // only mboundView3 is recomputed (mask 0x31).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits under the lock, so updates raised while views are being set
        // start a new pass rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelHasDataViewGONEViewVISIBLE = 0;
        fit.uptivo.uptivoapp.components.activities.scheduledServices.ScheduledServicesViewModel ViewModel = mViewModel;
        int ViewModelIsFilteredViewGONEViewVISIBLE = 0;
        fit.uptivo.uptivoapp.components.activities.scheduledLessons.adapter.ScheduledLessonAdapter ViewModelAdapter = null;
        boolean ViewModelHasNoData = false;
        boolean ViewModelIsFiltered = false;
        boolean ViewModelHasData = false;
        int ViewModelHasNoDataViewGONEViewVISIBLE = 0;

        // Skips all reads when none of bits 0 to 5 is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, after fieldId 12 the bits are 0x8; 0x8 & 0x29 is nonzero, but 0x8 &
            // 0x25, 0x8 & 0x23 and 0x8 & 0x31 are all 0, so only the adapter is read.
            if (((dirtyFlags & 0x29L) != 0)) {
                    // A null view model leaves the adapter null and every flag false.
                    if (ViewModel != null) {
                        // read viewModel.adapter
                        ViewModelAdapter = ViewModel.getAdapter();
                    }
            }
            // hasData true makes the RecyclerView VISIBLE, false makes it GONE.
            if (((dirtyFlags & 0x25L) != 0)) {
                    if (ViewModel != null) {
                        // read viewModel.hasData
                        ViewModelHasData = ViewModel.getHasData();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(ViewModelHasData) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.hasData ? View.VISIBLE : View.GONE
                    ViewModelHasDataViewGONEViewVISIBLE = (((ViewModelHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            }
            // Inverted rule: isFiltered true makes the calendar GONE, false makes it VISIBLE.
            if (((dirtyFlags & 0x23L) != 0)) {
                    if (ViewModel != null) {
                        // read viewModel.isFiltered
                        ViewModelIsFiltered = ViewModel.getIsFiltered();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(ViewModelIsFiltered) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isFiltered ? View.GONE : View.VISIBLE
                    ViewModelIsFilteredViewGONEViewVISIBLE = (((ViewModelIsFiltered) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            }
            // hasNoData true shows the inner LinearLayout, false makes it GONE.
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (ViewModel != null) {
                        // read viewModel.hasNoData
                        ViewModelHasNoData = ViewModel.getHasNoData();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(ViewModelHasNoData) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.hasNoData ? View.VISIBLE : View.GONE
                    ViewModelHasNoDataViewGONEViewVISIBLE = (((ViewModelHasNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            }
        }
        // Updates use the same masks as the reads above, so a view changes only when its own value
        // was recomputed.
        if ((dirtyFlags & 0x25L) != 0) {
            this.activitiesSchedulesTabRecyclerView.setVisibility(ViewModelHasDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The adapter type is ScheduledLessonAdapter even though the view model is the
            // services one; a null adapter is passed on unchanged.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.activitiesSchedulesTabRecyclerView, ViewModelAdapter);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.calendarView.setVisibility(ViewModelIsFilteredViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // mboundView3 (bindings[3]) and the RecyclerView are driven by separate hasNoData and
            // hasData values, so both can be visible or both hidden at once.
            this.mboundView3.setVisibility(ViewModelHasNoDataViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isFiltered
        flag 2 (0x4L): viewModel.hasData
        flag 3 (0x8L): viewModel.adapter
        flag 4 (0x10L): viewModel.hasNoData
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.hasData is false
        flag 7 (0x80L): viewModel.hasData is true
        flag 8 (0x100L): viewModel.isFiltered is false
        flag 9 (0x200L): viewModel.isFiltered is true
        flag 10 (0x400L): viewModel.hasNoData is false
        flag 11 (0x800L): viewModel.hasNoData is true
    flag mapping end*/
}
