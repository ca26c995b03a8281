/*
 * Binds the workout sheet screen to a WorkoutSheetViewModel. The screen has a drawer root, a
 * relative layout with a text view, an included app bar binding and a navigation view.
 * setViewModel, and change callbacks from the view model or the app bar, record bits in
 * mDirtyFlags and ask for a rebind. executeBindings takes and clears the bits under the object
 * lock. It hands the view model to the app bar when the view-model or full-refresh bit is set,
 * writes the text view only on a full refresh, and then runs the app bar's pending bindings.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class WorkoutSheetViewBindingImpl extends WorkoutSheetViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. The include inside slot 1 puts the app_bar_workout_sheet binding in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_workout_sheet"},
            new int[] {3},
            new int[] {R.layout.app_bar_workout_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        // The navigation view is located by id rather than by tag and is stored in slot 4.
        sViewsWithIds.put(R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    public WorkoutSheetViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root once and fills the five-slot array used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkoutSheetViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the drawer root, 3 the app bar binding and 4 the navigation view. The 2 means
        // two observed fields: index 0 for the app bar and index 1 for the view model.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarWorkoutSheetBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        // Links the app bar binding to this one as its container, so its rebind requests travel
        // through this binding.
        setContainedBinding(this.appBar);
        // Removes the tag that mapBindings read to place this view in its slot.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Keeps this binding on the root so that a bind on this root later returns it.
        setRootTag(root);
        // Called after every field is set, because the full pass it schedules touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. Only the full-refresh bit 0x8 stays, and it makes
                // executeBindings run both branches.
                mDirtyFlags = 0x8L;
        }
        // The app bar is refreshed fully along with this binding.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits or pending work in the app bar each count as pending.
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
        // Id 418 goes to the view model and id 58 to the config. Unknown ids return false. A
        // mismatched object type throws ClassCastException at the cast.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel) variable);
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
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel ViewModel) {
        // Moves the field-1 observer from the old view model to this one. With null, nothing is
        // observed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable 418, then schedules the rebind.
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig Config) {
        // Stores the config only. It sets no dirty bit and requests no rebind.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The app bar is given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the app bar and field 1 the view model. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarWorkoutSheetBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarWorkoutSheetBinding AppBar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind follows. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x2. Other ids return false without a rebind.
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
            // Reads and clears the flags under one lock, so bits set while binding wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel viewModel = mViewModel;
        // 0xa covers 0x2 and 0x8. If the flags are 0x8 after invalidateAll, 0x8 & 0xa is nonzero
        // and the app bar gets the view model. If the flags are 0x1, this step is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            appBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only on a full refresh. The app_version string resource followed by a fixed literal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.app_version) + "1.36.52.28");
        }
        // The app bar binds last, after it holds the current view model.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
