/*
 * Binds activities_view by mapping five slots, observing the app bar binding and the view model,
 * and forwarding the model to the app bar. It also fills a TextView with text built from a string
 * resource. Changes set bits in mDirtyFlags under the instance lock and request a rebind, and
 * executeBindings reads and clears them. Bit 0x1 marks an app bar change, 0x2 a model change and
 * 0x8 a full refresh.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class ActivitiesViewBindingImpl extends ActivitiesViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the drawer root, 1 the RelativeLayout, 2 the TextView, 3 the app bar that the
        // include in slot 1 fills from app_bar_activities, and 4 the nav_view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_activities"},
            new int[] {3},
            new int[] {R.layout.app_bar_activities});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivitiesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitiesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 for the app bar and 1 for the model, matching the onFieldChange
        // cases.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarActivitiesBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        // Registers the app bar as a child so its pass runs inside this one.
        setContainedBinding(this.appBar);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root so a later bind on this view finds this binding.
        setRootTag(root);
        // Sets 0x8 so the first pass both pushes the model and writes the TextView text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits, including the all-ones start, become only
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        // The app bar's own flags are separate, so it is invalidated as well.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or the app bar has unflushed bits.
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
        // 418 selects viewModel and 58 selects config; any other id returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel) variable);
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
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel ViewModel) {
        // Moves observation in slot 1 to the new model; null removes the old listener only.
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
        // Stores the value only; it marks nothing dirty and nothing in executeBindings reads it.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that lifecycle-aware values in the included layout use the same owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarActivitiesBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarActivitiesBinding AppBar, int fieldId) {
        // Only fieldId 0, a whole-object change, sets a bit; any other field returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel ViewModel, int fieldId) {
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
            // Copying and clearing together under the lock keeps bits set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel viewModel = mViewModel;
        java.lang.String androidxDatabindingEmptyDataStringMboundView2AndroidStringAppVersion = null;
        // 0xa is 0x2 | 0x8, so a new model or a full refresh pushes the model, but an app bar
        // change alone (0x1) does not.
        if ((dirtyFlags & 0xaL) != 0) {

            appBar.setViewModel(viewModel);
        }
        // The text is built only when 0x8 is set. setViewModel and field changes never set that
        // bit, so only invalidateAll, including the one in the constructor, rewrites the text.
        if ((dirtyFlags & 0x8L) != 0) {

                // The result is the app_version resource string followed directly by the fixed
                // literal, with no separator added.
                androidxDatabindingEmptyDataStringMboundView2AndroidStringAppVersion = mboundView2.getResources().getString(R.string.app_version) + "1.36.52.28";
        }
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingEmptyDataStringMboundView2AndroidStringAppVersion);
        }
        // Always runs the app bar's pending bindings after the local work.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
