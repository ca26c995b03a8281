/*
 * Concrete binding for the scheduled-lessons tab. It keeps the tab's views in step with a
 * ScheduledLessonsViewModel through a bit mask of pending changes. Setting the view model, or a
 * property change on it, sets a bit under a lock and asks for a rebind. executeBindings later
 * takes the mask, reads only the properties whose bits are set, and updates four things: the
 * list's visibility, the list's adapter, the calendar's visibility and the no-data container's
 * visibility. Bits: 0x1 view model replaced, 0x2 isFiltered, 0x4 hasData, 0x8 adapter, 0x10
 * hasNoData, 0x20 full refresh.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.scheduledLessons.ScheduledLessonsViewModel;
import fit.uptivo.uptivoapp.components.activities.scheduledLessons.adapter.ScheduledLessonAdapter;
import fit.uptivo.uptivocore.util.DataBindingHelpersCore;

public class ContentScheduledLessonsTabBindingImpl extends ContentScheduledLessonsTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the fitness-test image is looked up by id, into slot 4. Slots 0 to 3 are the views
        // the layout marks for binding.
        sViewsWithIds.put(R.id.fitness_test_image, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;

    public ContentScheduledLessonsTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the views found in root. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentScheduledLessonsTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed object: the view model, registered under local id 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (MaterialCalendarView) bindings[1]
            , (ImageView) bindings[4]
            );
        // Clearing the tags removes the markers used to find these views, so the tags are free for
        // other use.
        this.activitiesSchedulesTabRecyclerView.setTag(null);
        this.calendarView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first binding pass to apply every expression, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. 0x20 is part of every mask in
                // executeBindings, so all four view updates run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (418 == variableId) {
            setViewModel((ScheduledLessonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScheduledLessonsViewModel ViewModel) {
        // Moves the change listener from the old view model to the new one, so its later property
        // changes arrive in onFieldChange with local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so replacing the view model re-reads every property. A null
            // view model makes the list and the no-data container GONE, leaves the calendar
            // VISIBLE and passes a null adapter.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's own viewModel property hear of the change, before the
        // views are refreshed.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ScheduledLessonsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ScheduledLessonsViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same bit as replacing the view
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isFiltered
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // hasData
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // adapter
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // hasNoData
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
        long dirtyFlags = 0;
        // Takes the mask and clears it in one locked step. A change that arrives during this pass
        // sets fresh bits and leads to another rebind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHasDataVISIBLEViewGONE = 0;
        boolean viewModelHasData = false;
        int viewModelHasNoDataVISIBLEViewGONE = 0;
        boolean viewModelHasNoData = false;
        int viewModelIsFilteredGONEViewVISIBLE = 0;
        boolean viewModelIsFiltered = false;
        ScheduledLessonAdapter viewModelAdapter = null;
        ScheduledLessonsViewModel viewModel = mViewModel;

        // 0x3f covers all six change bits. Example: an isFiltered change gives 0x2, which only the
        // 0x23 mask matches, so only the calendar is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is 0x20, 0x8 and 0x1: a full refresh, an adapter change or a new view model.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read viewModel.adapter
                viewModelAdapter = ((viewModel) != null) ? viewModel.getAdapter() : null;
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                // Bits 0x80 and 0x40 are set on the local copy only and record which branch of the
                // hasData result applies.
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelHasData) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.hasData ? View.VISIBLE : View.GONE
                    viewModelHasDataVISIBLEViewGONE = viewModelHasData ? View.VISIBLE : View.GONE;
            }
            // 0x23 is 0x20, 0x2 and 0x1. A filtered view hides the calendar; otherwise the
            // calendar is shown.
            if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFiltered
                    viewModelIsFiltered = viewModel.getIsFiltered();
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelIsFiltered) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewModel.isFiltered ? View.GONE : View.VISIBLE
                    viewModelIsFilteredGONEViewVISIBLE = viewModelIsFiltered ? View.GONE : View.VISIBLE;
            }
            // 0x31 is 0x20, 0x10 and 0x1. Only the hasNoData bit, or a full or view-model change,
            // refreshes the no-data container.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasNoData
                    viewModelHasNoData = viewModel.getHasNoData();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelHasNoData) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.hasNoData ? View.VISIBLE : View.GONE
                    viewModelHasNoDataVISIBLEViewGONE = viewModelHasNoData ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            // Each view update below uses the same mask as the read above it, so a value is only
            // applied after it has been computed in this pass.
            this.activitiesSchedulesTabRecyclerView.setVisibility(viewModelHasDataVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The adapter, which may be null, is handed to the core helper rather than set
            // directly on the RecyclerView.
            DataBindingHelpersCore.bindAdapter(this.activitiesSchedulesTabRecyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.calendarView.setVisibility(viewModelIsFilteredGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView3.setVisibility(viewModelHasNoDataVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
