/*
 * Mirrors the settings screen's state from a GeneralSettingsViewModel. A new view model, or a
 * whole-object change from it, raises a dirty bit and schedules a rebind. The later
 * executeBindings pass swaps the flags out under the lock, gives the view model to the included
 * app bar and, on a full refresh, fills the version label. The app bar include is its own binding,
 * tied in as a contained binding, so invalidation, pending-work checks, the lifecycle owner and
 * its binding pass all run through this class. All views are resolved once in the constructor from
 * the array mapBindings builds.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the account settings layout: a DrawerLayout root, an included app bar and a version
 * label. Dirty bits: 0x1 app bar changed, 0x2 viewModel set, 0x8 full refresh.
 */
public class GeneralSettingsViewBindingImpl extends GeneralSettingsViewBinding {

    /**
     * Tells mapBindings that the view in slot 1 holds the app_bar_general_settings include and
     * that its binding goes to slot 3; only the public constructor passes it on.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 drawer root, 1 RelativeLayout, 2 version TextView, 3 included app
        // bar, 4 nav view, which is found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 1, and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_general_settings"},
            new int[] {3},
            new int[] {fit.uptivo.uptivoapp.R.layout.app_bar_general_settings});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings scans the inflated tree once and returns a five-entry array indexed by slot. The
     * private constructor then casts each entry, so a layout whose slots differ from this order
     * would fail on the casts.
     */
    public GeneralSettingsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GeneralSettingsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the app bar and 1 is the viewModel.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarGeneralSettingsBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        // Makes this binding the container of the app bar binding, so rebinds the app bar requests
        // are driven from this binding's pass.
        setContainedBinding(this.appBar);
        // Clears the tags that mapBindings used to locate these views.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so looking up the binding from that view yields
        // this instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8, so the first pass sets the label and
        // hands the viewModel to the app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Marks the included binding fully dirty too, so both refresh together.
        appBar.invalidateAll();
        // Only schedules the pass; changes made before it runs are merged into one
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting only in the app bar still counts as pending for this binding.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418: viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel) variable);
        }
        // 58: config
        else if (58 == variableId) {
            setConfig((fit.uptivo.uptivoapp.BuildConfig) variable);
        }
        else {
            // Any other id is rejected with false and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel ViewModel) {
        // Local field 1 now observes this viewModel, and its changes come back through
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that the viewModel property has a new value.
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    public void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig Config) {
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include uses the same owner, so it observes and rebinds under this screen's
        // lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by observed slot. Returning true makes the base class schedule a rebind, and false
     * discards the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarGeneralSettingsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is never tested in executeBindings. It only keeps this binding pending, so the next
     * pass runs executeBindingsOn(appBar).
     */
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarGeneralSettingsBinding AppBar, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel ViewModel, int fieldId) {
        // A notification for all properties marks the viewModel dirty; one for a single named
        // property returns false and leaves the flags alone.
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
        // Reads and clears the flags under the lock, so bits set during this pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel viewModel = mViewModel;
        // 0xa is 0x2 | 0x8, meaning a new viewModel or a full refresh. After setViewModel alone
        // the flags are 0x2: the app bar gets the viewModel and the label is left as is.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null viewModel is handed down unchanged.
            this.appBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Label text is the app_version string followed by fixed version text. It is written
            // only on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (this.mboundView2.getResources().getString(R.string.app_version)) + "1.36.52.28");
        }
        // Runs last, so the app bar binds with the viewModel it was just given.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
