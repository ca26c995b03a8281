/*
 * Binds the trainer-awards app bar to a TrainerAwardsViewModel: the view model goes to the
 * included content binding, its club name to the title TextView, and its snackbar to the
 * coordinator root. setViewModel and onFieldChange only set bits in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits under the lock and runs just the
 * branches whose masks they hit. Observed slots 0, 1 and 2 track the content binding, the view
 * model and its snackbar, and the view model has a second field id, 53, that marks the club name
 * as dirty.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppBarTrainerAwardsBindingImpl extends AppBarTrainerAwardsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Here the include sits in slot 2, while slot 1 is the tagged title TextView and slot 3
        // the toolbar found by id.
        sIncludes.setIncludes(0, 
            new String[] {"content_trainer_awards"},
            new int[] {2},
            new int[] {fit.uptivo.uptivoapp.R.layout.content_trainer_awards});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public AppBarTrainerAwardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarTrainerAwardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (fit.uptivo.uptivoapp.databinding.ContentTrainerAwardsBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tag that mapBindings used to find the title view, since the view is now held
        // in a field.
        this.appBarId.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all flag, present in every mask below (0x1e, 0x1a, 0x16,
                // 0x12), so the first pass runs every branch.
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
        // Only id 418 reaches setViewModel; other ids return false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel ViewModel) {
        // Slot 1 listens to the view model; a null argument leaves nothing observed on that slot.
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
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentTrainerAwardsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSnackbar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentTrainerAwardsBinding ContentTrainerAwards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSnackbar(fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration ViewModelSnackbar, int fieldId) {
        if (fieldId == 0) {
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
        // Taking and zeroing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelClubName = null;
        fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel viewModel = mViewModel;
        fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration viewModelSnackbar = null;

        // 0x1e is every flag except content (0x1); a change only inside the included binding reads
        // nothing here and just reaches executeBindingsOn below.
        if ((dirtyFlags & 0x1eL) != 0) {



                // 0x1a = view model, club name and catch-all; for example dirtyFlags 0x8 passes,
                // while 0x4 (snackbar only) skips the getter.
                if ((dirtyFlags & 0x1aL) != 0 && viewModel != null) {
                    // read viewModel.ClubName
                    viewModelClubName = viewModel.getClubName();
                }


                if ((dirtyFlags & 0x16L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.snackbar
                            viewModelSnackbar = viewModel.snackbar;
                        }
                        // Keeps the slot-2 listener on whichever snackbar is current, null when
                        // there is no view model.
                        updateRegistration(2, viewModelSnackbar);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null club name, from a missing view model, goes straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appBarId, viewModelClubName);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindSnackBarText(this.coordinatorRoot, viewModelSnackbar);
        }
        // Runs the content binding's pending work after it has received the view model.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.snackbar
        flag 3 (0x8L): viewModel.clubName
        flag 4 (0x10L): null
    flag mapping end*/
}
