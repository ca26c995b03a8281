/*
 * Binds the challenge app-bar layout. It writes the view model's challenge name into the title
 * text, hands the view model to the included content binding, and passes a static snackbar
 * configuration to a helper with the root CoordinatorLayout. Changes from three observable slots,
 * and from invalidateAll, land as bits in mDirtyFlags. executeBindings takes and clears the bits
 * under the lock, recomputes each value only when a bit it depends on is set, and then runs the
 * included binding. The title view is not in the id table: it is captured at slot 1, and its tag
 * is cleared in the constructor.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class AppBarChallengeBindingImpl extends AppBarChallengeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the title text at 1, the included content at 2 (from the
        // include inside slot 0), and the toolbar at 3, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"content_challenge"},
                new int[]{2},
                new int[]{R.layout.content_challenge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported for the included binding, 0x2 the view model, 0x4 the
     * snackbar configuration, 0x8 the challenge name property, and 0x10 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public AppBarChallengeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppBarChallengeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local slots: 0 for the included binding, 1 for the view model and 2 for the
        // snackbar configuration.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[1]
                , (fit.uptivo.uptivoapp.databinding.ContentChallengeBinding) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.appBarId.setTag(null);
        setContainedBinding(this.content);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask used in executeBindings (0x1a, 0x14 and 0x12), so a full
            // invalidation recomputes everything.
            mDirtyFlags = 0x10L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.challenges.challenge.ChallengeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.challenges.challenge.ChallengeViewModel ViewModel) {
        // Sets 0x2, which falls within 0x1a and 0x12 but not 0x14. The title and the content
        // binding refresh, while the snackbar is left untouched.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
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
            case 0:
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentChallengeBinding) object, fieldId);
            case 1:
                return onChangeViewModel((fit.uptivo.uptivoapp.components.challenges.challenge.ChallengeViewModel) object, fieldId);
            case 2:
                return onChangeViewModelSnackBar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentChallengeBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.challenges.challenge.ChallengeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 47 is the binding id of the challenge name property
        else if (fieldId == 47) {
            // A separate bit lets a name change refresh only the title, without resetting the
            // content binding's model.
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSnackBar(fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration ViewModelSnackBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null unless a name-related bit is set and a view model exists. With a null model the
        // title is therefore set to null.
        java.lang.String viewModelChallengeName = null;
        fit.uptivo.uptivoapp.components.challenges.challenge.ChallengeViewModel viewModel = mViewModel;
        fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration viewModelSnackBar = null;
        // The mask 0x1a is 0x2 | 0x8 | 0x10. A name change leaves flags of 0x8, and 0x8 & 0x1a =
        // 0x8, so the name is read. Since 0x8 & 0x12 = 0 and 0x8 & 0x14 = 0, the other two updates
        // are skipped.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelChallengeName = viewModel.getChallengeName();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The snackbar configuration is held statically by the view model class
            viewModelSnackBar = fit.uptivo.uptivoapp.components.challenges.challenge.ChallengeViewModel.snackBar;
            // Registering again on each read tracks whichever configuration the static field holds
            // now. A later change sets 0x4 through localFieldId 2.
            updateRegistration(2, viewModelSnackBar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appBarId, viewModelChallengeName);
        }
        // The mask 0x12 is 0x2 | 0x10: only a new model or a full invalidation resets the content
        // binding's model.
        if ((dirtyFlags & 0x12L) != 0) {
            content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Reached only under the same mask as the read above, so the configuration passed here
            // is the one just read, or null.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindSnackBarText(this.mboundView0, viewModelSnackBar);
        }
        // Runs on every pass, so the included binding's own pending changes are flushed as well.
        executeBindingsOn(content);
    }
}
