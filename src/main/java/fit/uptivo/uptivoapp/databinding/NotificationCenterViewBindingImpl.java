/*
 * Binds the notification center screen, a drawer root with a relative layout, a version text view,
 * an included notification-center app bar and a navigation view. Two observer slots exist: slot 0
 * for the app bar binding and slot 1 for the view model, each mapped to its own dirty bit. Setting
 * the view model marks bit 1 and requests a rebind. executeBindings snapshots the bits, forwards
 * the view model to the app bar, writes the version text on a full invalidation, and then runs the
 * app bar's own pending bindings.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import fit.uptivo.uptivoapp.BuildConfig;
import fit.uptivo.uptivoapp.R;

public class NotificationCenterViewBindingImpl extends NotificationCenterViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots. The app bar layout is included inside the view in slot 1, and its binding is
        // kept in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_notification_center"},
            new int[] {3},
            new int[] {R.layout.app_bar_notification_center});
        sViewsWithIds = new SparseIntArray();
        // The navigation view is located by id into slot 4.
        sViewsWithIds.put(R.id.nav_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public NotificationCenterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots map to: 0 drawer root, 1 relative layout, 2 text view, 3 app bar binding, 4
        // navigation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationCenterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the app bar, 1 for the view model.
        super(bindingComponent, root, 2
            , (fit.uptivo.uptivoapp.databinding.AppBarNotificationCenterBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            );
        // Makes this binding the container of the included app bar binding.
        setContainedBinding(this.appBar);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) is the invalidate-all bit, and assigning it discards any other bits.
                mDirtyFlags = 0x8L;
        }
        // The app bar tracks its own flags, so it must be invalidated too.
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
        // Pending work in the included app bar makes this binding report pending as well.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false, and sets nothing, for any id other than 418 and 58.
        boolean variableSet = true;
        // 418: viewModel, 58: config
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterViewModel) variable);
        }
        else if (58 == variableId) {
            setConfig((BuildConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterViewModel ViewModel) {
        // The view model uses slot 1, because slot 0 belongs to the app bar.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 makes the next pass forward the view model to the app bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }
    public void setConfig(@Nullable BuildConfig Config) {
        // Only stores the value. No dirty bit or rebind follows, and executeBindings never reads
        // mConfig.
        this.mConfig = Config;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each change by slot: 0 is the app bar and 1 the view model. Any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((fit.uptivo.uptivoapp.databinding.AppBarNotificationCenterBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(fit.uptivo.uptivoapp.databinding.AppBarNotificationCenterBinding AppBar, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterViewModel ViewModel, int fieldId) {
        // Only a whole-object change sets bit 1. Single-property changes are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits that change mid-pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterViewModel viewModel = mViewModel;

        // 0xa is bit 1 (view model) plus bit 3 (invalidate all). A null view model is forwarded as
        // null.
        if ((dirtyFlags & 0xaL) != 0) {
            // pass viewModel to the included app bar
            this.appBar.setViewModel(viewModel);
        }
        // Only a full invalidation rewrites the version text, which is the string resource
        // followed by a fixed literal.
        if ((dirtyFlags & 0x8L) != 0) {
            // read @string/app_version + version name
            java.lang.String StringAppVersionBuildConfigVERSION_NAME = this.mboundView2.getResources().getString(R.string.app_version) + "1.36.52.28";
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, StringAppVersionBuildConfigVERSION_NAME);
        }
        // Runs the app bar's pending bindings after it has been given the view model.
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
}
