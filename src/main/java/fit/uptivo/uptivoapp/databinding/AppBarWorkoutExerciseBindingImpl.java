/*
 * Binds the workout exercise app bar: a coordinator-layout root with a toolbar, two fragment
 * containers and an included exercise content binding. The WorkoutExerciseViewModel is observed
 * for whole-object changes and zoneColor changes, and each kind sets its own bit in mDirtyFlags.
 * executeBindings takes the bits under the lock, reads the zone color, paints the toolbar
 * background with it and passes the view model to the content binding only when needed. The
 * included binding shares invalidation, pending-state checks and the lifecycle owner with this
 * one.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class AppBarWorkoutExerciseBindingImpl extends AppBarWorkoutExerciseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the toolbar, 2 the included content, and 3 and 4 the fragment
        // containers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"content_workout_exercise"},
            new int[] {2},
            new int[] {R.layout.content_workout_exercise});
        sViewsWithIds = new android.util.SparseIntArray();
        // The fragment containers have no expressions and are located by id. The toolbar is found
        // by its layout tag, which is cleared in the constructor.
        sViewsWithIds.put(R.id.fragment_workout_console, 3);
        sViewsWithIds.put(R.id.fragment_workout_timer, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AppBarWorkoutExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppBarWorkoutExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the content binding and 1 for the view model.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.ContentWorkoutExerciseBinding) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        setContainedBinding(this.content);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar's background is bound, so its mapping tag is cleared like the root's.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all bit, and both the 0xe and 0xa masks contain it, so the background
                // and the content's view model are refreshed on the next pass.
                mDirtyFlags = 0x8L;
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
        // Id 418 is the only variable this layout accepts, and it goes to setViewModel. Any other
        // id leaves the binding untouched and returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel ViewModel) {
        // Registers the view model as local field 1, replacing any earlier observer, so its
        // property notifications reach onChangeViewModel.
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
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentWorkoutExerciseBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentWorkoutExerciseBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x2 and refreshes everything that depends on the view model.
        // A zoneColor notification sets only 0x4, which repaints the background without re-setting
        // the content's view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 427) {
            // zoneColor changed
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel viewModel = mViewModel;
        // Stays 0 when viewModel is null, so the toolbar then gets a drawable for color value 0.
        int viewModelZoneColor = 0;

        // 0xe is viewModel 0x2, zoneColor 0x4 and all 0x8 together, so any of them forces the
        // color to be read again.
        if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.zoneColor
                        viewModelZoneColor = viewModel.getZoneColor();
                    }
        }
        // 0xa leaves out the zoneColor bit. For example, flags 0x4 alone from a color change skip
        // re-setting the content's view model.
        if ((dirtyFlags & 0xaL) != 0) {
                    content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                    // Uses the same mask as the read above, so the background always gets the
                    // value just read.
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelZoneColor));
        }
        // Runs the included binding's pending work after its view model has been updated.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.zoneColor
        flag 3 (0x8L): all
    flag mapping end*/
}
