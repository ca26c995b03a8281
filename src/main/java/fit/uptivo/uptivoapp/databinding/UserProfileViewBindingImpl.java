/*
 * Binds the user_profile_view layout by splitting the inflated tree into five slots, forwarding
 * the user-profile view model to the included app-bar binding, and batching view updates. Setters
 * and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes the flags, zeroes them under the lock and performs the work those bits select. Bit 0x1
 * records an app-bar change, 0x2 a view-model change and 0x8 a full refresh from invalidateAll.
 * Each pass ends by flushing the app bar's pending bindings, so parent and child stay in step.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;

import fit.uptivo.uptivoapp.BuildConfig;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.userProfile.UserProfileViewModel;

public class UserProfileViewBindingImpl extends UserProfileViewBinding {

    /**
     * In the five-slot layout, an include of app_bar_user_profile sits inside the view in slot 1,
     * and its binding goes to slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"app_bar_user_profile"},
                new int[]{3}, new int[]{R.layout.app_bar_user_profile});
        // nav_view is located by its id and stored in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_view, 4);
    }

    /**
     * The field starts with all bits set; the constructor's invalidateAll replaces that with 0x8
     * before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout boundView1;
    /**
     * The text view in slot 2 receives the app version line.
     */
    @NonNull
    private final TextView boundView2;

    public UserProfileViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once into a five-element array indexed by those slot numbers,
        // and the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UserProfileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields: 0 for the app bar and 1 for the view model, as
        // handled in onFieldChange.
        super(bindingComponent, root, 2
                , (AppBarUserProfileBinding) bindings[3]
                , (DrawerLayout) bindings[0]
                , (NavigationView) bindings[4]
        );
        // This links the included app-bar binding to this binding as its container.
        this.setContainedBinding(this.appBar);
        // The binding tags used by mapBindings are cleared, since these views are now held in
        // fields.
        this.drawerLayout.setTag(null);
        this.boundView1 = (RelativeLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        // The binding is stored on the root view so a later bind on that view finds it.
        setRootTag(root);
        // This queues the first full pass, which writes the version text and passes the view model
        // to the app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed: 0x8 alone already triggers every branch in
            // executeBindings, because 0x8 & 0xa is also nonzero.
            mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first; the app bar is consulted only if none
            // are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return appBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 418 routes to the view model and id 58 to the config. Other ids return false, which
        // signals that this layout lacks that variable.
        if (418 == variableId) {
            setViewModel((UserProfileViewModel) variable);
        } else if (58 == variableId) {
            setConfig((BuildConfig) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserProfileViewModel ViewModel) {
        // This shifts the change listener onto the new view model at local field 1, so its later
        // changes come back through onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of this binding learn that its view-model property changed; the views update
        // in the rebind requested right after.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setConfig(@Nullable BuildConfig Config) {
        // The value is stored and nothing else happens: no dirty bit is set, and executeBindings
        // never reads mConfig.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included app bar gets the same lifecycle owner, so any LiveData it binds follows the
        // same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index under which the object was registered. Unmatched indexes
        // return false, meaning the change needs no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeAppBar((AppBarUserProfileBinding) object, fieldId);
            case 1:
                return onChangeViewModel((UserProfileViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAppBar(AppBarUserProfileBinding AppBar, int fieldId) {
        // Only field id 0, meaning the whole object changed, marks the bit; other property ids are
        // reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(UserProfileViewModel ViewModel, int fieldId) {
        // Likewise, only field id 0 marks the view-model bit; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under one lock, so a bit set while this pass runs is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps the whole pass on one view model.
        UserProfileViewModel viewModel = mViewModel;
        String androidStringAppVersion1362528 = null;

        // 0xa is 0x8 | 0x2, so a full refresh or a new view model passes the view model to the app
        // bar. For example, with dirtyFlags 0x2 from setViewModel, 0x2 & 0xa is nonzero and the
        // app bar is updated, but 0x2 & 0x8 is 0, so the version text is untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            this.appBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The text uses no variable, so only the full-refresh bit rebuilds it: the app_version
            // string resource with a fixed literal suffix appended.
            androidStringAppVersion1362528 = boundView2.getResources().getString(R.string.app_version) + "1.36.52.28";
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.boundView2, androidStringAppVersion1362528);
        }
        // This runs after the view model was handed down, so the app bar's own pass already uses
        // the new value.
        executeBindingsOn(appBar);
    }
}
