/*
 * Carries out FileViewerViewBinding for a drawer layout. The included app bar has its own binding,
 * observed in slot 0, and the view model is observed in slot 1. Setting or changing the view model
 * marks flag 0x2, and the next executeBindings hands the model to the app bar binding, then runs
 * that child's pending bindings in the same pass. The version text is written only on
 * invalidate-all, and invalidateAll, hasPendingBindings and setLifecycleOwner are all passed on to
 * the included binding so parent and child stay in step.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FileViewerViewBindingImpl extends FileViewerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 5 binding slots as mapBindings. The view at index 1 includes
        // app_bar_file_viewer, and that child binding is stored at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"app_bar_file_viewer"}
            , new int[] {3}
            , new int[] {fit.uptivo.uptivoapp.R.layout.app_bar_file_viewer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FileViewerViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FileViewerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: the app bar binding in slot 0 and the view model in slot 1. The
        // drawer is the root at index 0, and the navigation view, found by id, is at index 4.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarFileViewerBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        // Registers the app bar as a child of this binding, so its binding work is driven from
        // this binding's passes.
        setContainedBinding(this.appBar);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is the invalidate-all bit. It matches both masks in
                // executeBindings, so the version text and the app bar's model are both refreshed.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so it also fully refreshes on the next pass.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending for the whole binding, because its work runs inside
        // executeBindings here.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 418 is viewModel and id 58 is config. Any other id returns false, meaning this layout
        // has no such variable.
        boolean variableSet = true;
        // 418: viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerViewModel) variable);
        }
        // 58: config
        else if (58 == variableId) {
            setConfig((fit.uptivo.uptivoapp.BuildConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerViewModel ViewModel) {
        // Observing the model in slot 1 routes its changes to onChangeViewModel, which only reacts
        // to field id 0 (the whole model).
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig Config) {
        // Only stores the value: no flag is set and no rebind is requested, and executeBindings
        // never reads mConfig, so setting it changes no view.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so the included app bar binding can follow the same
        // lifecycle as this one.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarFileViewerBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarFileViewerBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerViewModel viewModel = mViewModel;
        // 0xa is the viewModel bit (0x2) plus invalidate-all (0x8). For example, setViewModel sets
        // 0x2, so the next pass hands the new model, possibly null, to the app bar.
        if ((dirtyFlags & 0xaL) != 0) {

            this.appBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Joins the app_version string resource with a fixed suffix. No observed value feeds
            // this text, so it is written only on invalidate-all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(fit.uptivo.uptivoapp.R.string.app_version) + "1.36.52.28");
        }
        // Runs the app bar's pending bindings after its view model was set above, so it binds with
        // the new model in this same pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
