/*
 * Binds the training app bar to a TrainingViewModel: the view model goes to the included content
 * binding and its training type name to the title TextView. Changes reach mDirtyFlags through
 * setViewModel or onFieldChange and then trigger a rebind, where executeBindings uses bit masks to
 * pick which views to update. Only two slots are observed, the content binding (0) and the view
 * model (1), and view-model field id 401 marks the type name dirty.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppBarTrainingBindingImpl extends AppBarTrainingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 receives the included content_training layout, slot 1 the tagged title view and
        // slot 3 the toolbar found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_training"},
            new int[] {2},
            new int[] {fit.uptivo.uptivoapp.R.layout.content_training});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public AppBarTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: no snackbar slot here, unlike the other app bars.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (fit.uptivo.uptivoapp.databinding.ContentTrainingBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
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
                // 0x8 lies in both masks 0xe and 0xa, so after invalidation the title and the
                // content's view model are both rebound.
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
        // Only id 418 maps to setViewModel; others report false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.training.TrainingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.training.TrainingViewModel ViewModel) {
        // Moves the slot-1 listener to the new model so its property changes come back through
        // onFieldChange case 1.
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
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentTrainingBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.training.TrainingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentTrainingBinding ContentTraining, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.training.TrainingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 401) {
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
        // Snapshot and clear under the lock, so changes during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // An int, handed to TextView.setText(int), which treats it as a string resource id; it
        // stays 0 when there is no view model.
        int viewModelTrainingTypeName = 0;
        fit.uptivo.uptivoapp.components.training.TrainingViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.TrainingTypeName
                    viewModelTrainingTypeName = viewModel.getTrainingTypeName();
                }
        }
        // 0xa = view model or catch-all; for example dirtyFlags 0x4 alone skips this and leaves
        // the content's model as it was.
        if ((dirtyFlags & 0xaL) != 0) {

            this.content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.appBarId.setText(viewModelTrainingTypeName);
        }
        // Flushes the included binding after it has been given the view model.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.trainingTypeName
        flag 3 (0x8L): null
    flag mapping end*/
}
