/*
 * Binds a swipe-to-refresh layout and the RecyclerView inside it to a WorkoutSheetViewModel.
 * Setters and change notifications from the view model set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes and clears those bits and re-reads only the
 * view-model values whose masks they hit. It pushes the loading state to the refresh spinner and
 * the adapter to the list. A pull to refresh goes through mCallback3 into
 * _internalCallbackOnRefresh, which forwards to the view model's onRefresh.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.generated.callback.OnRefreshListener;

public class ContentWorkoutSheetBindingImpl extends ContentWorkoutSheetBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;

    public ContentWorkoutSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has two slots: slot 0 is the root SwipeRefreshLayout and slot 1 the
        // RecyclerView. With no includes and no id-mapped views, both are found through their
        // layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentWorkoutSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects; the view model is the only one, registered at
        // slot 0 by setViewModel.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.activitySwipeRefreshLayout.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnRefreshListener(this, 1);
        // Schedules the first full bind, so the refresh listener is attached even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0xd, 0xb and 0x8), so this one
                // bit makes the next pass re-read the adapter and loading state and attach the
                // refresh listener. The listener mask is 0x8 alone, so only this path attaches it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is due; executeBindings zeroes the flags when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 418 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel ViewModel) {
        // Registering at slot 0 makes later change notifications from this view model arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in both read masks (0xd and 0xb), so a new view model causes both its
            // adapter and its loading flag to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model dirty. Returning true from any branch tells the
        // caller that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                // Bit 0x2 only hits mask 0xb, so a change of field 205 refreshes the spinner state
                // without rebinding the adapter.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                // Bit 0x4 only hits mask 0xd. For example, flags 0x4 give 0x4 & 0xd = 0x4, which
                // re-reads and re-binds the adapter, and 0x4 & 0xb = 0, which leaves the spinner
                // alone.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelIsLoading = false;
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetElementAdapter viewModelAdapter = null;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // the views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    // With a null view model the defaults stay in place, so the list gets a null
                    // adapter and the spinner is turned off.
                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.activitySwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.activitySwipeRefreshLayout.setOnRefreshListener(mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.mboundView1, viewModelAdapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetViewModel viewModel = mViewModel;



        // sourceId is not consulted because this binding has a single callback. Reading mViewModel
        // once into a local keeps the null check and the call on the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.adapter
        flag 3 (0x8L): viewModel == null ? null : viewModel
    flag mapping end*/
}
