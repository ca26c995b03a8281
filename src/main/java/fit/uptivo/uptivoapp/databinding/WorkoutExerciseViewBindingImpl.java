/*
 * Binds the workout exercise screen to its view model. The layout has a drawer layout as root, a
 * relative layout holding a text view, an included app bar binding and a navigation view. Setting
 * the view model, or a change reported by it or by the app bar, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock. It
 * passes the view model down to the app bar binding, fills the text view on a full refresh, and
 * runs the app bar's own pending bindings last.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class WorkoutExerciseViewBindingImpl extends WorkoutExerciseViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills five slots. The view in slot 1 contains the app bar layout, and that
        // layout's binding object goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_workout_exercise"},
            new int[] {3},
            new int[] {R.layout.app_bar_workout_exercise});
        sViewsWithIds = new android.util.SparseIntArray();
        // The navigation view has no binding tag, so it is found by its resource id and put in
        // slot 4.
        sViewsWithIds.put(R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    public WorkoutExerciseViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the five-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkoutExerciseViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 is the drawer root, 1 the relative layout, 2 the text view, 3 the app bar
        // binding and 4 the navigation view. The 2 is the count of observed local fields: field 0
        // is the app bar and field 1 is the view model.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarWorkoutExerciseBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        // Makes this binding the container of the app bar binding, so rebind requests from the app
        // bar go through this one.
        setContainedBinding(this.appBar);
        // Clears the tag that mapBindings used to find this view.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Runs last so the first full pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits rather than OR-ing into them. 0x8 is the full-refresh
                // bit, and executeBindings runs both of its update branches when it is set.
                mDirtyFlags = 0x8L;
        }
        // The included app bar is invalidated as well, so its views refresh in the same pass.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts here or in the app bar. Either source alone returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes id 418 to the view model and id 58 to the config. Any other id returns false. A
        // value of the wrong type fails the cast with a ClassCastException.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel) variable);
        }
        else if (58 == variableId) {
            setConfig((fit.uptivo.uptivoapp.BuildConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel ViewModel) {
        // Observes the new view model as local field 1 and drops the observer on the previous one.
        // Passing null stops observing.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 418 changed, then schedules a rebind.
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig Config) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the app bar so its bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar and field 1 is the view model. Any other id changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarWorkoutExerciseBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarWorkoutExerciseBinding AppBar, int fieldId) {
        // Only field id 0 marks the app bar dirty with 0x1. Returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the view-model bit 0x2. Other ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them in one locked step. A change that arrives during
            // this pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseViewModel viewModel = mViewModel;
        // 0xa is 0x2 | 0x8. After setViewModel the flags are 0x2, so 0x2 & 0xa is nonzero and the
        // app bar gets the view model. If the flags are only 0x1 (an app bar change), this branch
        // and the next are both skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            appBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh (0x8). The text is the app_version string resource
            // followed by a fixed literal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.app_version) + "1.36.52.28");
        }
        // Runs the app bar's pending bindings after it has received the view model, so it binds
        // with the new value.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
