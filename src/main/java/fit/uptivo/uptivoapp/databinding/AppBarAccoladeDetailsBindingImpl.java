/*
 * Binds the accolade details app bar: a coordinator layout root that includes the content layout
 * and holds the toolbar. It watches the view model as a whole and also watches that model's
 * snackBar field, and each change sets a bit in mDirtyFlags. executeBindings then passes the model
 * to the content binding, binds the snackbar text onto the root view, and finally runs the content
 * binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into
 * the content binding.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocore.util.DataBindingHelpersCore;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;

public class AppBarAccoladeDetailsBindingImpl extends AppBarAccoladeDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root is 0, the content binding is 1 and is included from view 0, and
        // the toolbar is 2, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_accolade_details"},
            new int[] {1},
            new int[] {R.layout.content_accolade_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AppBarAccoladeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarAccoladeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is content, 1 is the view model, 2 is the view model's
        // snackBar.
        super(bindingComponent, root, 3
            , (fit.uptivo.uptivoapp.databinding.ContentAccoladeDetailsBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        setContainedBinding(this.content);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone forces a full pass, because both masks tested in executeBindings, 0xe
                // and 0xa, contain it.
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
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel ViewModel) {
        // Moves the listener on local field 1 to the new model; the snackBar listener is
        // re-registered later, in executeBindings.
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
                return onChangeContent((fit.uptivo.uptivoapp.databinding.ContentAccoladeDetailsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel) object, fieldId);
            case 2 :
                // Slot 2 fires when the currently registered snackBar object reports a change.
                return onChangeViewModelSnackBar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(fit.uptivo.uptivoapp.databinding.ContentAccoladeDetailsBinding Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsViewModel viewModel = mViewModel;
        SnackbarConfiguration viewModelSnackBar = null;
        // 0xe is 0x2 | 0x4 | 0x8: a new model, a changed snackBar or a full rebind, any of which
        // may mean a different snackBar reference.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelSnackBar = viewModel.snackBar;
            }
            // Re-registering on each such pass keeps the listener on the current snackBar; when it
            // is null, the listener is dropped.
            updateRegistration(2, viewModelSnackBar);
        }
        // Example: a snackBar change alone leaves 0x4, so 0x4 & 0xa is 0 and content keeps its
        // model, while 0x4 & 0xe is nonzero and the text below is rebound.
        if ((dirtyFlags & 0xaL) != 0) {
            content.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when there is no view model.
            DataBindingHelpersCore.bindSnackBarText(this.mboundView0, viewModelSnackBar);
        }
        // Runs last, so the content binding works with the model just handed to it.
        executeBindingsOn(content);
    }
    // dirty flag: 0x1 content, 0x2 viewModel, 0x4 viewModel.snackBar, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
