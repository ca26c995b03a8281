/*
 * Binds the challenges screen. Its drawer-layout root holds a RelativeLayout with the included app
 * bar and a version TextView, plus a navigation view. setViewModel registers the
 * ChallengesViewModel as local field 1 and requests a rebind. executeBindings then copies and
 * clears the dirty bits, writes the version text only on a full rebind, hands the model to the app
 * bar when the model or full-rebind bit is set, and finally runs the app bar's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to appBar, so the two
 * bindings act as one.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ChallengesViewBindingImpl extends ChallengesViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the drawer root, 1 the RelativeLayout holding the include, 2 the
        // TextView, 3 the app bar binding and 4 the navigation view. The casts in the private
        // constructor rely on this numbering.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_challenges"},
            new int[] {3},
            new int[] {R.layout.app_bar_challenges});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChallengesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array by walking the root tree once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChallengesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is appBar and 1 is the view model.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarChallengesBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        // Makes appBar's changes arrive through onFieldChange as local field 0.
        setContainedBinding(this.appBar);
        // Clearing these tags after mapping leaves setRootTag to mark the root as owned by this
        // binding.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It lies inside both masks tested by executeBindings,
                // so a full pass sets the text and the app bar's model.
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
        // 418 selects the view model and 58 the config. Any other id returns false and changes
        // nothing.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.challenges.ChallengesViewModel) variable);
        }
        else if (58 == variableId) {
            setConfig((fit.uptivo.uptivoapp.BuildConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.challenges.ChallengesViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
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
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarChallengesBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.challenges.ChallengesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarChallengesBinding AppBar, int fieldId) {
        // Only whole-object notifications (BR._all) mark appBar dirty. Property-specific ids
        // return false.
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.challenges.ChallengesViewModel ViewModel, int fieldId) {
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
        // Example: setViewModel leaves the flags at 0x2. Since 0x2 & 0x8 is 0, the version text is
        // skipped, but 0x2 & 0xa is nonzero, so the app bar gets the model. After invalidateAll
        // the flags are 0x8, which passes both tests and also sets the text from the app_version
        // string plus a fixed suffix.
        fit.uptivo.uptivoapp.components.challenges.ChallengesViewModel viewModel = mViewModel;

        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ((this.mboundView2.getResources().getString(fit.uptivo.uptivoapp.R.string.app_version)) + ("1.36.52.28")));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.appBar.setViewModel(viewModel);
        }
        // Runs after the model hand-off, so the app bar's own pass sees the new model.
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
    //end
}
