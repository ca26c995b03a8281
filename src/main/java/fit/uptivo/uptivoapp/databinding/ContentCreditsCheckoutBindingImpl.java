/*
 * Binds the credits checkout screen to a CreditsCheckoutViewModel. It binds three spannable texts
 * and two strings, the visibility of the payment options, the success views and a loading
 * container, plus a click handler that calls the model's finish. Each observed model property owns
 * one dirty bit (1 to 11); bit 0 stands for the whole model and bit 12 for full invalidation.
 * setViewModel and onChangeViewModel set bits and request a rebind. executeBindings then snapshots
 * and clears the mask, tests for each property a mask that combines its own bit with bits 0 and
 * 12, reads only those values and applies them to the matching views.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ContentCreditsCheckoutBindingImpl extends ContentCreditsCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two views have ids but no binding expressions. They take indices 17 and 18, after the
        // bound views at 0 to 16, which is why mapBindings collects 19 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvText, 17);
        sViewsWithIds.put(R.id.payment_progress_bar, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelFinishAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public ContentCreditsCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots cover the bound views at indices 0 to 16 plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentCreditsCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 11 and 9 hold the PayPal container and the Stripe button, and 18 and 17 hold the
        // progress bar and the text view. The base class keeps them as public fields, and only the
        // two buttons have their tags cleared below.
        super(bindingComponent, root, 1
            , (com.paypal.checkout.paymentbutton.PaymentButtonContainer) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.payPaypalButton.setTag(null);
        this.payStripeButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 12 alone forces a full pass, because every mask in executeBindings includes
                // 0x1000.
                mDirtyFlags = 0x1000L;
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
        // 418 is the viewModel variable id, the same one setViewModel passes to
        // notifyPropertyChanged. Other ids return false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutViewModel ViewModel) {
        // Moves slot 0's observation to the new model, so its property notifications arrive in
        // onFieldChange. A null model is accepted, and every binding then falls back to null text,
        // false flags and no click listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every per-property mask, so a new model refreshes every view and
            // the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutViewModel ViewModel, int fieldId) {
        // Field ids come from the BR constants here. BR._all marks the whole model, and each named
        // property sets its own bit from 0x2 up to 0x800, in the order of the flag mapping.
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
        else if (fieldId == fit.uptivo.uptivoapp.BR.rules) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.isSuccessfullyCompleted) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.amount) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.isStripeEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.isGooglePayEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.hasOptionalPaymentMethod) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.isPayPalEnabled) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.amountPayed) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == fit.uptivo.uptivoapp.BR.isLoading) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // A property this layout does not use returns false and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets notifications that arrive during the pass set new bits
            // and schedule another pass.
            mDirtyFlags = 0;
        }
        android.text.SpannableString viewModelCredits = null;
        java.lang.String viewModelRules = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelIsSuccessfullyCompleted = false;
        android.text.SpannableString viewModelAmount = null;
        boolean viewModelIsStripeEnabled = false;
        boolean viewModelIsGooglePayEnabled = false;
        boolean viewModelHasOptionalPaymentMethod = false;
        boolean viewModelIsPayPalEnabled = false;
        android.text.SpannableString viewModelAmountPayed = null;
        boolean viewModelIsLoading = false;
        int viewModelIsSuccessfullyCompletedViewGONEViewVISIBLE = 0;
        int viewModelIsStripeEnabledViewVISIBLEViewGONE = 0;
        int viewModelIsGooglePayEnabledViewVISIBLEViewGONE = 0;
        int viewModelHasOptionalPaymentMethodViewVISIBLEViewGONE = 0;
        int viewModelIsPayPalEnabledViewVISIBLEViewGONE = 0;
        int viewModelIsSuccessfullyCompletedViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelFinishAndroidViewViewOnClickListener = null;
        // The field is read once, so the whole pass works on the same model even if setViewModel
        // runs in the meantime.
        fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutViewModel viewModel = mViewModel;

        // 0x1fff covers bits 0 to 12, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask is the property's own bit plus 0x1001 for the model and full invalidation.
            // For example, 0x1003 is the credits bit 0x2 plus 0x1001, so a rules change (0x4)
            // leaves the credits text alone.
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.credits
                        viewModelCredits = viewModel.getCredits();
                    }
            }

            // 0x1005 is the rules bit plus 0x1001. The value is a plain String, unlike the
            // spannable credits and amount texts.
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rules
                        viewModelRules = viewModel.getRules();
                    }
            }

            if ((dirtyFlags & 0x1009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
            }

            // One flag drives two opposite visibilities. Example: completed true makes the
            // container at index 4 GONE and the views at 12 to 15 VISIBLE, and false does the
            // reverse.
            if ((dirtyFlags & 0x1011L) != 0) {

                    // With no model the flag stays false, so the screen shows its not-completed
                    // state.
                    if (viewModel != null) {
                        // read viewModel.isSuccessfullyCompleted
                        viewModelIsSuccessfullyCompleted = viewModel.getIsSuccessfullyCompleted();
                    }

                    // read viewModel.isSuccessfullyCompleted ? ...
                    viewModelIsSuccessfullyCompletedViewGONEViewVISIBLE = ((viewModelIsSuccessfullyCompleted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read viewModel.isSuccessfullyCompleted ? ...
                    viewModelIsSuccessfullyCompletedViewVISIBLEViewGONE = ((viewModelIsSuccessfullyCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // amount is read only when bit 0x20, 0x1 or 0x1000 is set, and it feeds the text at
            // index 5.
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
            }

            // One Stripe flag later sets three views at once: the layout at index 6, the image at
            // index 8 and payStripeButton.
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStripeEnabled
                        viewModelIsStripeEnabled = viewModel.getIsStripeEnabled();
                    }

                    // read viewModel.isStripeEnabled ? ...
                    viewModelIsStripeEnabledViewVISIBLEViewGONE = ((viewModelIsStripeEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // This flag sets only the image at index 7; no button is bound to it here.
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGooglePayEnabled
                        viewModelIsGooglePayEnabled = viewModel.getIsGooglePayEnabled();
                    }

                    // read viewModel.isGooglePayEnabled ? ...
                    viewModelIsGooglePayEnabledViewVISIBLEViewGONE = ((viewModelIsGooglePayEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // This flag and isPayPalEnabled are read and applied separately. One sets the
            // container at index 10, and the other sets payPaypalButton.
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasOptionalPaymentMethod
                        viewModelHasOptionalPaymentMethod = viewModel.getHasOptionalPaymentMethod();
                    }

                    // read viewModel.hasOptionalPaymentMethod ? ...
                    viewModelHasOptionalPaymentMethodViewVISIBLEViewGONE = ((viewModelHasOptionalPaymentMethod) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // With a null model this is false, so payPaypalButton is GONE.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPayPalEnabled
                        viewModelIsPayPalEnabled = viewModel.getIsPayPalEnabled();
                    }

                    // read viewModel.isPayPalEnabled ? ...
                    viewModelIsPayPalEnabledViewVISIBLEViewGONE = ((viewModelIsPayPalEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The amountPayed text goes to the view at index 13, which is also one of the success
            // views. It is therefore GONE until the model reports completion.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountPayed
                        viewModelAmountPayed = viewModel.getAmountPayed();
                    }
            }

            // isLoading toggles only the container at index 16. The paymentProgressBar field is
            // not bound here.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }

                    // read viewModel.isLoading ? ...
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Only the model and full-invalidation bits rebuild the listener, because finish is a
            // method and not an observed property.
            if ((dirtyFlags & 0x1001L) != 0) {

                    // A single OnClickListenerImpl is created lazily and reused, and setValue
                    // points it at the current model. If the model is null this branch is skipped,
                    // the listener stays null and the button's listener is cleared.
                    if (viewModel != null) {
                        // read viewModel::finish
                        viewModelFinishAndroidViewViewOnClickListener = (((mViewModelFinishAndroidViewViewOnClickListener == null) ? (mViewModelFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelFinishAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1003L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCredits);
        }
        // batch finished
        if ((dirtyFlags & 0x1005L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRules);
        }
        // batch finished
        if ((dirtyFlags & 0x1009L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescription);
        }
        // batch finished
        if ((dirtyFlags & 0x1011L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(viewModelIsSuccessfullyCompletedViewGONEViewVISIBLE);
            // The four success views share one computed value, so they always appear and disappear
            // together.
            this.mboundView12.setVisibility(viewModelIsSuccessfullyCompletedViewVISIBLEViewGONE);
            // The view at index 13 gets both this visibility and the amountPayed text, which are
            // applied in separate blocks.
            this.mboundView13.setVisibility(viewModelIsSuccessfullyCompletedViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewModelIsSuccessfullyCompletedViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(viewModelIsSuccessfullyCompletedViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x1021L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAmount);
        }
        // batch finished
        if ((dirtyFlags & 0x1041L) != 0) {
            // api target 1

            this.mboundView6.setVisibility(viewModelIsStripeEnabledViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelIsStripeEnabledViewVISIBLEViewGONE);
            // The public Stripe button follows the model flag. Any visibility set on it from
            // outside is overwritten on the next pass that includes bit 6, 0 or 12.
            this.payStripeButton.setVisibility(viewModelIsStripeEnabledViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x1081L) != 0) {
            // api target 1

            this.mboundView7.setVisibility(viewModelIsGooglePayEnabledViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x1101L) != 0) {
            // api target 1

            this.mboundView10.setVisibility(viewModelHasOptionalPaymentMethodViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x1201L) != 0) {
            // api target 1

            this.payPaypalButton.setVisibility(viewModelIsPayPalEnabledViewVISIBLEViewGONE);
        }
        // batch finished
        if ((dirtyFlags & 0x1401L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelAmountPayed);
        }
        // batch finished
        if ((dirtyFlags & 0x1001L) != 0) {
            // api target 1

            this.mboundView15.setOnClickListener(viewModelFinishAndroidViewViewOnClickListener);
        }
        // batch finished
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            this.mboundView16.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    /**
     * Turns a View.OnClickListener call into the model's finish(View) call. The binding keeps one
     * instance and points it at whichever model is current.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that finish is called on; it is replaced on every pass that includes bit 0 or
         * 12 while a model is set.
         */
        private fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener rather than one that
            // would call finish on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view. The binding attaches this listener only after setValue
            // returned it for a non-null model.
            this.value.finish(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.credits
        flag 2 (0x4L): viewModel.rules
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.isSuccessfullyCompleted
        flag 5 (0x20L): viewModel.amount
        flag 6 (0x40L): viewModel.isStripeEnabled
        flag 7 (0x80L): viewModel.isGooglePayEnabled
        flag 8 (0x100L): viewModel.hasOptionalPaymentMethod
        flag 9 (0x200L): viewModel.isPayPalEnabled
        flag 10 (0x400L): viewModel.amountPayed
        flag 11 (0x800L): viewModel.isLoading
        flag 12 (0x1000L): null
    flag mapping end*/
    //end
}
