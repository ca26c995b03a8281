/*
 * Fills in the biometrics binding by locating the drawer, container, version text, navigation view
 * and included app bar. It passes the biometrics view model down to the app-bar binding and sets
 * the version text once per full refresh. setViewModel and changes in the observed view model set
 * bits in mDirtyFlags and request a rebind. executeBindings clears the bits, updates what they
 * cover and then runs the app-bar binding. Lifecycle owner, invalidation and pending-binding
 * checks are forwarded to the included app bar.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class BiometricsViewBindingImpl extends BiometricsViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five view slots: 0 the drawer root, 1 the container that declares the include,
        // 2 the version text, 3 the app-bar binding and 4 the navigation view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_biometrics"},
            new int[] {3},
            new int[] {R.layout.app_bar_biometrics});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final android.widget.TextView versionText;

    public BiometricsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BiometricsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 the app-bar binding and 1 the view model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarBiometricsBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        setContainedBinding(this.appBar);
        this.drawerLayout.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.versionText = (android.widget.TextView) bindings[2];
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes both masks tested in executeBindings (0xa and 0x8), so both the
                // version text and the app-bar view model are rebound.
                mDirtyFlags = 0x8L;
        }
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
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 418 routes to the view model and id 58 to the config; any other id returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel) variable);
        }
        else if (58 == variableId) {
            setConfig((fit.uptivo.uptivoapp.BuildConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel ViewModel) {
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
        // Only stores the reference for getConfig. No flag is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarBiometricsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarBiometricsBinding AppBar, int fieldId) {
        // Field id 0 means the whole app-bar binding changed. It sets bit 0x1, which no mask in
        // executeBindings tests, so no view here is updated for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel ViewModel, int fieldId) {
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
            // The flags are read and reset under the lock, so bits set during the pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.biometrics.BiometricsViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs for a view model change (0x2) or a full refresh (0x8). For example, a
            // setViewModel call leaves 0x2, and 0x2 & 0xa is nonzero.
            this.appBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh, because the text depends on no variable. It is the
            // app_version string resource followed by a fixed suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, this.versionText.getResources().getString(R.string.app_version) + "1.36.52.28");
        }
        // The app bar runs after it has received the view model.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
