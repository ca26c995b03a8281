/*
 * Tracks changes in a bit field and writes them to the clubs views in batches. Setting the view
 * model, or a change reported by the app bar or the view model, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes the bits, pushes the model into the included app
 * bar binding, writes the version label on a full rebind and then runs the app bar's own bindings.
 * Every read or write of mDirtyFlags holds the instance lock.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fit.uptivo.uptivoapp.R;

public class ClubsViewBindingImpl extends ClubsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 drawer root, 1 relative layout, 2 version text, 3 included app
        // bar, 4 navigation view. The app bar include sits inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_clubs"},
            new int[] {3},
            new int[] {R.layout.app_bar_clubs});
        sViewsWithIds = new SparseIntArray();
        // The navigation view is the one view mapped by its id, to slot 4, which is where the
        // private constructor reads it.
        sViewsWithIds.put(R.id.nav_view, 4);
    }
    private final RelativeLayout mboundView1;
    private final android.widget.TextView mboundView2;

    public ClubsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClubsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is the app bar binding and slot 1 is the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarClubsBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        // Registers the included binding so its pending changes run along with this one.
        setContainedBinding(this.appBar);
        // Tags that only served to find the views are cleared once the views are collected, and
        // setRootTag marks the root with this binding.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first pass must write the version label and push the view model to the app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Assigning replaces any partial bits, because the
                // full rebind already covers them.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, or it would keep stale values after a full
        // rebind.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work covers this binding's bits and also the included app bar's, because
            // executeBindings runs both.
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
        // Any other variable id returns false, so the caller can tell it does not belong to this
        // layout.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.clubs.ClubsViewModel) variable);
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
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.clubs.ClubsViewModel ViewModel) {
        // Observes the new view model in slot 1 so its changes set bit 0x2.
        updateRegistration(1, ViewModel);
        // The field is set before the dirty bit, so the rebind that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig Config) {
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and a true result marks the
        // change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarClubsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.clubs.ClubsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarClubsBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is not tested in executeBindings, so it only forces a pass whose
                    // sole effect is running the app bar's own bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.clubs.ClubsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change reported with field id 0 sets the same bit as a new model, so the
                    // app bar gets the model pushed again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during the pass then
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so this pass uses a single model even if setViewModel runs on
        // another thread.
        fit.uptivo.uptivoapp.components.clubs.ClubsViewModel viewModel = mViewModel;
        // 0xa = 0x2 | 0x8: only a new view model or a full rebind pushes it to the app bar.
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: right after construction the flags are 0x8, so this push, the label and the
            // app bar pass all run. A later setViewModel leaves 0x2, which passes 0xa but fails
            // 0x8, so only the push and the app bar pass run.
            appBar.setViewModel(viewModel);
        }
        // The version label depends only on resources, so it is written only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            // The label is the app_version string with a fixed literal appended, resolved from the
            // label's own resources.
            TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.app_version) + "1.36.52.28");
        }
        // Runs the app bar's pending bindings after it has received the view model.
        executeBindingsOn(appBar);
    }
    // dirty flag: 0x1 appBar, 0x2 viewModel, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
