/*
 * Connects a UserVideoCollectionsViewModel to the content_user_videos views: a list, an
 * empty-state panel and the swipe-refresh container. setViewModel and change events from the view
 * model set bits in mDirtyFlags. requestRebind later runs executeBindings, which takes and clears
 * those bits and updates only the views whose bits were set. mCallback1, built with this binding
 * as its target, is installed as the refresh listener, and _internalCallbackOnRefresh forwards a
 * refresh to the view model's onRefresh.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.generated.callback.OnRefreshListener;

public class ContentUserVideosBindingImpl extends ContentUserVideosBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image is located through this id table; its index 3 must match the cast of
        // bindings[3] in the constructor, while slots 0 to 2 are filled by mapBindings without an
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fitness_test_image, 3);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ContentUserVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns four slots, one per tracked view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentUserVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared because slot 0 alone is used, for the view model
        // registered in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        // Once the view is held in a field, the tag used to find it is no longer needed and is
        // cleared.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.videosSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnRefreshListener(this, 1);
        // Construction ends with a full rebind, so the refresh listener gets installed and every
        // view shows its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-rebind bit, because every mask in
                // executeBindings includes 0x20, so older bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views lag behind the view model, including a bit raised while
            // a rebind is already queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418 is the only variable id this layout accepts; any other id returns false so the
        // caller can tell that the variable was not applied.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel ViewModel) {
        // Moves observation in slot 0 from the previous view model to this one, so only the
        // current model's change events reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all four property masks but not in the listener mask 0x20, so a new
            // model re-reads every value without reinstalling the refresh listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; changes from any other slot are not handled and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same bit as a new view model
        // and every property is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            // Each specific property sets its own bit: 205 for isLoading, 114 for hasData, 417 for
            // the adapter and 129 for hasNoData. For example, id 205 sets 0x2, and of the masks in
            // executeBindings only 0x23 overlaps it, so only setRefreshing runs.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 417) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids return false and leave the views untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a change arriving during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single view model even if setViewModel runs
        // meanwhile.
        fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel viewModel = mViewModel;
        boolean viewModelHasDataGetValueBoolean = false;
        boolean viewModelHasNoDataGetValueBoolean = false;
        boolean viewModelIsLoadingGet = false;
        fit.uptivo.uptivoapp.components.videos.adapter.VideoCollectionAdapter viewModelAdapter = null;
        int viewModelHasDataBooleanViewVISIBLEViewGONE = 0;
        int viewModelHasNoDataBooleanViewVISIBLEViewGONE = 0;

        // Each mask is one property bit plus 0x1 for a new model and 0x20 for a full rebind; 0x25
        // covers hasData. With a null view model the value stays false, so the list becomes GONE.
        if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasDataGetValueBoolean = viewModel.getHasData();
                    }

                    // read viewModel.hasData ? View.VISIBLE : View.GONE
                    viewModelHasDataBooleanViewVISIBLEViewGONE = ((viewModelHasDataGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoCollectionAdapter
                        viewModelAdapter = viewModel.getVideoCollectionAdapter();
                    }
        }
        // With no view model, isLoading stays false and the refresh indicator is switched off.
        if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoadingGet = viewModel.getIsLoading();
                    }
        }
        // hasNoData drives the empty-state panel the way hasData drives the list; the two are read
        // separately, so the view model alone decides whether they exclude each other.
        if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNoData
                        viewModelHasNoDataGetValueBoolean = viewModel.getHasNoData();
                    }

                    // read viewModel.hasNoData ? View.VISIBLE : View.GONE
                    viewModelHasNoDataBooleanViewVISIBLEViewGONE = ((viewModelHasNoDataGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView1.setVisibility(viewModelHasDataBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Receives null when no view model is bound.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.mboundView1, viewModelAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(viewModelHasNoDataBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.videosSwipeRefreshLayout.setRefreshing((viewModelIsLoadingGet));
        }
        // The listener is set only on a full rebind, at construction and on invalidateAll, not on
        // each property change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.videosSwipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel viewModel = mViewModel;



        // With no view model bound, a refresh gesture does nothing.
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
        flag 2 (0x4L): viewModel.hasData
        flag 3 (0x8L): viewModel.videoCollectionAdapter
        flag 4 (0x10L): viewModel.hasNoData
        flag 5 (0x20L): full rebind
    flag mapping end*/
}
