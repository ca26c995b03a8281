/*
 * Connects a RankingsViewModel to the calories tab: the swipe refresh indicator follows
 * getIsLoading(), the recycler gets getRankingsByCaloriesAdapter() through
 * DataBindingHelpersCore.bindAdapter, and a pull calls the model's onRefresh. setViewModel and
 * observed property changes only set bits in mDirtyFlags and request a rebind. executeBindings
 * then copies and clears those bits and updates just the views whose masks match. One
 * OnRefreshListener built in the constructor is attached on a full invalidation and forwards pulls
 * to _internalCallbackOnRefresh, which looks up the current model.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds one ranking tab: pull to refresh with the shared loading state (205) and the list of the
 * rankingsByCaloriesAdapter adapter (329).
 */
public class ContentRankingsCaloriesTabBindingImpl extends ContentRankingsCaloriesTabBinding  implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, mapBindings fills just the two slots the
        // private constructor reads: 0 for the refresh layout and 1 for the recycler.
        sViewsWithIds = null;
    }
    // views
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ContentRankingsCaloriesTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ContentRankingsCaloriesTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.rankingsCaloriesTabRecyclerView.setTag(null);
        this.rankingsCaloriesTabSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new fit.uptivo.uptivoapp.generated.callback.OnRefreshListener(this, 1);
        // mCallback1 is assigned just above, so the full pass this schedules attaches a real
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) lies inside every mask in executeBindings: 0x8 & 0xb = 0x8, 0x8 &
                // 0xd = 0x8 and 0x8 & 0x8 = 0x8, so the next pass attaches the listener, sets the
                // indicator and binds the adapter.
                mDirtyFlags = 0x8L;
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
        // Only the view model's id is accepted; other ids return false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.rankings.RankingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.rankings.RankingsViewModel ViewModel) {
        // Slot 0 now observes the new model, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 (0x1) is in 0xb and 0xd but not 0x8, so a new model rereads the loading state
            // and the adapter without reattaching the refresh listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.rankings.RankingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.rankings.RankingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    // Loading changes set flag 1 (0x2), which only mask 0xb contains, so only the
                    // refresh indicator is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 329) {
            synchronized(this) {
                    // Adapter changes set flag 2 (0x4), inside 0xd only, so only the recycler's
                    // adapter is rebound.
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
            // Copying and clearing under the setters' lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.rankings.RankingsViewModel viewModel = mViewModel;
        boolean viewModelIsLoading = false;
        fit.uptivo.uptivoapp.components.rankings.RankingsAdapter viewModelRankingsByCaloriesAdapter = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                    // A null model leaves loading false and the adapter null, so the indicator is
                    // turned off and bindAdapter receives null.
                    if (viewModel != null) {
                        // read viewModel.getIsLoading()
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRankingsByCaloriesAdapter()
                        viewModelRankingsByCaloriesAdapter = viewModel.getRankingsByCaloriesAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidation; a new model needs no
            // reattachment because the callback reads mViewModel when a pull happens.
            this.rankingsCaloriesTabSwipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.rankingsCaloriesTabSwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.rankingsCaloriesTabRecyclerView, viewModelRankingsByCaloriesAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // Listener - ViewModel : onRefresh()
        fit.uptivo.uptivoapp.components.rankings.RankingsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The model is looked up at pull time, so a pull while no model is set does nothing.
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
        flag 2 (0x4L): viewModel.rankingsByCaloriesAdapter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
