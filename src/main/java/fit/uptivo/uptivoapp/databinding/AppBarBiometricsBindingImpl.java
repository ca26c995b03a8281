/*
 * Binds the biometrics app bar layout to a BiometricsViewModel: the model goes to the included
 * content_biometrics binding, and its snackbar configuration is shown on the coordinator root.
 * Setting the model or receiving a change callback sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes those bits under the lock and updates only what their masks select.
 * Invalidation, pending-binding checks and the lifecycle owner are passed through to the included
 * binding.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class AppBarBiometricsBindingImpl extends AppBarBiometricsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the content_biometrics layout included under slot 0, 2
        // is the toolbar and 3 is the app bar text view, matching the casts in the private
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_biometrics"},
            new int[] {1},
            new int[] {R.layout.content_biometrics});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.app_bar_id, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public AppBarBiometricsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarBiometricsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the content binding, 1 is the model and 2 is its
        // snackbar, as dispatched by onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (fit.uptivo.uptivoapp.databinding.ContentBiometricsBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        setContainedBinding(this.content);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-refresh bit, which both masks in executeBindings
                // contain.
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
        // Any variable id other than 418 is rejected with false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel ViewModel) {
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
        // The included layout observes LiveData with the same owner as this binding.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentBiometricsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSnackbar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentBiometricsBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel ViewModel, int fieldId) {
        // Only field id 0, a whole-object change, is handled; property-specific ids return false
        // and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock so notifications arriving during binding are kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel viewModel = mViewModel;
        fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration viewModelSnackbar = null;

        // 0xe is the model, snackbar or full-refresh bit. Example: a snackbar notification sets
        // 0x4, which passes this mask but fails 0xa, so only the snackbar text is rebound.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.snackbar
                    viewModelSnackbar = viewModel.snackbar;
                }
                // Re-observes the current snackbar object so that its own changes set 0x4.
                updateRegistration(2, viewModelSnackbar);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindSnackBarText(this.rootLayout, viewModelSnackbar);
        }
        // Runs the included binding's pending work after its model may have been replaced above.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.snackbar
        flag 3 (0x8L): null
    flag mapping end*/
}
