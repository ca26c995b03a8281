/*
 * Binds the workout sheet app bar: a coordinator-layout root with a toolbar, two fragment
 * containers and an included sheet content binding. Three sources are observed: the included
 * binding, the WorkoutSheetViewModel, and the view model's snackBar object, which is re-registered
 * each time it is read. Each change sets a bit in mDirtyFlags, and executeBindings uses bit masks
 * to pick the work: reading the zone color for the toolbar background, reading the snackbar
 * configuration for the root view, and passing the view model to the content. The included binding
 * follows this one's invalidation, pending state and lifecycle owner.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class AppBarWorkoutSheetBindingImpl extends AppBarWorkoutSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the toolbar, 2 the included content, and 3 and 4 the fragment
        // containers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"content_workout_sheet"},
            new int[] {2},
            new int[] {R.layout.content_workout_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        // The fragment containers are found by id. The toolbar and root carry bindings and are
        // found by tag.
        sViewsWithIds.put(R.id.fragment_workout_console, 3);
        sViewsWithIds.put(R.id.fragment_workout_timer, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AppBarWorkoutSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppBarWorkoutSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 for content, 1 for the view model and 2 for the snackbar
        // configuration, which executeBindings registers.
        super(bindingComponent, root, 3
            , (fit.uptivo.uptivoapp.databinding.ContentWorkoutSheetBinding) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        setContainedBinding(this.content);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar's background is bound, so its mapping tag is cleared.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit, and it appears in every mask used by executeBindings.
                mDirtyFlags = 0x10L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 418 maps to a variable here, and it is forwarded to setViewModel. Any other id
        // yields false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel ViewModel) {
        // Observing the view model as local field 1 routes its later notifications through
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentWorkoutSheetBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel) object, fieldId);
            case 2 :
                // The snackbar object lives in slot 2 only after executeBindings has registered
                // it, so its notifications land here.
                return onChangeViewModelSnackBar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentWorkoutSheetBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x2, which every mask below includes. A zoneColor change sets
        // 0x8, which only affects the background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 427) {
            // zoneColor changed
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSnackBar(fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration ViewModelSnackBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A snackbar change sets 0x4. This re-reads and re-binds the snackbar but
                    // leaves the toolbar and the content alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together under the lock keeps changes that arrive
            // during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel viewModel = mViewModel;
        int viewModelZoneColor = 0;
        // Stays null when viewModel is null. Registering null in slot 2 then stops observing the
        // previous snackbar object.
        fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration viewModelSnackBar = null;

        // 0x1e is the union of every bit except content, so a content-only change (0x1) skips
        // reading the view model.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a is viewModel 0x2, zoneColor 0x8 and all 0x10. For example, flags 0x4 from a
            // snackbar change leave the color unread.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.zoneColor
                        viewModelZoneColor = viewModel.getZoneColor();
                    }
            }
            // 0x16 is viewModel 0x2, snackBar 0x4 and all 0x10, so replacing the view model also
            // picks up its snackbar.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.snackBar
                        viewModelSnackBar = viewModel.snackBar;
                    }
                    // observe the snackbar configuration as local field 2
                    updateRegistration(2, viewModelSnackBar);
            }
        }
        // 0x12 leaves out both property bits, so only a new view model or a full refresh re-sets
        // the content's view model.
        if ((dirtyFlags & 0x12L) != 0) {
                    content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // The root view and the configuration are passed as they are, and the
                // configuration may be null.
                fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindSnackBarText(this.mboundView0, viewModelSnackBar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                    // The guard matches the one that read the color, so the value applied is never
                    // stale.
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelZoneColor));
        }
        // Runs the included binding's pending work within this pass.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.snackBar
        flag 3 (0x8L): viewModel.zoneColor
        flag 4 (0x10L): all
    flag mapping end*/
}
