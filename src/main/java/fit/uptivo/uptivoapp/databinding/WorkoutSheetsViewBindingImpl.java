/*
 * Binds the workout sheets list screen to a WorkoutSheetsViewModel. The layout has a drawer root,
 * a relative layout holding a text view, an included app bar binding and a navigation view.
 * Variable setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes a locked snapshot of those bits, gives the view model to the app bar,
 * writes the text view on a full refresh, and then flushes the app bar's own bindings.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class WorkoutSheetsViewBindingImpl extends WorkoutSheetsViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings uses five slots. The app_bar_workout_sheets include sits inside slot 1 and
        // its binding is kept in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_workout_sheets"},
            new int[] {3},
            new int[] {R.layout.app_bar_workout_sheets});
        sViewsWithIds = new android.util.SparseIntArray();
        // Found by its id since it has no binding tag, and stored in slot 4.
        sViewsWithIds.put(R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    public WorkoutSheetsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and hands the resulting slot array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkoutSheetsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the drawer, 3 the app bar binding and 4 the navigation view. 2 observed fields: 0
        // is the app bar and 1 the view model.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarWorkoutSheetsBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        // Marks this as the app bar binding's container, so the app bar's rebind requests go
        // through this binding.
        setContainedBinding(this.appBar);
        // Clears the tag that was used to map this view.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root for later lookups by bind.
        setRootTag(root);
        // Placed after all assignments, since the full pass it schedules reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only 0x8, the bit that makes both branches of
                // executeBindings run.
                mDirtyFlags = 0x8L;
        }
        // The app bar is also marked for a full refresh.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits or the app bar's pending work each make this true.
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
        // 418 selects the view model and 58 the config. Any other id returns false. A wrong type
        // fails the cast.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel) variable);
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
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel ViewModel) {
        // Swaps the field-1 observer to the new view model. Null leaves nothing observed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces variable 418 to listeners and then schedules a rebind.
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig Config) {
        // Keeps the config only. No bit is set and no rebind is scheduled.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The app bar follows this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the app bar and index 1 the view model. Any other index changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarWorkoutSheetsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarWorkoutSheetsBinding AppBar, int fieldId) {
        // Only field id 0 sets 0x1 and causes a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel ViewModel, int fieldId) {
        // Only field id 0 sets 0x2. Other ids are ignored.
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
            // Snapshot and reset under the lock, so late changes mark the next pass rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel viewModel = mViewModel;
        // 0xa is 0x2 | 0x8. After setViewModel the flags are 0x2, so the app bar receives the view
        // model while the text step below is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            appBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Full refresh only. The app_version resource string followed by a fixed literal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources().getString(R.string.app_version) + "1.36.52.28");
        }
        // Runs the app bar's bindings after it has been updated.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
