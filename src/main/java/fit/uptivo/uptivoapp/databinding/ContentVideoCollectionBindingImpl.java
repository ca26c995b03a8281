/*
 * Connects a UserVideoCollectionViewModel to the content_video_collection views: a list and an
 * empty-state panel inside a relative layout. setViewModel and the view model's change events set
 * bits in mDirtyFlags. The rebind that requestRebind schedules runs executeBindings, which clears
 * those bits and updates only the views they cover. No listeners are wired here, so user input
 * never reaches the view model through this class.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class ContentVideoCollectionBindingImpl extends ContentVideoCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found through this table; index 3 must match the cast of bindings[3]
        // below, while slots 0 to 2 are filled without an entry here.
        sViewsWithIds.put(R.id.fitness_test_image, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ContentVideoCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns four slots, one per tracked view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentVideoCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot is enough because only slot 0, holding the view model, is
        // observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // With each view held in a field, the tag used to locate it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Construction ends with a full rebind so every view shows its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit instead of ORing it, since every mask in
                // executeBindings includes 0x10 and older bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views have not yet caught up with the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418 is the only variable id accepted; any other id returns false to show the variable
        // was not applied.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model, so events from a replaced model no
        // longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask except the full-rebind bit, so a new model re-reads all
            // three values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; changes from other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed, so every property is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 114) {
            // Each property sets its own bit: 114 for hasData, 416 for the adapter, 129 for
            // hasNoData. For example, id 416 sets 0x4, and only mask 0x15 overlaps it, so only
            // bindAdapter runs.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 416) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown ids return false and the views stay as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a change that arrives mid-pass set new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so one pass never mixes two view models.
        fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionViewModel viewModel = mViewModel;
        boolean viewModelHasNoDataGetValueBoolean = false;
        boolean viewModelHasDataGetValueBoolean = false;
        int viewModelHasDataBooleanViewVISIBLEViewGONE = 0;
        fit.uptivo.uptivoapp.components.videos.collection.adapter.VideoAdapter viewModelAdapter = null;
        int viewModelHasNoDataBooleanViewVISIBLEViewGONE = 0;

        // Each mask combines one property bit with 0x1 for a new model and 0x10 for a full rebind.
        // With a null view model hasData stays false and the list becomes GONE.
        if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasDataGetValueBoolean = viewModel.getHasData();
                    }

                    // read viewModel.hasData ? View.VISIBLE : View.GONE
                    viewModelHasDataBooleanViewVISIBLEViewGONE = ((viewModelHasDataGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoAdapter
                        viewModelAdapter = viewModel.getVideoAdapter();
                    }
        }
        // hasNoData is read separately from hasData, so the view model alone decides whether the
        // list and the empty panel exclude each other.
        if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasNoData
                        viewModelHasNoDataGetValueBoolean = viewModel.getHasNoData();
                    }

                    // read viewModel.hasNoData ? View.VISIBLE : View.GONE
                    viewModelHasNoDataBooleanViewVISIBLEViewGONE = ((viewModelHasNoDataGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView1.setVisibility(viewModelHasDataBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives null when no view model is bound.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.mboundView1, viewModelAdapter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With no view model the panel is GONE as well, so both the list and the panel are
            // hidden.
            this.mboundView2.setVisibility(viewModelHasNoDataBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.hasData
        flag 2 (0x4L): viewModel.videoAdapter
        flag 3 (0x8L): viewModel.hasNoData
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
