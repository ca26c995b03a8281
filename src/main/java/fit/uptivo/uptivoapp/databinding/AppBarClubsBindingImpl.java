/*
 * Keeps the clubs app bar in step with a ClubsViewModel through dirty bits. setViewModel and the
 * observer callbacks only set bits in mDirtyFlags and request a pass, and executeBindings redoes
 * just the work whose bits are set. A pass may re-read the view model's snackBar, observe it
 * again, show its text on the root coordinator through DataBindingHelpersCore.bindSnackBarText,
 * and hand the view model to the included content binding. The content's own pass always runs
 * last.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class AppBarClubsBindingImpl extends AppBarClubsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 the root coordinator, which carries the include, 1 the included
        // content_clubs, 2 the toolbar and 3 the app_bar_id text view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_clubs"},
            new int[] {1},
            new int[] {R.layout.content_clubs});
        sViewsWithIds = new android.util.SparseIntArray();
        // These values are indexes into the bindings array that the constructor casts.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.app_bar_id, 3);
    }
    /**
     * This is bindings[0], the root coordinator, which is the view bindSnackBarText binds the
     * snack bar to.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public AppBarClubsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-element array by those slot
        // indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarClubsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: 0 is content, 1 viewModel and 2
        // viewModel.snackBar. These ids must match the onFieldChange switch and the
        // updateRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (fit.uptivo.uptivoapp.databinding.ContentClubsBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Links content to this binding as its container before the first invalidateAll.
        setContainedBinding(this.content);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view; setRootTag then marks
        // root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8 and schedules the first pass.
        // Content therefore gets a view model, null at this point, even before setViewModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 0x8 alone selects every block in
                // executeBindings, because both 0xe and 0xa contain it.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full rebind also redraws the content.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if any own bit is set, including 0x1 from a content change, or if
        // the content still has work of its own.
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
        // Only variable id 418 is accepted, as the view model. Any other id returns false and
        // leaves the binding unchanged.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.clubs.ClubsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.clubs.ClubsViewModel ViewModel) {
        // This moves the listener to the new view model as local field 1, so its changes reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both masks, 0xe and 0xa, so the next pass re-reads snackBar and
            // hands the view model to content again.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that property 418, the id setVariable routes here, has
        // changed.
        notifyPropertyChanged(418);
        // requestRebind only schedules executeBindings, so several setter calls before the next
        // frame share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included content gets the same owner, so both bindings run under one lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the updateRegistration slots. Each handler reacts only to fieldId 0;
        // for other ids it returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentClubsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.clubs.ClubsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSnackBar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
        }
        return false;
    }
    /**
     * Reached from slot 0. Returning true makes the caller request a pass.
     */
    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentClubsBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1. It only keeps hasPendingBindings true
                    // until the next pass, while the content rebinds itself through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached from slot 1 while setViewModel's registration holds. A view model that has been
     * replaced no longer reports here.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.clubs.ClubsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached from slot 2. Setting 0x4 reruns only the two mask 0xe blocks.
     */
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
            // Flags are snapshotted and cleared under the lock. A change arriving during the
            // update then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block of this pass works on the same object.
        fit.uptivo.uptivoapp.components.clubs.ClubsViewModel viewModel = mViewModel;
        // Stays null unless the first 0xe block runs with a non-null view model.
        fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration viewModelSnackBar = null;

        // 0xe is viewModel (0x2) | snackBar (0x4) | full rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                // A null view model leaves viewModelSnackBar null instead of failing.
                if (viewModel != null) {
                    // read viewModel.snackBar
                    viewModelSnackBar = viewModel.snackBar;
                }
                // This follows the current snack bar object. With a null view model it registers
                // null.
                updateRegistration(2, viewModelSnackBar);
        }
        // 0xa is viewModel | full rebind, so a snack bar change alone leaves the content's view
        // model as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            // Content may be handed null when no view model has been set.
            this.content.setViewModel(viewModel);
        }
        // For example, bits 0x2 give 0x2 & 0xe = 0x2, so the text is bound. Bits 0x1 alone give
        // 0x1 & 0xe = 0, so nothing here runs.
        if ((dirtyFlags & 0xeL) != 0) {

            // This receives null when the view model or its snackBar is null.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindSnackBarText(this.rootLayout, viewModelSnackBar);
        }
        // This runs last so the content binds with the view model set above.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.snackBar
        flag 3 (0x8L): null
    flag mapping end*/
}
