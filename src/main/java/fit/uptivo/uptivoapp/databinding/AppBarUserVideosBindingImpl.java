/*
 * Keeps the video collections app bar in step with a UserVideoCollectionsViewModel through dirty
 * bits. Setting the model, or a whole-object change of the content binding, the model or the
 * model's snackBar object, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads snackBar from the model and moves the observation to it. It forwards the model to the
 * included content only when the model changed or everything was invalidated, passes the snack bar
 * configuration to DataBindingHelpersCore.bindSnackBarText, and finally executes the content
 * binding.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the video collections app bar. It passes the view model to the included list content and
 * shows the view model's snack bar, such as the retry message after a failed load, on the
 * coordinator layout.
 */
public class AppBarUserVideosBindingImpl extends AppBarUserVideosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots: 0 is the root coordinator layout, 1 the included content
        // layout, 2 the toolbar and 3 the app bar view. These indices must match the casts in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_user_videos"},
            new int[] {1},
            new int[] {R.layout.content_user_videos});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        // app_bar_id is mapped by id into slot 3 and exposed as appBarId; no expression in this
        // class writes to it.
        sViewsWithIds.put(R.id.app_bar_id, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public AppBarUserVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests an array of 4 entries, the same slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarUserVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields: 0 content, 1 view model and 2 snack bar. These
        // numbers match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (fit.uptivo.uptivoapp.databinding.ContentUserVideosBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Links the included binding so its changes and rebinds go through this binding.
        setContainedBinding(this.content);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the inflation tag and then calling setRootTag marks the root as owned by this
        // binding for later bind lookups.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x8, so the first pass reads the snack bar, forwards the model and
        // binds the snack bar text even with no model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x8 is set here. Every mask in executeBindings includes 0x8, so a full
                // invalidation rebinds every value.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated as well, so it is refreshed along with this binding.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first; the included binding's separate flags are checked after
            // the lock is released.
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
        // Only id 418 is handled; any other id returns false and changes nothing.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel ViewModel) {
        // Watches the new view model under local field 1 and drops the watch on the previous one.
        updateRegistration(1, ViewModel);
        // Stored before the bit is set, so the pass that reads 0x2 sees this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding are told that viewModel changed; the rebind itself is only
        // scheduled here.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slots in use: 1 for the model and 2 for the snack bar object,
        // while 0 goes to the content handler.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentUserVideosBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSnackBar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentUserVideosBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSnackBar(fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration ViewModelSnackBar, int fieldId) {
        // Only fieldId 0, a change of the whole snack bar object, sets 0x4; any single-property
        // notification returns false and schedules nothing.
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
            // Taking and clearing the bits in one locked step means changes arriving mid-pass
            // leave fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block below works from the same model even if it is replaced during
        // the pass.
        fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel viewModel = mViewModel;
        fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration viewModelSnackBar = null;

        // 0xe is viewModel, snackBar and invalidation together (0x2 | 0x4 | 0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                // Without a view model the snack bar stays null, and null is both registered and
                // handed to the adapter.
                if (viewModel != null) {
                    // read viewModel.snackBar
                    viewModelSnackBar = viewModel.snackBar;
                }
                // Registering on every pass moves the watch from the old snack bar object to the
                // current one.
                updateRegistration(2, viewModelSnackBar);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // 0xa is viewModel plus invalidation (0x2 | 0x8), so a change to the snack bar alone
            // does not pass the view model on again.
            this.content.setViewModel(viewModel);
        }
        // Example: setViewModel leaves 0x2, so all three blocks run. A snack bar change leaves
        // 0x4, which passes this 0xe test and rebinds the text, while the 0xa test above skipped
        // content. A content change alone leaves 0x1, which passes neither test.
        if ((dirtyFlags & 0xeL) != 0) {

            // The snack bar is bound on the coordinator layout, the root of this app bar.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindSnackBarText(this.coordinatorLayout, viewModelSnackBar);
        }
        // The content binding's pending work runs after this one's, so it sees the view model just
        // set.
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
