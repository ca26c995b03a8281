/*
 * Binds the fitness test result screen, where a drawer layout holds a relative layout with an
 * included result app bar and a text view, beside a navigation view. A new view model or a change
 * notice from it sets bit 0x2, an app bar change sets 0x1, and invalidateAll sets 0x8.
 * executeBindings copies and clears these bits under the lock, then uses them to decide whether to
 * pass the view model to the app bar and whether to write the text. The included binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import fit.uptivo.uptivoapp.R;

public class FitnessTestResultViewBindingImpl extends FitnessTestResultViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 drawer layout, 1 relative layout, 2 text view, 3 included result app bar
        // binding, 4 navigation view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 1, and its binding is stored in slot 3 rather
        // than as a plain view.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_fitness_test_result"},
            new int[] {3},
            new int[] {fit.uptivo.uptivoapp.R.layout.app_bar_fitness_test_result});
        sViewsWithIds = new android.util.SparseIntArray();
        // nav_view is found by its id alone and stored in slot 4.
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FitnessTestResultViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built once from the view tree, and the private constructor casts each slot
        // to its known type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FitnessTestResultViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: index 0 is the app bar binding and index 1 the view model, the same
        // indexes used in setViewModel and onFieldChange.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarFitnessTestResultBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        // Without this, changes inside the included app bar would not reach onFieldChange as local
        // field 0.
        setContainedBinding(this.appBar);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests the first bind; it writes the text and gives the app bar the current, possibly
        // null, view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, so the bits become exactly 0x8, which executeBindings
                // reads as a request for every binding.
                mDirtyFlags = 0x8L;
        }
        // The included binding is marked fully dirty too, so it rebinds in the same pass.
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
        // A binding counts as pending while its own bits are set or the included binding still has
        // work.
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
            // Returns false for any id this layout does not declare, so the caller knows the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel ViewModel) {
        // Local field 1 now follows this view model, so its change notices call onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    public void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig Config) {
        // Stored only; the value marks nothing dirty and is not read when the views are bound.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included app bar binding on the same lifecycle owner as this one.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarFitnessTestResultBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarFitnessTestResultBinding AppBar, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit keeps hasPendingBindings true; the app bar itself is updated by
                    // executeBindingsOn whatever the bits are.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change is handled like a new view model, so the app bar
                    // receives it again on the next pass.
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
            // The copy is taken and the field zeroed while holding the lock, so a concurrent
            // setter's bit is kept for the following pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.fitnessTest.FitnessTestViewModel viewModel = mViewModel;
        // 0xa covers 0x2 and 0x8. For example, flags 0x2 give 0x2 & 0xa = 0x2, so the app bar gets
        // the new view model; flags 0x1 give 0, so it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.appBar.setViewModel(viewModel);
        }
        // The text depends on neither variable, so it is written only on a full invalidation such
        // as the one at construction.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, (this.mboundView2.getResources().getString(R.string.app_version)) + "1.36.52.28");
        }
        // Lets the included binding apply its pending changes now, after it received the view
        // model above.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
