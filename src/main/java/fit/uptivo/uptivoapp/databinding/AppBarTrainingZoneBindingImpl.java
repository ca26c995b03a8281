/*
 * Binds the training-zone app bar to a TrainingZoneViewModel: it hands the view model to the
 * included zone content binding and sets the view model's outside-zones touch listener on the
 * toolbar. Only the view model is observed, in slot 0. setViewModel, a whole-object change and
 * invalidateAll set the only two bits, and either bit triggers every update in executeBindings. No
 * view is looked up by id, so mapBindings finds every view through its layout tag.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppBarTrainingZoneBindingImpl extends AppBarTrainingZoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view at index 2, the zone container, and puts
        // content_training_zone into slot 3; slot 1 is the toolbar.
        sIncludes.setIncludes(2, 
            new String[] {"content_training_zone"},
            new int[] {3},
            new int[] {fit.uptivo.uptivoapp.R.layout.content_training_zone});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final android.widget.RelativeLayout zoneContainer;
    @NonNull
    private final fit.uptivo.uptivoapp.databinding.ContentTrainingZoneBinding zoneContent;

    public AppBarTrainingZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarTrainingZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: the view model at index 0, the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.zoneContainer = (android.widget.RelativeLayout) bindings[2];
        this.zoneContainer.setTag(null);
        this.zoneContent = (fit.uptivo.uptivoapp.databinding.ContentTrainingZoneBinding) bindings[3];
        // Makes this binding the parent of the zone content binding, so the child's rebind
        // requests go through this binding.
        setContainedBinding(this.zoneContent);
        // Tags are cleared on each mapped view once it is held in a field.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag; with 0x1 it makes up mask 0x3, so any pending bit
                // runs the whole bind.
                mDirtyFlags = 0x2L;
        }
        zoneContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The zone content keeps its own dirty state, so its pending work also counts here.
        if (zoneContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 418 reaches setViewModel; any other id returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel ViewModel) {
        // Slot 0 here, because this binding observes nothing else.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        zoneContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) dirties the binding; any other field id returns
        // false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnTouchListener viewModelOnTouchOutsideZones = null;
        fit.uptivo.uptivoapp.components.trainingZone.TrainingZoneViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // The listener is fetched again on every dirty pass; with no view model it stays
                // null and null is passed to the helper.
                if (viewModel != null) {
                    // read viewModel::OnTouchOutsideZones
                    viewModelOnTouchOutsideZones = (viewModel).OnTouchOutsideZones();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both updates share the 0x3 mask, so they always run together.
            this.zoneContent.setViewModel(viewModel);
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.onTouchListener(this.toolbar, viewModelOnTouchOutsideZones);
        }
        // Runs the zone content's pending bindings after it has received the view model.
        executeBindingsOn(zoneContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
