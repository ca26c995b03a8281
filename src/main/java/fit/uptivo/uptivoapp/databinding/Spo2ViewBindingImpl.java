/*
 * Concrete binding for spo2_view that keeps its views in step with the SpO2 view model through a
 * bit mask of dirty flags. Setters and observer callbacks set bits under a lock and request a
 * rebind. executeBindings then takes and clears the mask in one locked step and does only what the
 * set bits call for. Bit 0x1 marks a change reported by the app bar binding, 0x2 a new or changed
 * view model, and 0x8 a full invalidation. The included app bar binding acts as a child:
 * invalidation, pending checks, the lifecycle owner and binding execution are all passed down to
 * it.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import fit.uptivo.uptivoapp.R;

public class Spo2ViewBindingImpl extends Spo2ViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots; the include of app_bar_spo2 sits inside the view in slot
        // 1, and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_spo2"},
            new int[] {3},
            new int[] { R.layout.app_bar_spo2});
        sViewsWithIds = new SparseIntArray();
        // nav_view carries no binding expression, so it is found by id and put in slot 4.
        sViewsWithIds.put(R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public Spo2ViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the five-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private Spo2ViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are registered: 0 for the app bar binding and 1 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarSpo2Binding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        setContainedBinding(this.appBar);
        // Clears the tags that mapBindings used to find these views.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones mask becomes 0x8, and the first
        // executeBindings both passes the model to the app bar and sets the version text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending 0x1 or 0x2 bits are dropped; 0x8 alone
                // already makes executeBindings repeat both of its steps.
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
        // Work still pending in the included binding counts too, so this is true if either mask is
        // non-zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418: viewModel, 58: config
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel) variable);
        }
        else if (58 == variableId) {
            setConfig((fit.uptivo.uptivoapp.BuildConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel ViewModel) {
        // Moves the observer from any earlier view model to this one under local field 1, so its
        // change events come back through onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with only 0x2 set, 0x2 & 0xa is non-zero, so the app bar receives the
            // model, but 0x2 & 0x8 is zero, so the version text is left unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    public void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig Config) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mConfig.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included app bar observes LiveData under this
        // lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result tells the base class that a rebind is needed; false means the
                // change is ignored.
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarSpo2Binding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarSpo2Binding AppBar, int fieldId) {
        // Only field id 0, the catch-all id for the whole object, marks this dirty; events for
        // single properties return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change on the observed model sets 0x2, so the next pass hands
                    // the model to the app bar again.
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
        fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel viewModel = mViewModel;
        // 0xa is 0x2 | 0x8, so the app bar gets the model after a new view model or a full
        // invalidation, but not after a 0x1 change reported only by the app bar.
        if ((dirtyFlags & 0xaL) != 0) {
            this.appBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Shows the app_version string resource followed by a fixed literal; because it reads
            // no variable, only a full invalidation rewrites it.
            TextViewBindingAdapter.setText(this.mboundView2, (this.mboundView2.getResources().getString(R.string.app_version) + "1.36.52.28"));
        }
        // Runs the app bar's own pending bindings now, after it may have received the model above.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
