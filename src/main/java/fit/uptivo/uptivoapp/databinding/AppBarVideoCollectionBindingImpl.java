/*
 * Keeps the included content binding's view model in step with this binding's own. Calling
 * setViewModel, or a property change on the model, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the object lock. It pushes mViewModel into
 * content when the model bit or the full-rebind bit is set, then runs content's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all reach into content as
 * well, so the pair behaves as one binding to callers.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the app bar of a video collection: a coordinator-layout root holding the included
 * collection content and a toolbar. Its only variable, the view model, is passed down to the
 * included content.
 */
public class AppBarVideoCollectionBindingImpl extends AppBarVideoCollectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 is the root, 1 is the included content_video_collection,
        // and 2 is the toolbar found by id. The casts in the private constructor depend on these
        // slot numbers.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_video_collection"},
            new int[] {1},
            new int[] {R.layout.content_video_collection});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    /**
     * Root view in slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and returns a 3-element array indexed by the slot
     * numbers set up in the static block.
     */
    public AppBarVideoCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarVideoCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the included content binding, and 1 is the view
        // model.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.ContentVideoCollectionBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Registers the included binding, so that its changes arrive here as local field 0.
        setContainedBinding(this.content);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's layout tag is cleared once its slot is filled, and setRootTag then ties the
        // root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings hands the view model to content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" bit. It lies inside the 0x6 mask, so a full rebind still sets
                // content's view model.
                mDirtyFlags = 0x4L;
        }
        // Invalidating content too means a full rebind also refreshes everything inside the
        // included layout, not only the model hand-off.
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
        // 418 is the only variable id this binding accepts. Any other id returns false, and
        // nothing is set.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel ViewModel) {
        // Moves local field 1 to the new model, so that its property changes reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told about the new model before the rebind is scheduled.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps content's lifecycle-aware observations tied to the same owner
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations: 0 comes from setContainedBinding and 1 from
        // updateRegistration in setViewModel. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentVideoCollectionBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentVideoCollectionBinding Content, int fieldId) {
        // Only fieldId 0 marks content dirty. A change reported for any other property id returns
        // false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel ViewModel, int fieldId) {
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
            // Flags are copied and cleared under the lock. Changes arriving during the pass set
            // new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel viewModel = mViewModel;

        // 0x6 is viewModel (0x2) or all (0x4). A content-only change (0x1) skips this.
        if ((dirtyFlags & 0x6L) != 0) {
                    // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so
                    // this runs. If only content changed, the flags are 0x1, and 0x1 & 0x6 is 0,
                    // so content keeps its model and only its own bindings run.
                    content.setViewModel(viewModel);
        }
        // Content's own pending bindings run in this same pass, after it has received the view
        // model.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}
