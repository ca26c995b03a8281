/*
 * Binds the workout-sheets screen to a WorkoutSheetsViewModel. The refresh layout's spinner
 * follows the loading flag, and the RecyclerView gets the files adapter and is shown only when
 * there is data. A LinearLayout is shown only when there is no data. Change notifications from the
 * view model set one bit per property in mDirtyFlags, and executeBindings re-reads and re-applies
 * only the values whose masks those bits hit. A pull to refresh travels through mCallback10 to
 * _internalCallbackOnRefresh and on to the view model's onRefresh.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.generated.callback.OnRefreshListener;

public class ContentWorkoutSheetsBindingImpl extends ContentWorkoutSheetsBinding implements fit.uptivo.uptivoapp.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The fitness-test image has no binding expression, so it is located by its view id and
        // placed in slot 3 rather than through a layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fitness_test_image, 3);
    }
    // views
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback10;

    public ContentWorkoutSheetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root refresh layout, 1 the RecyclerView, 2 the LinearLayout and 3
        // the image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentWorkoutSheetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed object: the view model, registered at slot 0.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        // Only views found by tag have their tags cleared; the image in slot 3 was found by id and
        // is left as it is.
        this.filesSwipeRefreshLayout.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnRefreshListener(this, 1);
        // Runs the first full bind, which also attaches the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every read mask (0x29, 0x25, 0x23, 0x31) and is the only bit of
                // the listener mask. It therefore forces a full bind that includes the refresh
                // listener.
                mDirtyFlags = 0x20L;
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
        // Only variable id 418 is accepted; other ids return false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel ViewModel) {
        // Later notifications from this view model reach onFieldChange as localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in all four read masks, so a new view model re-reads the adapter,
            // both data flags and the loading flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model dirty, and each other recognised id sets the
        // single bit for one property. Unrecognised ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                // Bit 0x2 only hits mask 0x23, the loading flag.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                // Bit 0x4 only hits mask 0x25, the list visibility.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                // Bit 0x8 only hits mask 0x29, the adapter.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                // Bit 0x10 only hits mask 0x31, the empty-state visibility.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelIsLoading = false;
        int BooleanUtilgetVisibilityFromBoolean1Int = 0;
        fit.uptivo.uptivoapp.components.workoutSheets.adapter.WorkoutSheetAdapter viewModelFilesAdapter = null;
        int BooleanUtilgetVisibilityFromBoolean2Int = 0;
        boolean viewModelHasData = false;
        boolean viewModelHasNoData = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared in one locked step, so a change made during this pass
            // sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5, so any pending change enters the read phase. Each inner mask is
        // one property bit plus 0x1 (new view model) and 0x20 (invalidate all).
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                    // With a null view model the locals keep their defaults: a null adapter and
                    // false flags. Both the list and the empty-state layout then become GONE and
                    // the spinner stops.
                    if (viewModel != null) {
                        // read viewModel.filesAdapter
                        viewModelFilesAdapter = viewModel.getFilesAdapter();
                    }
            }

                // Example: if only field 114 changed, dirtyFlags is 0x4. Then 0x4 & 0x25 = 0x4, so
                // hasData is read, while 0x29, 0x23 and 0x31 each give 0, so only the list's
                // visibility is re-applied below.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasData = viewModel.getHasData();
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(viewModelHasData) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.hasData ? 0 : View.GONE;
                    BooleanUtilgetVisibilityFromBoolean1Int = ((viewModelHasData) ? (0) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
            }

                // The empty-state visibility is computed apart from hasData. If hasData and
                // hasNoData are both true, both views are shown; if both are false, both are
                // hidden.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasNoData
                        viewModelHasNoData = viewModel.getHasNoData();
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelHasNoData) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewModel.hasNoData ? 0 : View.GONE;
                    BooleanUtilgetVisibilityFromBoolean2Int = ((viewModelHasNoData) ? (0) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.filesSwipeRefreshLayout.setRefreshing(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.filesSwipeRefreshLayout.setOnRefreshListener(mCallback10);
        }
        // The value 0 is View.VISIBLE, so the list shows when hasData is true and is GONE
        // otherwise.
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView1.setVisibility(BooleanUtilgetVisibilityFromBoolean1Int);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The adapter is re-bound whenever the view model or its files adapter changes,
            // whatever the list's visibility.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.mboundView1, viewModelFilesAdapter);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The LinearLayout is visible exactly when hasNoData is true.
            this.mboundView2.setVisibility(BooleanUtilgetVisibilityFromBoolean2Int);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        fit.uptivo.uptivoapp.components.workoutSheets.WorkoutSheetsViewModel viewModel = mViewModel;



        // sourceId is ignored because mCallback10 is the only callback. The view model is read
        // into a local once, so the null check and the call use the same instance.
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
        flag 3 (0x8L): viewModel.filesAdapter
        flag 4 (0x10L): viewModel.hasNoData
        flag 5 (0x20L): viewModel == null ? null : viewModel
        flag 6 (0x40L): viewModel.hasData ? 0 : View.GONE
        flag 7 (0x80L): viewModel.hasData ? 0 : View.GONE
        flag 8 (0x100L): viewModel.hasNoData ? 0 : View.GONE
        flag 9 (0x200L): viewModel.hasNoData ? 0 : View.GONE
    flag mapping end*/
}
