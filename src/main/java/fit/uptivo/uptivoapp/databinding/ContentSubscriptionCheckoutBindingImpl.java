/*
 * Drives the subscription checkout screen from a SubscriptionCheckoutViewModel. It shows the
 * product icon, name, description and amount, which payment options are visible, a loading
 * overlay, and a completed state with the amount paid and a finish button. Each property change on
 * the observed model sets its own bit in mDirtyFlags. executeBindings snapshots and clears those
 * bits under the lock, then reads only the properties whose bit is set, or whose pass has the
 * view-model or full-invalidate bit set, and writes them to the matching views. Boolean properties
 * become VISIBLE or GONE before they are applied. Clicks on the finish button pass through a
 * reused OnClickListenerImpl to the model's finish method.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ContentSubscriptionCheckoutBindingImpl extends ContentSubscriptionCheckoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expression. Listing them makes mapBindings place
        // them in slots 17 and 18, after the bound views in slots 0 to 16.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvText, 17);
        sViewsWithIds.put(R.id.payment_progress_bar, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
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
    // listeners
    private OnClickListenerImpl mViewModelFinishAndroidViewViewOnClickListener;

    public ContentSubscriptionCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots in total: 0 to 16 for views with bindings, and 17 and 18 for the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentSubscriptionCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0, the view model. Slot 11 is the PayPal container and
        // slot 9 the Stripe button, both exposed as fields by the parent class.
        super(bindingComponent, root, 1
            , (com.paypal.checkout.paymentbutton.PaymentButtonContainer) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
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
        this.payPaypalButton.setTag(null);
        this.payStripeButton.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is contained in every mask that executeBindings tests (0x1fff and each
                // 0x1xx1 mask), so setting it alone rebinds everything.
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
        // 418 is the id setViewModel notifies; any other id leaves the binding unchanged and
        // returns false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.store.checkout.SubscriptionCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.store.checkout.SubscriptionCheckoutViewModel ViewModel) {
        // Registers the model in observed slot 0, so its property changes come back through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new model refreshes every view. For example,
            // 0x1 & 0x1021 is non-zero, so the amount text is reloaded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.store.checkout.SubscriptionCheckoutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.store.checkout.SubscriptionCheckoutViewModel ViewModel, int fieldId) {
        // field ids are the generated binding resource ids of the view model properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 363) {
            // Each recognised property id sets one bit that matches the flag mapping at the end of
            // the class. For example, id 363 sets 0x2, and executeBindings tests that bit through
            // mask 0x1003 to reload the icon.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelPayStripeButtonAndroidViewVisibilityViewGONEViewVISIBLE = 0;
        int viewModelPayPaypalButtonAndroidViewVisibilityViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelSubscriptionIcon = null;
        boolean viewModelIsStripeEnabled = false;
        android.text.SpannableString viewModelAmount = null;
        boolean viewModelIsGooglePayEnabled = false;
        java.lang.String viewModelDescription = null;
        boolean viewModelIsLoading = false;
        // Locals keep their defaults while the model is null. Because the ternaries still run on
        // false, a null model hides Stripe, PayPal, Google Pay, the optional method, the loading
        // overlay and the completed views, shows mboundView4, clears every text and the icon, and
        // removes the finish listener.
        fit.uptivo.uptivoapp.components.store.checkout.SubscriptionCheckoutViewModel viewModel = mViewModel;
        boolean viewModelHasOptionalPaymentMethod = false;
        int viewModelPaymentMethodOptionalGONEVISIBLE = 0;
        int viewModelPayWithGooglePayAndroidViewVisibilityViewGONEViewVISIBLE = 0;
        boolean viewModelIsPayPalEnabled = false;
        boolean viewModelIsSuccessfullyCompleted = false;
        int viewModelComponentsInPageAndroidViewVisibilityViewGONEViewVISIBLE = 0;
        int viewModelLoadingProgressAndroidViewVisibilityViewGONEViewVISIBLE = 0;
        android.text.SpannableString viewModelName = null;
        android.text.SpannableString viewModelAmountPayed = null;
        int viewModelPaymentCompleteAndroidViewVisibilityViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelFinishAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;

        synchronized(this) {
            // Taking the flags and clearing them under the lock lets a change that arrives during
            // this pass set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1fff covers bits 0 to 12, which are all the bits that onFieldChange, setViewModel and
        // invalidateAll can set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1041 combines full invalidate, isStripeEnabled and the view model bit. For
            // example, a change to the description alone (0x8) gives 0x8 & 0x1041 == 0, so Stripe
            // visibility is not read again.
            if ((dirtyFlags & 0x1041L) != 0) {
                if(viewModel != null) {
                    // read viewModel.isStripeEnabled
                    viewModelIsStripeEnabled = viewModel.getIsStripeEnabled();
                }
                if((dirtyFlags & 0x1041L) != 0) {
                    if(viewModelIsStripeEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // Stripe disabled gives GONE, so the Stripe button and the two views that share
                // this value, mboundView6 and mboundView8, disappear without leaving space.
                viewModelPayStripeButtonAndroidViewVisibilityViewGONEViewVISIBLE = ((viewModelIsStripeEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The icon is read when its own bit 0x2 is set, or on any model change or full pass.
            if ((dirtyFlags & 0x1003L) != 0) {



                if(viewModel != null) {
                    // read viewModel.subscriptionIcon
                    viewModelSubscriptionIcon = viewModel.getSubscriptionIcon();
                }
            }
            if ((dirtyFlags & 0x1001L) != 0) {

                    // With a null model no listener is built, and the local stays null, so the
                    // finish button loses its click listener below.
                    if (viewModel != null) {
                        // read viewModel::finish
                        if (mViewModelFinishAndroidViewViewOnClickListener == null) {
                            mViewModelFinishAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the same instance when the model is non-null, so a
                        // model change only retargets the listener instead of creating a new one.
                        viewModelFinishAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = mViewModelFinishAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if(viewModel != null) {
                    // read viewModel.isPayPalEnabled
                    viewModelIsPayPalEnabled = viewModel.getIsPayPalEnabled();
                }
                if((dirtyFlags & 0x1201L) != 0) {
                    if(viewModelIsPayPalEnabled) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                // PayPal disabled hides the whole payment button container.
                viewModelPayPaypalButtonAndroidViewVisibilityViewGONEViewVISIBLE = ((viewModelIsPayPalEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1021L) != 0) {



                if(viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if(viewModel != null) {
                    // read viewModel.hasOptionalPaymentMethod
                    viewModelHasOptionalPaymentMethod = viewModel.getHasOptionalPaymentMethod();
                }
                if((dirtyFlags & 0x1101L) != 0) {
                    if(viewModelHasOptionalPaymentMethod) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // For example, hasOptionalPaymentMethod false gives GONE and hides the
                // mboundView10 container. Note that this local is named for the optional method,
                // not for a button.
                viewModelPaymentMethodOptionalGONEVISIBLE = ((viewModelHasOptionalPaymentMethod) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1401L) != 0) {



                if(viewModel != null) {
                    // read viewModel.amountPayed
                    viewModelAmountPayed = viewModel.getAmountPayed();
                }
            }
            if ((dirtyFlags & 0x1009L) != 0) {



                if(viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {



                if(viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                if(viewModel != null) {
                    // read viewModel.isGooglePayEnabled
                    viewModelIsGooglePayEnabled = viewModel.getIsGooglePayEnabled();
                }
                if((dirtyFlags & 0x1081L) != 0) {
                    if(viewModelIsGooglePayEnabled) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // Google Pay visibility drives only mboundView7.
                viewModelPayWithGooglePayAndroidViewVisibilityViewGONEViewVISIBLE = ((viewModelIsGooglePayEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                if(viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getIsLoading();
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // isLoading true shows the mboundView16 overlay; false hides it.
                viewModelLoadingProgressAndroidViewVisibilityViewGONEViewVISIBLE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if(viewModel != null) {
                    // read viewModel.isSuccessfullyCompleted
                    viewModelIsSuccessfullyCompleted = viewModel.getIsSuccessfullyCompleted();
                }
                if((dirtyFlags & 0x1011L) != 0) {
                    if(viewModelIsSuccessfullyCompleted) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                // One property drives two opposite states. When the purchase is completed,
                // mboundView4 is hidden and mboundView12 to mboundView15 are shown; when it is not
                // completed, the reverse happens.
                viewModelComponentsInPageAndroidViewVisibilityViewGONEViewVISIBLE = ((viewModelIsSuccessfullyCompleted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelPaymentCompleteAndroidViewVisibilityViewGONEViewVISIBLE = ((viewModelIsSuccessfullyCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x1011L) != 0) {

            // mboundView15 gets its visibility here and its finish listener under mask 0x1001, so
            // on a full pass it becomes visible and clickable in the same pass.
            this.mboundView12.setVisibility(viewModelPaymentCompleteAndroidViewVisibilityViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelPaymentCompleteAndroidViewVisibilityViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(viewModelPaymentCompleteAndroidViewVisibilityViewGONEViewVISIBLE);
            this.mboundView15.setVisibility(viewModelPaymentCompleteAndroidViewVisibilityViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelComponentsInPageAndroidViewVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // The amount paid is written only when its bit (0x400), the model bit or full
            // invalidate is present in the 0x1401 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelAmountPayed);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            this.mboundView15.setOnClickListener(viewModelFinishAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView16.setVisibility(viewModelLoadingProgressAndroidViewVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            // name, description and amount are SpannableString or String values, so any styling
            // spans on them reach the TextViews.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDescription);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAmount);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            this.mboundView6.setVisibility(viewModelPayStripeButtonAndroidViewVisibilityViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelPayStripeButtonAndroidViewVisibilityViewGONEViewVISIBLE);
            this.payStripeButton.setVisibility(viewModelPayStripeButtonAndroidViewVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            this.mboundView7.setVisibility(viewModelPayWithGooglePayAndroidViewVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            this.mboundView10.setVisibility(viewModelPaymentMethodOptionalGONEVISIBLE);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // Pushes the icon drawable, which is null when no model is set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelSubscriptionIcon);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            // The PayPal container is one of the fields exposed by the parent class, so other code
            // can reach it even when it is GONE.
            this.payPaypalButton.setVisibility(viewModelPayPaypalButtonAndroidViewVisibilityViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.store.checkout.SubscriptionCheckoutViewModel value;
        /**
         * Returns null for a null model, so the view's click listener is cleared instead of
         * pointing at a listener with no target.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.store.checkout.SubscriptionCheckoutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is never null here in the code shown: setValue is called only inside the
            // non-null model check, before this listener is handed to the button.
            this.value.finish(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.subscriptionIcon
        flag 2 (0x4L): viewModel.name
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
        flag 13 (0x2000L): viewModel.isStripeEnabled ? android.view.View.VISIBLE : android.view.View.GONE
        flag 14 (0x4000L): viewModel.isStripeEnabled ? android.view.View.VISIBLE : android.view.View.GONE
        flag 15 (0x8000L): viewModel.isSuccessfullyCompleted ? android.view.View.GONE : android.view.View.VISIBLE
        flag 16 (0x10000L): viewModel.isSuccessfullyCompleted ? android.view.View.GONE : android.view.View.VISIBLE
        flag 17 (0x20000L): viewModel.hasOptionalPaymentMethod ? android.view.View.VISIBLE : android.view.View.GONE
        flag 18 (0x40000L): viewModel.hasOptionalPaymentMethod ? android.view.View.VISIBLE : android.view.View.GONE
        flag 19 (0x80000L): viewModel.isSuccessfullyCompleted ? android.view.View.VISIBLE : android.view.View.GONE
        flag 20 (0x100000L): viewModel.isSuccessfullyCompleted ? android.view.View.VISIBLE : android.view.View.GONE
        flag 21 (0x200000L): viewModel.isLoading ? android.view.View.VISIBLE : android.view.View.GONE
        flag 22 (0x400000L): viewModel.isLoading ? android.view.View.VISIBLE : android.view.View.GONE
        flag 23 (0x800000L): viewModel.isPayPalEnabled ? android.view.View.VISIBLE : android.view.View.GONE
        flag 24 (0x1000000L): viewModel.isPayPalEnabled ? android.view.View.VISIBLE : android.view.View.GONE
        flag 25 (0x2000000L): viewModel.isGooglePayEnabled ? android.view.View.VISIBLE : android.view.View.GONE
        flag 26 (0x4000000L): viewModel.isGooglePayEnabled ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
