/*
 * Calling setViewModel, or a property change on the model, sets a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock. When the model bit or the
 * full-rebind bit is set, it passes mViewModel to appBar before running appBar's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner forward to appBar as well.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds choose_workout_view: the root only holds the included app bar, which gets the view model
 * and runs its pending work in the same pass.
 */
public class ChooseWorkoutViewBindingImpl extends ChooseWorkoutViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root RelativeLayout and 1 the included app bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_choose_workout"},
            new int[] {1},
            new int[] {fit.uptivo.uptivoapp.R.layout.app_bar_choose_workout});
        // No view is looked up by id, so the slot numbers come only from the include.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChooseWorkoutViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 2-element array indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChooseWorkoutViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: id 0 is the app bar and id 1 the view model.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarChooseWorkoutBinding) bindings[1]
            );
        // Registers appBar so its whole-object changes reach onChangeAppBar as local field 0.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root tag is cleared, and setRootTag then marks the root as bound to this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and falls inside the 0x6 mask, so a full pass still
                // hands the model to appBar.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if any bit is set here or appBar still has work. appBar is checked outside the
        // lock.
        synchronized(this) {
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
        // 418 is the only id accepted. Other ids return false without touching the model.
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
        // Moves local field 1 from the previous model to this one, so only the current model's
        // changes mark this binding dirty.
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
        // Passing the owner on keeps appBar's lifecycle-aware observations on the same owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarChooseWorkoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarChooseWorkoutBinding AppBar, int fieldId) {
        // Only BR._all notifications set the appBar bit. Others return false.
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel ViewModel, int fieldId) {
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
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
            // Copy and clear happen in one locked step, so a change that lands mid-pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a model change leaves the flags at 0x2, and 0x2 & 0x6 is nonzero, so appBar
            // receives the model. An appBar-only change gives 0x1, which fails the test and leaves
            // only executeBindingsOn.
            this.appBar.setViewModel(viewModel);
        }
        // Runs even when nothing here changed, so appBar's own dirty state is flushed in this
        // pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
