/*
 * Keeps the notification list in step with a NotificationCenterViewModel through a four-bit dirty
 * mask. setViewModel and property changes on the registered model set bits and request a rebind;
 * executeBindings takes and clears the mask under the lock and updates the adapter, the refresh
 * spinner or the listener depending on which bits were set. The refresh listener forwards to
 * _internalCallbackOnRefresh, which calls onRefresh on whatever model is current at that moment.
 * The constructor ends with invalidateAll so the first pass binds every view.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.generated.callback.OnRefreshListener;

/**
 * Binds the notification list: the pull-to-refresh spinner follows isLoading, the list gets the
 * notifications adapter, and a pull calls the view model's onRefresh.
 */
public class ContentNotificationCenterBindingImpl extends ContentNotificationCenterBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by their binding tags: 0 the refresh layout, 1 the list.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // listeners
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback7;

    public ContentNotificationCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array, one slot per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentNotificationCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0 is the view model.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The list stays private because only the adapter binding touches it; the refresh layout
        // went to the superclass as its public field.
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.notificationCenterSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnRefreshListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings, since the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418: viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterViewModel ViewModel) {
        // Moves the observer to the new model, so notifications from the old one stop arriving.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is inside both 0xb and 0xd, so a new model rebinds the spinner and the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterViewModel ViewModel, int fieldId) {
        // 0 is the whole view model (notifyChange after "read all"), 205 isLoading, 295
        // notificationsAdapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    // 0x2 is in 0xb but not 0xd, so an isLoading change alone only runs
                    // setRefreshing.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    // 0x4 is in 0xd only, so just the adapter is rebound.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties are ignored since no view reads them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change arriving during the pass set new
            // bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the field for the whole pass keeps every value from the same model.
        fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterViewModel viewModel = mViewModel;
        boolean viewModelIsLoading = false;
        fit.uptivo.uptivoapp.components.notificationCenter.adapter.NotificationAdapter viewModelNotificationsAdapter = null;

        // 0xf covers all four bits; with none set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = isLoading (0x2) | viewModel (0x1) | full (0x8).
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
            }
            // 0xd = notificationsAdapter (0x4) | viewModel | full. A null model binds a null
            // adapter.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationsAdapter
                        viewModelNotificationsAdapter = viewModel.getNotificationsAdapter();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.mboundView1, viewModelNotificationsAdapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: a model-wide notify sets 0x1, so 0x1 & 0xb and 0x1 & 0xd are both nonzero
            // and the list and the spinner are both rebound.
            this.notificationCenterSwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
        // The listener is attached once; it reads mViewModel only when a refresh fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.notificationCenterSwipeRefreshLayout.setOnRefreshListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        fit.uptivo.uptivoapp.components.notificationCenter.NotificationCenterViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A pull while no model is set is dropped.
        if (viewModelJavaLangObjectNull) {



            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.notificationsAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
