/*
 * Binds the bookings app-bar layout. It hands a bookings view model to the included content
 * binding and passes a snackbar configuration, read from a static field of the view model class,
 * to a helper together with the root CoordinatorLayout. Three observable slots feed onFieldChange
 * (0 for the included binding, 1 for the view model, 2 for the snackbar configuration), and each
 * sets its own bit in mDirtyFlags; invalidateAll sets 0x8. executeBindings takes and clears the
 * bits under the lock and refreshes each target only when a bit it depends on is set. It then runs
 * the included binding.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class AppBarBookingsBindingImpl extends AppBarBookingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the included content at 1 (from the include inside slot 0),
        // the toolbar at 2 and the title text at 3, the last two found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"content_bookings"},
                new int[]{1},
                new int[]{R.layout.content_bookings});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.app_bar_id, 3);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported for the included binding, 0x2 the view model, 0x4 the
     * snackbar configuration, and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public AppBarBookingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AppBarBookingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local slots: 0 for the included binding, 1 for the view model and 2 for the
        // snackbar configuration, matching onFieldChange.
        super(bindingComponent, root, 3,
                (android.widget.TextView) bindings[3],
                (fit.uptivo.uptivoapp.databinding.ContentBookingsBinding) bindings[1],
                (androidx.appcompat.widget.Toolbar) bindings[2]);
        setContainedBinding(this.content);
        mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is bit 0x8, which both masks in executeBindings contain, so a full invalidation
            // refreshes the snackbar and the included binding's model.
            mDirtyFlags = 8;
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
            setViewModel((fit.uptivo.uptivoapp.components.bookings.BookingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.bookings.BookingsViewModel ViewModel) {
        // Sets only bit 0x2. Since 0x2 & 0xc = 0, a new model alone does not re-read the static
        // snackbar configuration.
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
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentBookingsBinding) object, fieldId);
            case 1:
                return onChangeViewModel((fit.uptivo.uptivoapp.components.bookings.BookingsViewModel) object, fieldId);
            // Slot 2 is registered inside executeBindings, not in a setter.
            case 2:
                return onChangeViewModelSnackBar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentBookingsBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.bookings.BookingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        fit.uptivo.uptivoapp.components.bookings.BookingsViewModel viewModel = mViewModel;
        // Stays null unless bit 0x4 or 0x8 is set. It is passed on only under that same mask
        // below, so a skipped read never reaches the helper.
        fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration viewModelSnackBar = null;
        if ((dirtyFlags & 0xcL) != 0) {
            // The snackbar configuration is held statically by the view model class
            viewModelSnackBar = fit.uptivo.uptivoapp.components.bookings.BookingsViewModel.snackBar;
            // Registering again on each read keeps change tracking on whatever configuration the
            // static field holds now. A later change reports localFieldId 2 and sets 0x4.
            updateRegistration(2, viewModelSnackBar);
        }
        // The mask 0xa is 0x2 | 0x8. For example, flags of 0x4 from a snackbar change give 0x4 &
        // 0xa = 0, so the content's model is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The helper receives the root view and the configuration just read, which is null if
            // the static field is null.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindSnackBarText(this.mboundView0, viewModelSnackBar);
        }
        // Runs on every pass, so the included binding's own pending changes are flushed too.
        executeBindingsOn(content);
    }
}
