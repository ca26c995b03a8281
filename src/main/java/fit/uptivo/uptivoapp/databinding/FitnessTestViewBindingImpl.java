/*
 * Binds the fitness test screen: a drawer layout with a relative layout that holds an included app
 * bar and a text view, and a navigation view. Dirty bits record what must be bound again: 0x1 for
 * the app bar, 0x2 for the view model and 0x8 for a full invalidation. Setting the view model sets
 * 0x2 and asks for a rebind, and executeBindings later takes the bits under the lock to update the
 * app bar and the text. Invalidation, the lifecycle owner and execution are all passed on to the
 * included app bar binding.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import fit.uptivo.uptivoapp.R;

public class FitnessTestViewBindingImpl extends FitnessTestViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots by index: 0 drawer layout, 1 relative layout, 2 text view, 3 included app bar
        // binding, 4 navigation view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Declares that slot 1 contains the app bar include, whose binding is placed in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_fitness_test"},
            new int[] {3},
            new int[] {fit.uptivo.uptivoapp.R.layout.app_bar_fitness_test});
        sViewsWithIds = new android.util.SparseIntArray();
        // The navigation view is found by its id and stored in slot 4.
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FitnessTestViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all five slots in one pass over the tree, before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FitnessTestViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the app bar binding and 1 for the view model.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarFitnessTestBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        // Makes change notices from the included binding reach onFieldChange as local field 0.
        setContainedBinding(this.appBar);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first full bind, which fills the text and hands the app bar the view model,
        // even if that is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 clears any other bits, since a full invalidation rebinds
                // everything anyway.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set here or while the included binding still has work to
            // do.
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
        // 418: viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel) variable);
        }
        // 58: config
        else if (58 == variableId) {
            setConfig((fit.uptivo.uptivoapp.BuildConfig) variable);
        }
        else {
            // Ids not used by this layout give false, so the variable is not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel ViewModel) {
        // Makes local field 1 observe this view model, routing its notices to onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    public void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig Config) {
        // Only assigned; it sets no bit, requests no rebind, and is not read when binding.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the app bar binding follows the same lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarFitnessTestBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarFitnessTestBinding AppBar, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Not checked in executeBindings; it only keeps the binding pending until the
                    // next pass, where executeBindingsOn updates the app bar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change sets the same bit as a new view model, so the app bar
                    // gets it again.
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
            // Copying and zeroing inside the lock keeps any bit set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel viewModel = mViewModel;
        // Passes when 0x2 or 0x8 is set. Flags 0x8 after construction give 0x8 & 0xa = 0x8; flags
        // 0x1 from an app bar change give 0, so the view model is not passed again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.appBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Joins the app_version string resource with a fixed literal; the result depends on
            // neither variable, so it is set only on a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (this.mboundView2.getResources().getString(R.string.app_version)) + "1.36.52.28");
        }
        // Executes the included binding's pending work in the same pass, after it got the view
        // model.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
