/*
 * Fills element_credits_package from a CreditsPackageViewModel: the credits text, a description
 * whose visibility follows hasDescription, and the amount, with a tap on the root sent to
 * creditsPackageTapped. setViewModel and the model's property callbacks set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those bits,
 * re-reads only the matching getters and updates the views. Bit 0 (the whole model) and bit 5
 * (from invalidateAll) refresh everything, while bits 1 to 4 each refresh one property.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ElementCreditsPackageBindingImpl extends ElementCreditsPackageBinding  {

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
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 shows credits, mboundView2 the description and is the only view whose visibility
     * changes, and mboundView3 the amount.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelCreditsPackageTappedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ElementCreditsPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views are collected: the root LinearLayout and three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ElementCreditsPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is in every mask, including the listener's 0x21, so all views and the
                // click listener are set on the next pass.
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
        // Only id 418, the one announced by setViewModel, is accepted; anything else returns
        // false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.store.credits.adapter.CreditsPackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.store.credits.adapter.CreditsPackageViewModel ViewModel) {
        // Registering the model in slot 0 makes its property changes come back through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.store.credits.adapter.CreditsPackageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.store.credits.adapter.CreditsPackageViewModel ViewModel, int fieldId) {
        // Each handled id sets one bit and returns true so that a rebind follows. description and
        // hasDescription have separate bits, so a change to one updates only the text or only the
        // visibility of mboundView2.
        if (fieldId == fit.uptivo.uptivoapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.credits) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.hasDescription) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.amount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed together under the lock, so a change that lands mid-pass
            // triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCredits = null;
        java.lang.String viewModelDescription = null;
        // With a null model the texts and the listener stay null, and hasDescription stays false.
        boolean viewModelHasDescription = false;
        android.text.SpannableString viewModelAmount = null;
        int viewModelHasDescriptionViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelCreditsPackageTappedAndroidViewViewOnClickListener = null;
        fit.uptivo.uptivoapp.components.store.credits.adapter.CreditsPackageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.credits
                        viewModelCredits = viewModel.getCredits();
                    }
            }

            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }

            // The visibility is worked out even without a model. For example, hasDescription false
            // gives GONE, which takes the description out of the layout, and true gives VISIBLE;
            // with a null model it is GONE.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDescription
                        viewModelHasDescription = viewModel.getHasDescription();
                    }

                    // read viewModel.hasDescription ? ...
                    viewModelHasDescriptionViewVISIBLEViewGONE = ((viewModelHasDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
            }
            // Only bits 0 and 5 set the listener again (mask 0x21), since it depends on the model
            // object and not on any property.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::creditsPackageTapped
                        viewModelCreditsPackageTappedAndroidViewViewOnClickListener = (((mViewModelCreditsPackageTappedAndroidViewViewOnClickListener == null) ? (mViewModelCreditsPackageTappedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCreditsPackageTappedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(viewModelCreditsPackageTappedAndroidViewViewOnClickListener);
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCredits);
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescription);
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelHasDescriptionViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAmount);
        }
    }
    /**
     * Reused listener that forwards clicks to whichever model setValue last stored.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.store.credits.adapter.CreditsPackageViewModel value;
        /**
         * Returns null for a null model, so no listener is installed and onClick never runs with a
         * null value.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.store.credits.adapter.CreditsPackageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through to creditsPackageTapped.
            this.value.creditsPackageTapped(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.credits
        flag 2 (0x4L): viewModel.description
        flag 3 (0x8L): viewModel.hasDescription
        flag 4 (0x10L): viewModel.amount
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
