/*
 * Keeps the scheduled-courses tab in step with its ScheduledCoursesViewModel through a bit set of
 * dirty flags. setViewModel and the model's property callbacks only set bits and ask for a rebind.
 * executeBindings later takes the bits, reads just the properties whose masks match, and writes
 * the recycler's visibility and adapter and the empty-state container's visibility. Bits 0x1 to
 * 0x8 stand for the model and its hasData, adapter and hasNoData properties, and 0x10 stands for a
 * full refresh. Every access to mDirtyFlags is synchronized on this instance.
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

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.activities.scheduledCourses.adapter.ScheduledCourseAdapter;
import fit.uptivo.uptivoapp.components.activities.scheduledCourses.ScheduledCoursesViewModel;
import fit.uptivo.uptivocore.util.DataBindingHelpersCore;

public class ContentScheduledCoursesTabBindingImpl extends ContentScheduledCoursesTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only fitness_test_image is found by id, at slot 3. The other views are found by their
        // binding tags.
        sViewsWithIds.put(R.id.fitness_test_image, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The empty-state container whose visibility follows hasNoData. It has no public field, so
     * only executeBindings changes it.
     */
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * Looks up every bound view once with mapBindings and passes the resulting slot array to the
     * private constructor.
     */
    public ContentScheduledCoursesTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 becomes the public recycler view and slot 3 the fitness image. Slots 0 and 2 are the
     * root and empty-state LinearLayouts, kept privately.
     */
    private ContentScheduledCoursesTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the view model.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[3]
            );
        // The lookup tags that mapBindings used are cleared once each view is found, and
        // setRootTag then stores this binding on the root view.
        this.activitiesSchedulesTabRecyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the full-refresh bit and schedules the first
        // pass. Every view is therefore filled even if setViewModel is never called; with a null
        // model, the recycler and the empty view both end up GONE.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than ORing them in, since 0x10 alone already selects every
     * update. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask below, so this refreshes all views on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from construction until a pass has cleared every bit; any bit set afterwards makes it
     * true again.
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
     * Accepts only the viewModel id 418. Any other id returns false, so the caller knows this
     * layout has no such variable, and a value of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (418 == variableId) {
            setViewModel((ScheduledCoursesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the model and every value read from it as stale, so the next pass rereads
     * hasData, adapter and hasNoData together. notifyPropertyChanged lets observers of this
     * binding see the new model.
     */
    @Override
    public void setViewModel(@Nullable ScheduledCoursesViewModel ViewModel) {
        // Moves the listener to the new view model before storing it. Passing null only
        // unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field. A true result from the helper tells the base class that a
     * rebind is needed, and false lets it ignore the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ScheduledCoursesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property change on the model to a single bit, so a later pass redoes only the
     * views that depend on it. Unknown field ids return false and change nothing.
     */
    private boolean onChangeViewModel(ScheduledCoursesViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // hasData
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // adapter
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // hasNoData
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a hasData change leaves only 0x2 set, which matches mask 0x13 alone, so the pass
     * reads hasData and sets the recycler's visibility while the adapter and the empty view stay
     * untouched. A new view model sets 0x1, which is part of all three masks, so every view is
     * rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes made during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults never reach a view, because each value is computed inside the same
        // mask test that guards its use below.
        int viewModelHasDataVISIBLEViewGONE = 0;
        boolean viewModelHasData = false;
        int viewModelHasNoDataVISIBLEViewGONE = 0;
        boolean viewModelHasNoData = false;
        ScheduledCourseAdapter viewModelAdapter = null;
        ScheduledCoursesViewModel viewModel = mViewModel;

        // 0x1f covers the five input bits, 0x1 to 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 is viewModel 0x1, adapter 0x4 and full refresh 0x10.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewModel.adapter
                viewModelAdapter = ((viewModel) != null) ? viewModel.getAdapter() : null;
            }
            // 0x13 is viewModel 0x1, hasData 0x2 and full refresh 0x10.
            if ((dirtyFlags & 0x13L) != 0) {

                // With a null view model, both flags stay false, so the recycler and the empty
                // view are both GONE.
                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.getHasData();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelHasData) {
                                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.hasData ? View.VISIBLE : View.GONE
                    viewModelHasDataVISIBLEViewGONE = viewModelHasData ? View.VISIBLE : View.GONE;
            }
            // 0x19 is viewModel, hasNoData and full refresh. hasNoData is read as its own
            // property, not as the negation of hasData, so both views may show or both may hide.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasNoData
                    viewModelHasNoData = viewModel.getHasNoData();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelHasNoData) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.hasNoData ? View.VISIBLE : View.GONE
                    viewModelHasNoDataVISIBLEViewGONE = viewModelHasNoData ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            this.activitiesSchedulesTabRecyclerView.setVisibility(viewModelHasDataVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs when the model or its adapter changes. With a null model, or a null adapter
            // from it, null is passed on.
            DataBindingHelpersCore.bindAdapter(this.activitiesSchedulesTabRecyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Visibility of the empty-state container follows hasNoData only.
            this.mboundView2.setVisibility(viewModelHasNoDataVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
