/*
 * Binds the activity app bar layout to an ActivityViewModel. The model's available credits go into
 * the app bar text view, its snackBar configuration is shown on the coordinator root, and the
 * model itself is passed to the included content_activity binding. Setters and change callbacks
 * only set bits in mDirtyFlags. executeBindings consumes those bits and updates just the views
 * whose masks match. The included binding shares invalidation, pending-binding state and the
 * lifecycle owner.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class AppBarActivityBindingImpl extends AppBarActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the app bar text view, located by its binding tag since
        // it has no id entry here, 2 is the included content_activity layout and 3 is the toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_activity"},
            new int[] {2},
            new int[] {R.layout.content_activity});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public AppBarActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (fit.uptivo.uptivoapp.databinding.ContentActivityBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the tag that mapBindings used to find this bound view, as is done for the root
        // below.
        this.appBarId.setTag(null);
        setContainedBinding(this.content);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, the full-refresh bit, and every mask in executeBindings includes
                // it.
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
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel ViewModel) {
        // Observes the model as local field 1, so both whole-model and availableCredits
        // notifications reach onChangeViewModel.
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
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentActivityBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSnackBar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentActivityBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model. Field id 21 marks only availableCredits and sets 0x8,
        // so the credits text is refreshed without touching the snackbar or the content binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // availableCredits changed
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
            // Clearing inside the lock keeps notifications that arrive during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.activities.details.ActivityViewModel viewModel = mViewModel;
        fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration viewModelSnackBar = null;
        java.lang.String viewModelAvailableCredits = null;

        // 0x1e is any of model, snackBar, credits or full refresh. Each property below is fetched
        // only when its own narrower mask matches.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is the model, credits or full-refresh bit. Example: flags 0x8 give 0x8 & 0x1a =
            // 0x8, so the credits are read, while 0x8 & 0x16 and 0x8 & 0x12 are both 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.availableCredits
                    viewModelAvailableCredits = viewModel.getAvailableCredits();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.snackBar
                    viewModelSnackBar = viewModel.snackBar;
                }
                // Re-observes the current snackBar object as local field 2 so that its changes set
                // 0x4.
                updateRegistration(2, viewModelSnackBar);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null model leaves viewModelAvailableCredits null, and that null is passed to the
            // text adapter as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appBarId, viewModelAvailableCredits);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Runs only for 0x12, meaning a new model or a full refresh; property-level changes
            // never re-push the model.
            this.content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindSnackBarText(this.rootLayout, viewModelSnackBar);
        }
        // Applies the included binding's pending work after its model has been set.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.snackBar
        flag 3 (0x8L): viewModel.availableCredits
        flag 4 (0x10L): null
    flag mapping end*/
}
