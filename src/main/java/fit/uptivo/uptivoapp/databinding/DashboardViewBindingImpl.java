/*
 * Binds the dashboard drawer layout to a DashboardViewModel and drives the included app bar
 * binding as a child. Setting the view model registers it for change callbacks, sets a dirty bit
 * and requests a rebind. The later executeBindings pass takes the bits under the lock, hands the
 * view model to the app bar and, on a full pass, writes the version label. All dirty state is one
 * long guarded by this object's monitor. Invalidation, pending-work checks and the lifecycle owner
 * are all forwarded to the app bar, so the two layouts stay in step.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class DashboardViewBindingImpl extends DashboardViewBinding  {

    /**
     * Slot table that mapBindings reads to place the included app bar; built once in the static
     * block and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers for views that are found by id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. Slot 1, the RelativeLayout, includes app_bar_dashboard, whose binding lands
        // in slot 3. The nav view has no binding expression, so it is found by id into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_dashboard"},
            new int[] {3},
            new int[] {R.layout.app_bar_dashboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * The version label view, taken from slot 2 of the mapped array.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks the root and fills a five-element array indexed by the slot numbers set in
     * the static block; the private constructor then casts each element by position.
     */
    public DashboardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the slot numbers in the static tables. If the layout changes and the
     * tables do not, the wrong view ends up in a field and the cast fails.
     */
    private DashboardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 is the app bar binding and 1 is the view model.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarDashboardBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        // Registers the app bar as a child binding so it is driven from this one.
        setContainedBinding(this.appBar);
        // Binding tags are only used to find views during mapping, so they are cleared once the
        // views are captured.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. The app bar is invalidated as well, so both
                // layouts rebind.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        // Schedules executeBindings rather than running it now, so several changes made in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending here too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 418 routes to setViewModel and id 58 to setConfig. Any other id returns false and
        // changes nothing, which tells the caller this layout has no such variable.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel) variable);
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
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel ViewModel) {
        // Moves the slot 1 change listener to the new view model, so its changes arrive in
        // onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a view model change; executeBindings tests it with the mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its own view model property changed.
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
        // Forwarded so the app bar observes with the same lifecycle owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; an unknown slot returns false
        // and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarDashboardBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarDashboardBinding AppBar, int fieldId) {
        // Only fieldId 0, which stands for the whole object changing, sets a bit. Any other
        // property id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty. A change to any single property id returns
        // false here and triggers no rebind from this binding.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the lock. A change that lands during the pass sets fresh
        // bits and schedules another rebind, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.dashboard.DashboardViewModel viewModel = mViewModel;

        // 0xa is 0x8 | 0x2: the app bar gets the view model on a full invalidation or a view model
        // change.
        if ((dirtyFlags & 0xaL) != 0) {

            this.appBar.setViewModel(viewModel);
        }
        // The version label depends on no variable, so it is set only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            // The label is the app_version string resource followed by a fixed suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.app_version) + "1.36.52.28"
            );
        }
        // Runs after setViewModel above, so the app bar binds the new view model in this same
        // pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
