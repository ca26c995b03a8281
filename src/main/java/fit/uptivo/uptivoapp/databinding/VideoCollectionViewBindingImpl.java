/*
 * Binds the video collection layout to its view model and keeps an included app bar binding in
 * step with it. The static tables let mapBindings place the included app_bar_video_collection
 * layout in slot 3 and nav_view in slot 4, so the constructor reads all five views from one array.
 * Changes are kept as bits in mDirtyFlags: a new or changed view model sets 0x1 and invalidateAll
 * sets 0x4. executeBindings takes and clears those bits under a lock, passes the model to the
 * include, writes the version label and then runs the include's own bindings.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class VideoCollectionViewBindingImpl extends VideoCollectionViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the drawer root, 1 a RelativeLayout, 2 the version TextView, 3 the
        // included app bar, 4 the navigation view.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_video_collection"},
            new int[] {3},
            new int[] {R.layout.app_bar_video_collection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final AppBarVideoCollectionBinding mboundView11;

    public VideoCollectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoCollectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: index 0 is the view model, matching updateRegistration(0, ...)
        // in setViewModel.
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (AppBarVideoCollectionBinding) bindings[3];
        // Registering the include makes it part of this binding's rebind cycle.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass sets the static text and
        // hands the still-null view model to the app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: from the all-ones start value this leaves 0x4, which
                // still matches the 0x5 mask, so the include also receives the view model.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so a caller can tell this layout declares no such variable.
        boolean variableSet = true;
        // 418: viewModel, 58: config
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel) variable);
        }
        else if (58 == variableId) {
            setConfig((fit.uptivo.uptivoapp.BuildConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel ViewModel) {
        // Moves the change listener from the previous model to this one, so its notifications come
        // back through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    public void setConfig(@Nullable fit.uptivo.uptivoapp.BuildConfig Config) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // here does not read it.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel ViewModel, int fieldId) {
        // Field id 0 signals a change of the whole observable; other property ids are ignored
        // because this layout reads no single property of the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock means changes arriving during this pass set new
        // bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field Variables
        fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel viewModel = mViewModel;
        // Resources Lookups and Setters, Variables Dependencies
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView11.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The app_version resource text followed by a fixed literal; it is only rewritten on a
            // full invalidation because it depends on nothing that changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.app_version) + "1.36.52.28");
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x4L: static bindings
    flag mapping end*/
}
