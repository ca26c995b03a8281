/*
 * Binds the rankings app bar layout to a RankingsViewModel. Setters and observable callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots those bits, passes the model
 * to the included content binding, watches viewModel.snackBar and shows it on the coordinator
 * layout through DataBindingHelpersCore.bindSnackBarText. Invalidation, lifecycle owner and
 * pending checks are also passed on to the content binding.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.rankings.RankingsViewModel;
import fit.uptivo.uptivocore.util.DataBindingHelpersCore;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;

public class AppBarRankingsBindingImpl extends AppBarRankingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three view slots: the root in 0 includes content_rankings in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_rankings"},
            new int[] {1},
            new int[] {R.layout.content_rankings});
        // Only the toolbar is looked up by id, into slot 2; this layout has no app_bar_id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public AppBarRankingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarRankingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields (content, view model, snackBar), unrelated to the three view
        // slots.
        super(bindingComponent, root, 3
            , (ContentRankingsBinding) bindings[1]
            , (Toolbar) bindings[2]
            );
        // Ties the included binding to this one so its updates run from here.
        setContainedBinding(this.content);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Binds everything once up front, even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still selects every branch, since 0x8 lies inside both 0xe and
                // 0xa.
                mDirtyFlags = 0x8L;
        }
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local flag is set, otherwise if the content binding has pending work.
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
        // Only variable id 418 is handled; anything else returns false.
        if (418 == variableId) {
            setViewModel((RankingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RankingsViewModel ViewModel) {
        // Moves the local field 1 observer onto the new model, or clears it for null.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the index used when each object was registered.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ContentRankingsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((RankingsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSnackBar((SnackbarConfiguration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(ContentRankingsBinding Content, int fieldId) {
        // Only a whole-object change (fieldId 0) marks content dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RankingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSnackBar(SnackbarConfiguration ViewModelSnackBar, int fieldId) {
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
            // Snapshot and clear are atomic under the lock, so changes made meanwhile stay dirty
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankingsViewModel viewModel = mViewModel;
        SnackbarConfiguration viewModelSnackBar = null;

        // With a null view model snackBar stays null; the binding helper then receives null.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.snackBar
                    viewModelSnackBar = viewModel.snackBar;
                }
                // Registers the current snackBar as local field 2, so replacing it triggers
                // onChangeViewModelSnackBar.
                updateRegistration(2, viewModelSnackBar);
        }
        // Skipped when only snackBar changed: 0x4 & 0xa = 0.
        if ((dirtyFlags & 0xaL) != 0) {

            this.content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            DataBindingHelpersCore.bindSnackBarText(this.coordinatorLayout, viewModelSnackBar);
        }
        // Lets the content binding apply its updates in the same pass.
        executeBindingsOn(content);
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.snackBar
        flag mapping end*/
}
