/*
 * Binds an app bar layout to a NotificationCenterViewModel. The layout has a coordinator layout,
 * an included content layout, a toolbar, a text view and a read-all image button. Setters and
 * change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the lock and applies just the updates they call for. It passes the
 * view model to the included content binding and wraps its readAll method in a reusable click
 * listener for the button. It also watches viewModel.snackBar and shows it on the coordinator
 * layout through DataBindingHelpersCore.bindSnackBarText.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterViewModel;
import fit.uptivo.uptivocore.util.DataBindingHelpersCore;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;

public class AppBarNotificationCenterBindingImpl extends AppBarNotificationCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots in all; slot 0 (the root) holds the included content layout, which
        // mapBindings places in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"content_notification_center"},
            new int[] {2},
            new int[] {R.layout.content_notification_center});
        // Views found by id go to fixed slots: toolbar to 3 and app_bar_id to 4, matching the
        // casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.app_bar_id, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final ImageButton readAllButton;
    // listeners
    private OnClickListenerImpl mViewModelReadAllAndroidViewViewOnClickListener;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public AppBarNotificationCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a five-element array indexed by the
        // slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppBarNotificationCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the content binding, 1 the view model, 2
        // viewModel.snackBar, matching the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[4]
            , (ContentNotificationCenterBinding) bindings[2]
            , (Toolbar) bindings[3]
            );
        // Links the included binding to this one, so content changes arrive through
        // onChangeContent and its bindings run from executeBindingsOn.
        setContainedBinding(this.content);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Tags used to locate views while mapping are cleared once the views are captured.
        this.coordinatorLayout.setTag(null);
        this.readAllButton = (ImageButton) bindings[1];
        this.readAllButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets up the listener, content
        // and snackbar even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit beyond the three mapped flags, and both masks in executeBindings
                // (0xe and 0xa) contain it, so a full invalidation reruns every branch.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, or its own views would keep stale values.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set; otherwise the answer comes from the content
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 418 maps to the view model; any other id leaves state unchanged and
        // returns false.
        if (418 == variableId) {
            setViewModel((NotificationCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationCenterViewModel ViewModel) {
        // Moves observation from the old view model to the new one under local field 1, so later
        // changes come back through onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Also tells this binding's own listeners that property 418 changed.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((ContentNotificationCenterBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((NotificationCenterViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSnackBar((SnackbarConfiguration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(ContentNotificationCenterBinding Content, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks it dirty; changes to a single
        // property return false and trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NotificationCenterViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSnackBar(SnackbarConfiguration ViewModelSnackBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock; a change that arrives while binding sets
            // fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationCenterViewModel viewModel = mViewModel;
        SnackbarConfiguration viewModelSnackBar = null;
        OnClickListenerImpl viewModelReadAllAndroidViewViewOnClickListener = null;

        // 0xe covers the view model, snackBar and full invalidation. If only snackBar changed
        // (0x4), the listener and content are skipped, but snackBar is read again and its text
        // rebound.
        if ((dirtyFlags & 0xeL) != 0) {

                // 0xa covers the view model or full invalidation; one listener instance is reused
                // and just pointed at the current model.
                if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                    // read viewModel::readAll
                    if (mViewModelReadAllAndroidViewViewOnClickListener == null) {
                        mViewModelReadAllAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelReadAllAndroidViewViewOnClickListener = mViewModelReadAllAndroidViewViewOnClickListener.setValue(viewModel);
                }

                if (viewModel != null) {
                    // read viewModel.snackBar
                    viewModelSnackBar = viewModel.snackBar;
                }
                // Observes the current snackBar object as local field 2; a null model passes null
                // here, so nothing is observed.
                updateRegistration(2, viewModelSnackBar);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.content.setViewModel(viewModel);
            // With a null view model the local listener stays null, so the button loses its click
            // handler.
            this.readAllButton.setOnClickListener(viewModelReadAllAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            DataBindingHelpersCore.bindSnackBarText(this.coordinatorLayout, viewModelSnackBar);
        }
        // Runs the content binding's pending work after its view model was set above, so it binds
        // against the new model in the same pass.
        executeBindingsOn(content);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private NotificationCenterViewModel value;
        /**
         * Returns null for a null model, so callers install no listener instead of one that would
         * dereference null.
         */
        public OnClickListenerImpl setValue(NotificationCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to readAll on whichever model setValue stored last.
            this.value.readAll(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.snackBar
        flag mapping end*/
}
