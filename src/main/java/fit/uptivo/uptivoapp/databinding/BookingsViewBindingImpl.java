/*
 * Binds bookings_view by mapping five views and bindings, forwarding the view model into the
 * included app bar, and writing a version label into a text view. Changes are recorded as bits in
 * mDirtyFlags under the object lock, and requestRebind schedules executeBindings. executeBindings
 * takes and clears the mask in one locked step, then acts on each bit group and finally flushes
 * the app bar's pending bindings. The app bar is invalidated, queried for pending work and given
 * the lifecycle owner alongside this binding.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BookingsViewBindingImpl extends BookingsViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the drawer root, 1 is the relative layout holding the include, 2 is the
        // text view, 3 is the app bar binding and 4 is the navigation view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_bookings"},
            new int[] {3},
            new int[] {fit.uptivo.uptivoapp.R.layout.app_bar_bookings});
        sViewsWithIds = new SparseIntArray();
        // The navigation view has no binding expression, so it is located by its id and stored at
        // slot 4.
        sViewsWithIds.put(fit.uptivo.uptivoapp.R.id.nav_view, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public BookingsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BookingsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field ids are 0 for the app bar and 1 for the view model, as onFieldChange
        // dispatches them.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarBookingsBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        setContainedBinding(this.appBar);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass fills both the app bar and the text
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since 0x8 covers every binding in
                // executeBindings.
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
        // Pending work inside the app bar counts as well, even when this binding's own mask is 0.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave everything untouched and return false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.bookings.BookingsViewModel) variable);
        }
        else if (58 == variableId) {
            setConfig((fit.uptivo.uptivoapp.BuildConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.bookings.BookingsViewModel ViewModel) {
        // Switches the observed view model in local slot 1, so that its later changes reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    public void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig Config) {
        // Stores the value without setting a dirty bit or requesting a rebind.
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
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarBookingsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.bookings.BookingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarBookingsBinding AppBar, int fieldId) {
        // Only a change event for BR._all marks the app bar dirty; any other field id returns
        // false and nothing is rebound.
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.bookings.BookingsViewModel ViewModel, int fieldId) {
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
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
        fit.uptivo.uptivoapp.components.bookings.BookingsViewModel viewModel = mViewModel;
        // Mask 0x2 (view model set) gives 0x2 & 0xa = 2, so the view model is pushed; mask 0x1
        // gives 0, so it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                this.appBar.setViewModel(viewModel);
        }
        // Only on a full refresh, because the text depends on no variable: it is the app_version
        // string resource followed by a fixed literal.
        if ((dirtyFlags & 0x8L) != 0) {
            // read @string/app_version + version name
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
                    mboundView2.getResources().getString(fit.uptivo.uptivoapp.R.string.app_version) + "1.36.52.28");
        }
        // Called unconditionally, so the app bar's own dirty bindings run in the same pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

}
