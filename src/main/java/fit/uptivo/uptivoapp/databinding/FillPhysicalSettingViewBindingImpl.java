/*
 * Finds the physical-settings views once and keeps a bit mask in mDirtyFlags that records which
 * view-model values have changed. setViewModel and the model's change callbacks, routed through
 * onFieldChange, set bits and request a rebind. executeBindings then takes and clears the mask
 * under a lock, reads only the marked values (weight, height, isValid, isLoading, the gender
 * adapter and the next listener) and writes them into the views. invalidateAll sets bit 0x20,
 * which every mask test includes, so the next pass refreshes everything.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class FillPhysicalSettingViewBindingImpl extends FillPhysicalSettingViewBinding {

    /**
     * No included layouts are used, so there is nothing to look up here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the 13-entry bindings array; slots 0 to 5 are not listed and are
     * the views that get their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fill_physical_title, 6);
        sViewsWithIds.put(R.id.fill_physical_gender, 7);
        sViewsWithIds.put(R.id.fill_physical_birth_date, 8);
        sViewsWithIds.put(R.id.fill_physical_birth_date_edit, 9);
        sViewsWithIds.put(R.id.fill_physical_weight, 10);
        sViewsWithIds.put(R.id.fill_physical_height, 11);
        sViewsWithIds.put(R.id.fill_physical_progress_bar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no public field, and its visibility follows the model's isLoading value.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelNextAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree and fills an array of 13 slots, which the private
     * constructor casts into the typed fields.
     */
    public FillPhysicalSettingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers do not follow field order: for example, the height edit text is bindings[3] and
     * the weight edit text is bindings[2], while the birth-date views come from slots 8 and 9.
     */
    private FillPhysicalSettingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.GridView) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        // The views that receive values from the model (slots 0 to 5) have their tags reset to
        // null once they have been found.
        this.fillPhysicalHeightEdit.setTag(null);
        this.fillPhysicalWeightEdit.setTag(null);
        this.genderAdapter.setTag(null);
        this.logInButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // The first pass must apply every value, because the views start with none of the model's
        // data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the all-ones initial mask with the single bit 0x20;
                // every mask tested in executeBindings includes 0x20, so all view updates run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is still waiting for executeBindings; no child
            // bindings need to be checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 418 (viewModel) is accepted; any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 418: binding id of viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.fillUserInfo.FillPhysicalSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.fillUserInfo.FillPhysicalSettingsViewModel ViewModel) {
        // Replaces the object observed at local field 0, so change callbacks stop coming from the
        // old model and arrive from the new one through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every mask that reads from the model (0x21, 0x23, 0x25, 0x29,
            // 0x31), so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its viewModel property has changed.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked observable; returning true reports that a bit was set
        // and the views need refreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.fillUserInfo.FillPhysicalSettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps model property ids to single bits. For example, a weight change (421) sets 0x2; on the
     * next pass only the 0x23 test matches, so only the weight text is read and set.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.fillUserInfo.FillPhysicalSettingsViewModel ViewModel, int fieldId) {
        // 0: all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 421: weight
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 142: height
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 246: isValid
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 205: isLoading
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Changes to properties that this layout does not display are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change that arrives during the
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: the texts are cleared, the button is
        // disabled and has no listener, the loading view is hidden and a null adapter is passed
        // on.
        java.lang.String viewModelWeight = null;
        java.lang.String viewModelHeight = null;
        boolean viewModelIsValid = false;
        fit.uptivo.uptivoapp.components.fillUserInfo.FillPhysicalSettingsViewModel viewModel = mViewModel;
        boolean viewModelIsLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelNextAndroidViewViewOnClickListener = null;
        fit.uptivo.uptivoapp.components.userProfile.genderGrid.GenderGridAdapter viewModelGenderAdapter = null;

        // 0x3f covers bits 0 to 5, the only bits that change notifications or invalidateAll can
        // set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {

                    // One listener object is created per binding and then pointed at the current
                    // model with setValue, instead of a new object on every pass.
                    if (viewModel != null) {
                        // read viewModel::next
                        viewModelNextAndroidViewViewOnClickListener = (((mViewModelNextAndroidViewViewOnClickListener == null) ? (mViewModelNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNextAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.genderAdapter
                        viewModelGenderAdapter = viewModel.getGenderAdapter();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isValid
                        viewModelIsValid = viewModel.getIsValid();
                    }
            }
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


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x23L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.weight
                        viewModelWeight = viewModel.getWeight();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.height
                        viewModelHeight = viewModel.getHeight();
                    }
            }
        }
        // Each view update reuses the mask of the read that feeds it, so a view is changed only
        // when its own input or the whole model has changed.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fillPhysicalHeightEdit, viewModelHeight);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fillPhysicalWeightEdit, viewModelWeight);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.genderAdapter, viewModelGenderAdapter);
            // The adapter and the listener share the mask 0x21 because they depend only on which
            // model is set, not on any tracked property.
            this.logInButton.setOnClickListener(viewModelNextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The button is enabled only while isValid is true.
            this.logInButton.setEnabled(viewModelIsValid);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that receives clicks; setValue replaces it on every pass that reads the
         * listener.
         */
        private fit.uptivo.uptivoapp.components.fillUserInfo.FillPhysicalSettingsViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.fillUserInfo.FillPhysicalSettingsViewModel value) {
            this.value = value;
            // Returning null for a null model leaves the button without a listener, rather than
            // with one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's next method.
            this.value.next(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.weight
        flag 2 (0x4L): viewModel.height
        flag 3 (0x8L): viewModel.isValid
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
