/*
 * Binds a trainer-awards view model to a screen with a description text, six token images, an
 * awards list, a submit button and a loading overlay. Property changes reach onFieldChange and set
 * bits in mDirtyFlags under the binding's lock. executeBindings later reads only the affected
 * properties and writes them to the views. One available-points value drives every token image
 * through the view model's static setTokenStatus, and the loading flag toggles the overlay. Button
 * clicks go through a reused OnClickListenerImpl that forwards to the view model's Submit.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ContentTrainerAwardsBindingImpl extends ContentTrainerAwardsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar has an id but no expression, so mapBindings places it in slot 11, after
        // the bound views.
        sViewsWithIds.put(R.id.loading_progress_bar, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelSubmitAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentTrainerAwardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: 0 the root, 1 the description, 2 to 7 the tokens, 8 the list, 9
        // the button, 10 the overlay and 11 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContentTrainerAwardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the view model. The six token images and the progress
        // bar are handed to the base class, which holds them as fields.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[11]
            );
        this.availableToken1.setTag(null);
        this.availableToken2.setTag(null);
        this.availableToken3.setTag(null);
        this.availableToken4.setTag(null);
        this.availableToken5.setTag(null);
        this.availableToken6.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // This queues a first full pass so that every view is written once, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask below, so this one bit reruns every binding. It replaces
                // any pending bits rather than adding to them.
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
        // Only variable id 418 is accepted; any other id returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new view model refreshes all views and points the click
            // listener at the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel ViewModel, int fieldId) {
        // Example: fieldId 22 sets 0x4, which mask 0x25 picks up to rerun only the six token
        // images. fieldId 395 sets 0x8, which reruns only the list adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 395) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unknown id leaves the flags alone and returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAvailablePoints = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelIsLoading = false;
        fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel viewModel = mViewModel;
        java.lang.String viewModelDescription = null;
        fit.uptivo.uptivoapp.components.trainerAwards.adapter.TrainerAdapter viewModelTrainerAwardsAdapter = null;
        OnClickListenerImpl viewModelSubmitAndroidViewViewOnClickListener = null;

        // With a null view model the values are: points 0, description null, adapter null,
        // listener null and overlay GONE.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x25 is 0x20, 0x4 and 0x1: full invalidation, property id 22, or a new view model.
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.availablePoints
                    viewModelAvailablePoints = viewModel.getAvailablePoints();
                }
            }
            // 0x23 reacts to property id 77 (bit 0x2).
            if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
            }
            // 0x29 reacts to property id 395 (bit 0x8).
            if ((dirtyFlags & 0x29L) != 0) {

                if (viewModel != null) {
                    // read viewModel.trainerAwardsAdapter
                    viewModelTrainerAwardsAdapter = viewModel.getTrainerAwardsAdapter();
                }
            }
            // 0x21 has no property bit. The listener depends only on which view model is bound, so
            // property changes never touch it.
            if ((dirtyFlags & 0x21L) != 0) {


                if (viewModel != null) {
                    // read viewModel::Submit

                    viewModelSubmitAndroidViewViewOnClickListener = (mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSubmitAndroidViewViewOnClickListener;
                    // setValue points the shared listener at the current view model and returns
                    // it, so clicks always reach the latest model.
                    viewModelSubmitAndroidViewViewOnClickListener = mViewModelSubmitAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // 0x31 reacts to property id 205 (bit 0x10). The overlay is VISIBLE while loading and
            // GONE otherwise.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // All six tokens receive the same points value.
            fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel.setTokenStatus(this.availableToken1, viewModelAvailablePoints);
            fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel.setTokenStatus(this.availableToken2, viewModelAvailablePoints);
            fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel.setTokenStatus(this.availableToken3, viewModelAvailablePoints);
            fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel.setTokenStatus(this.availableToken4, viewModelAvailablePoints);
            fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel.setTokenStatus(this.availableToken5, viewModelAvailablePoints);
            fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel.setTokenStatus(this.availableToken6, viewModelAvailablePoints);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // A null description, for example from a null view model, is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDescription);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView10.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.mboundView8, viewModelTrainerAwardsAdapter);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // When no view model is bound the listener is null, which leaves the button with no
            // click listener.
            this.mboundView9.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Impl
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is set only through setValue. onClick uses it without a null check and relies on
         * executeBindings never attaching the listener while value is null.
         */
        private fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no listener rather than one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed straight through to Submit.
            this.value.Submit(arg0); 
        }
    }
}
