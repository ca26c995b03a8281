/*
 * Concrete binding that keeps the active challenges tab in step with an ActiveChallengesViewModel
 * and with that view model's snackBar configuration. Notifications from the view model in slot 0
 * and from the snackBar object in slot 1 set bits in mDirtyFlags. executeBindings then re-reads
 * only the values behind those bits and updates the spinner, the adapter, the list and empty-view
 * visibility, and the snackbar text on the root coordinator. Each pass re-registers slot 1, so
 * observation follows whichever snackBar object the view model holds. A pull on the
 * SwipeRefreshLayout reaches the view model's onRefresh through mCallback79.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ContentChallengesActiveTabBindingImpl extends ContentChallengesActiveTabBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback79;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ContentChallengesActiveTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the CoordinatorLayout, 1 the SwipeRefreshLayout, 2 the RecyclerView and 3
        // the LinearLayout, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentChallengesActiveTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 observes the view model and slot 1 its snackBar object,
        // which executeBindings registers.
        super(bindingComponent, root, 2
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.challengeActiveTabSwipeRefreshLayout.setTag(null);
        // Kept only to pass to bindSnackBarText as the view for the snackbar text.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        // Leaves only 0x40 set. Every mask in executeBindings includes it, so the first pass reads
        // all values, registers snackBar and installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 alone matches 0x43, 0x45, 0x49, 0x51, 0x61 and
                // 0x40, so everything is bound again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 418 is accepted, the same id setViewModel notifies; other ids return false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.challenges.active.ActiveChallengesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.challenges.active.ActiveChallengesViewModel ViewModel) {
        // Moves the slot-0 observation to the new view model; the old one's changes no longer
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in masks 0x43, 0x45, 0x49, 0x51 and 0x61, so a new view model re-reads every
            // property, including snackBar, but leaves the listener as it was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries view-model property changes. Slot 1 carries changes of the
        // SnackbarConfiguration last registered from viewModel.snackBar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.challenges.active.ActiveChallengesViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelSnackBar((fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.challenges.active.ActiveChallengesViewModel ViewModel, int fieldId) {
        // _all sets 0x1, which re-reads every property. Unknown property ids return false and set
        // no bit.
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.isLoading) {
            // isLoading sets 0x4, so only the 0x45 spinner branch runs. The bits are one higher
            // than in the rankings tab because snackBar takes 0x2.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.hasData) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.hasNoData) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSnackBar(fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration ViewModelSnackBar, int fieldId) {
        // Only an _all change of the configuration counts. It sets 0x2, which reruns
        // bindSnackBarText with the same object; any other property id returns false.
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
            // Copies and clears the mask under the lock, so a change flagged during this pass sets
            // new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With viewModel null these defaults stay: no refreshing, a null adapter, both views GONE,
        // and a null configuration passed to bindSnackBarText.
        boolean viewModelIsLoading = false;
        fit.uptivo.uptivoapp.components.challenges.adapter.ChallengeAdapter viewModelAdapter = null;
        boolean viewModelHasData = false;
        boolean viewModelHasNoData = false;
        int viewModelHasDataViewVISIBLEViewGONE = 0;
        int viewModelHasNoDataViewVISIBLEViewGONE = 0;
        fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration viewModelSnackBar = null;
        fit.uptivo.uptivoapp.components.challenges.active.ActiveChallengesViewModel viewModel = mViewModel;

        // 0x7f is the union of all seven flags; with none set, no reads happen.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
            }

            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
            }

            // 0x51 = 0x40 | 0x10 | 0x1. A null viewModel leaves hasData false, so the list turns
            // GONE.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasData = viewModel.getHasData();
                    }

                    // read viewModel.hasData ? ...
                    viewModelHasDataViewVISIBLEViewGONE = ((viewModelHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // hasNoData is read separately from hasData, so the empty view follows only its own
            // getter.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNoData
                        viewModelHasNoData = viewModel.getHasNoData();
                    }

                    // read viewModel.hasNoData ? ...
                    viewModelHasNoDataViewVISIBLEViewGONE = ((viewModelHasNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x43 = 0x40 | 0x2 | 0x1: the view model was replaced, the snackBar object reported a
            // change, or everything was invalidated. snackBar is read as a field, not through a
            // getter.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.snackBar
                        viewModelSnackBar = viewModel.snackBar;
                    }
                    // Registering slot 1 on each such pass moves observation to whatever object
                    // the view model now holds, or null when there is no view model.
                    updateRegistration(1, viewModelSnackBar);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindSnackBarText(this.mboundView0, viewModelSnackBar);
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            this.challengeActiveTabSwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.challengeActiveTabSwipeRefreshLayout.setOnRefreshListener(mCallback79);
        }
        // batch finished
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.mboundView2, viewModelAdapter);
        }
        // batch finished
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelHasDataViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelHasNoDataViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        fit.uptivo.uptivoapp.components.challenges.active.ActiveChallengesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads the field once into a local, so the check and the onRefresh call use the same
        // reference even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked; mCallback79, created with id 1, is the only source. With no
            // view model bound, a pull does nothing here.
            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.snackBar
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.adapter
        flag 4 (0x10L): viewModel.hasData
        flag 5 (0x20L): viewModel.hasNoData
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
