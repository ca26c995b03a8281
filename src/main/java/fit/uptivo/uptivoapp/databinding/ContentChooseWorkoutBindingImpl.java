/*
 * Keeps the choose-workout layout in step with a ChooseWorkoutViewModel through a bitmask of dirty
 * flags. setViewModel and the model's property callbacks set bits, and requestRebind schedules a
 * pass. executeBindings then takes and clears the mask under the lock. It reads only the model
 * properties whose bits are set, and pushes adapters into the two grids and a visibility into the
 * recent-section container. Flag 3 is set by invalidateAll and forces every binding on the next
 * pass.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the two workout type grids to a ChooseWorkoutViewModel. The recent section is hidden
 * while its adapter holds no type.
 */
public class ContentChooseWorkoutBindingImpl extends ContentChooseWorkoutBinding  {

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
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final fit.uptivo.uptivocore.view.customview.WrapGridView mboundView2;
    @NonNull
    private final fit.uptivo.uptivocore.view.customview.WrapGridView mboundView3;

    public ContentChooseWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views by binding index into the array that the private
        // constructor reads. Both lookup tables are null because the layout has no includes and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentChooseWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which setViewModel and onFieldChange use as slot 0 for the
        // view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (fit.uptivo.uptivocore.view.customview.WrapGridView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (fit.uptivo.uptivocore.view.customview.WrapGridView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds all views even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 3 alone is enough: every mask tested in
                // executeBindings (0xf, 0xb, 0xd) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418 is the variable id this layout uses for viewModel, the same id that setViewModel
        // passes to notifyPropertyChanged. Any other id returns false instead of throwing.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel ViewModel) {
        // Points observable slot 0 at the new model, so that model's property notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 means the whole model changed, so both grids and the recent-section visibility
            // are recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Other slots return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * 334 recentWorkoutsGrid and 426 workoutsGrid set their own bit. Field id 0 means the whole
     * model changed.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 426) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids return false, so changes to model properties this layout does not use
        // trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting the mask under one lock means a change that
            // arrives during the pass sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel viewModel = mViewModel;
        fit.uptivo.uptivoapp.components.chooseWorkout.adapter.WorkoutTypeAdapter viewModelRecentWorkoutsGrid = null;
        boolean viewModelRecentWorkoutsGridEmpty = false;
        int viewModelRecentWorkoutsGridEmptyViewGONEViewVISIBLE = 0;
        fit.uptivo.uptivoapp.components.chooseWorkout.adapter.WorkoutTypeAdapter viewModelWorkoutsGrid = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers bits 0, 1 and 3: the model, recentWorkoutsGrid and full invalidation. A
            // change to workoutsGrid alone (0x4) skips this block and leaves the recent grid
            // untouched.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recentWorkoutsGrid
                        viewModelRecentWorkoutsGrid = viewModel.getRecentWorkoutsGrid();
                    }


                    // When the model or its recent adapter is null, empty stays false, so the
                    // recent section stays VISIBLE.
                    if (viewModelRecentWorkoutsGrid != null) {
                        // read viewModel.recentWorkoutsGrid.empty
                        viewModelRecentWorkoutsGridEmpty = viewModelRecentWorkoutsGrid.isEmpty();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelRecentWorkoutsGridEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.recentWorkoutsGrid.empty ? View.GONE : View.VISIBLE
                    viewModelRecentWorkoutsGridEmptyViewGONEViewVISIBLE = ((viewModelRecentWorkoutsGridEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xd covers bits 0, 2 and 3, so a change to recentWorkoutsGrid alone (0x2) does not
            // rebind the main grid.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.workoutsGrid
                        viewModelWorkoutsGrid = viewModel.getWorkoutsGrid();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: with an empty recent adapter the container at index 1 becomes GONE, yet the
            // adapter is still bound to the grid at index 2 on the next line.
            this.mboundView1.setVisibility(viewModelRecentWorkoutsGridEmptyViewGONEViewVISIBLE);
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapterWithGridView(this.mboundView2, viewModelRecentWorkoutsGrid);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model, this grid is handed a null adapter, and bindAdapterWithGridView
            // decides how to treat it.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapterWithGridView(this.mboundView3, viewModelWorkoutsGrid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.recentWorkoutsGrid
        flag 2 (0x4L): viewModel.workoutsGrid
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.recentWorkoutsGrid.empty ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.recentWorkoutsGrid.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
