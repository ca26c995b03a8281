/*
 * Fills one subscription row layout from a SubscriptionViewModel and keeps it current as the
 * model's properties change. setViewModel starts observing the model as local field 0 and marks it
 * dirty. Property notifications arrive through onFieldChange and onChangeViewModel, which turn
 * each property id into one bit of mDirtyFlags. executeBindings then takes and clears those bits
 * under the object's lock and rewrites only the views whose masks match, so every update path ends
 * in that one method. A click on the root layout reaches the model's subscriptionTapped through a
 * single reused OnClickListenerImpl.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class ElementSubscriptionBindingImpl extends ElementSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the two views that carry an id but no binding expression slots 6 and 7 of the bindings
     * array, so mapBindings can still hand them to the base class constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscription_buy_layout, 6);
        sViewsWithIds.put(R.id.subscription_buy_text, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelSubscriptionTappedAndroidViewViewOnClickListener;

    /**
     * Eight slots: 0 is the root, 1 to 5 are the views with bindings, and 6 and 7 come from
     * sViewsWithIds.
     */
    public ElementSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields; only the view model, at local
     * field 0, is watched.
     */
    private ElementSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each bound view was found by, once mapBindings has already used it.
        this.mboundView0.setTag(null);
        this.packageAmountText.setTag(null);
        this.subscriptionDescription.setTag(null);
        this.subscriptionImage.setTag(null);
        this.subscriptionRules.setTag(null);
        this.subscriptionTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it nothing would be written until the model or
        // one of its properties changed.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the single invalidateAll bit 0x40 instead of ORing it in. Every
     * view mask in executeBindings contains 0x40, so the next pass rewrites all six bindings
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, from a setViewModel, property change or
     * invalidateAll until the executeBindings that clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other id leaves the binding alone and returns false, so a caller can tell the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418: viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.store.subscriptions.adapter.SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the observation from any previous model to this one, or drops it
     * for null. Bit 0x1 is part of every view mask, so a new model refreshes all views, and
     * notifyPropertyChanged tells observers of this binding about it.
     */
    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.store.subscriptions.adapter.SubscriptionViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed object; any other id returns false and schedules no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.store.subscriptions.adapter.SubscriptionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into its dirty bit, following the flag mapping at the end of the
     * class: 363 icon, 287 name, 77 description, 343 rules, 16 amount. Id 0 sets the same bit as
     * replacing the model, so every view is refreshed. Unknown ids return false so they cause no
     * rebind.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.store.subscriptions.adapter.SubscriptionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 363) {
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
        else if (fieldId == 343) {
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
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock, so a property change that arrives while
     * views are being written sets fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescription = null;
        OnClickListenerImpl viewModelSubscriptionTappedAndroidViewViewOnClickListener = null;
        fit.uptivo.uptivoapp.components.store.subscriptions.adapter.SubscriptionViewModel viewModel = mViewModel;
        android.text.SpannableString viewModelAmount = null;
        android.graphics.drawable.Drawable viewModelSubscriptionIcon = null;
        java.lang.String viewModelRules = null;
        java.lang.String viewModelName = null;

        // 0x7f covers flags 0 to 6. Each read mask is the property's own bit plus 0x1 and 0x40. If
        // only amount changed, dirtyFlags is 0x20: 0x61 & 0x20 is nonzero, so getAmount is called,
        // while 0x49 & 0x20 is zero, so getDescription is skipped. A null model gives null for
        // every value, which empties the views.
        if ((dirtyFlags & 0x7fL) != 0) {



                // read viewModel.description
                viewModelDescription = ((dirtyFlags & 0x49L) != 0) && (viewModel != null) ? viewModel.getDescription() : null;
                // read viewModel.amount
                viewModelAmount = ((dirtyFlags & 0x61L) != 0) && (viewModel != null) ? viewModel.getAmount() : null;
                // read viewModel.subscriptionIcon
                viewModelSubscriptionIcon = ((dirtyFlags & 0x43L) != 0) && (viewModel != null) ? viewModel.getSubscriptionIcon() : null;
                // read viewModel.rules
                viewModelRules = ((dirtyFlags & 0x51L) != 0) && (viewModel != null) ? viewModel.getRules() : null;
                // read viewModel.name
                viewModelName = ((dirtyFlags & 0x45L) != 0) && (viewModel != null) ? viewModel.getName() : null;
            // The listener mask 0x41 has no property bit, so the click target changes only when
            // the model is replaced or on invalidateAll. The one cached listener is pointed at the
            // current model instead of a new one being allocated.
            if (((dirtyFlags & 0x41L) != 0) && (viewModel != null)) {
                // read viewModel::subscriptionTapped
                viewModelSubscriptionTappedAndroidViewViewOnClickListener = (((mViewModelSubscriptionTappedAndroidViewViewOnClickListener == null) ? (mViewModelSubscriptionTappedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSubscriptionTappedAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // With a null model the variable stays null, so this removes the root's click
            // listener.
            this.mboundView0.setOnClickListener(viewModelSubscriptionTappedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageAmountText, viewModelAmount);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionDescription, viewModelDescription);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.subscriptionImage, viewModelSubscriptionIcon);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionRules, viewModelRules);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionTitle, viewModelName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the click is forwarded to; it is overwritten on each rebind rather than a new
         * listener being built.
         */
        private fit.uptivo.uptivoapp.components.store.subscriptions.adapter.SubscriptionViewModel value;
        /**
         * Returns null for a null model so the caller installs no listener, but the field is
         * overwritten either way.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.store.subscriptions.adapter.SubscriptionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns this
            // object only for a non-null model.
            this.value.subscriptionTapped(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.subscriptionIcon
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.rules
        flag 5 (0x20L): viewModel.amount
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
