/*
 * Pushes a BookingDialogViewModel into a dialog that has a title, a message and three buttons. The
 * model is watched on observable slot 0, and each property change sets its own dirty bit.
 * executeBindings then uses those bits to reread only the changed properties and write only the
 * views that depend on them. Clicks go through three small listener classes that forward to
 * primaryOperation, secondaryOperation and cancel. The second button is hidden whenever its text
 * is null.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogActivityBookingBindingImpl extends DialogActivityBookingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views are found by id: every bound view carries a binding
        // tag, so both tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelPrimaryOperationAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSecondaryOperationAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelCancelAndroidViewViewOnClickListener;

    public DialogActivityBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, in the same order as the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogActivityBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is needed: the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 (flag 6) is the full-invalidation bit. Every mask in executeBindings
                // includes it, so a full pass rewrites every view.
                mDirtyFlags = 0x40L;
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
        // Only id 418 is accepted; any other id returns false and leaves state unchanged.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.activities.details.bookingDialog.BookingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.activities.details.bookingDialog.BookingDialogViewModel ViewModel) {
        // Moves the slot 0 change listener to the new model, so its property changes reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 (flag 0) means the model itself changed. Every mask includes it, so a new model
            // refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.activities.details.bookingDialog.BookingDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.activities.details.bookingDialog.BookingDialogViewModel ViewModel, int fieldId) {
        // Each property id gets its own bit; fieldId 0 means the whole object changed and maps to
        // flag 0, like a model swap. Example: id 381 sets 0x2. In executeBindings, 0x2 & 0x43 is
        // non-zero, so the title is reread and written. 0x2 masked with 0x41, 0x45, 0x49, 0x51 or
        // 0x61 is zero, so no other view is touched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 381) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 321) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 320) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes made during the pass schedule a new one
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. With a null model those defaults reach the
        // views, clearing the texts, the icon and the listeners.
        fit.uptivo.uptivoapp.components.activities.details.bookingDialog.BookingDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelPrimaryOperationText = null;
        android.graphics.drawable.Drawable viewModelPrimaryOperationIcon = null;
        java.lang.String viewModelSecondaryOperationText = null;
        boolean viewModelSecondaryOperationTextJavaLangObjectNull = false;
        int viewModelSecondaryOperationTextJavaLangObjectNullViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelPrimaryOperationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSecondaryOperationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCancelAndroidViewViewOnClickListener = null;

        // 0x7f covers flags 0 to 6, so any input change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x41L) != 0) {
                // The three listener objects are created once, cached in fields and reused;
                // setValue only retargets them at the current model. The mask 0x41 means they
                // depend only on which model is bound, not on its properties.
                if (viewModel != null) {
                    // read viewModel::primaryOperation
                    viewModelPrimaryOperationAndroidViewViewOnClickListener = (((mViewModelPrimaryOperationAndroidViewViewOnClickListener == null) ? (mViewModelPrimaryOperationAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelPrimaryOperationAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::secondaryOperation
                    viewModelSecondaryOperationAndroidViewViewOnClickListener = (((mViewModelSecondaryOperationAndroidViewViewOnClickListener == null) ? (mViewModelSecondaryOperationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSecondaryOperationAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::cancel
                    viewModelCancelAndroidViewViewOnClickListener = (((mViewModelCancelAndroidViewViewOnClickListener == null) ? (mViewModelCancelAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelCancelAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0x43 is the title bit 0x2 plus the model-swap and full-invalidation bits 0x41. The
            // masks below follow the same pattern for their own property bits.
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (viewModel != null) {
                    // read viewModel.primaryOperationText
                    viewModelPrimaryOperationText = viewModel.getPrimaryOperationText();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.primaryOperationIcon
                    viewModelPrimaryOperationIcon = viewModel.getPrimaryOperationIcon();
                }
            }
            // The null test sits outside the model check, so a null model yields null text and
            // therefore GONE.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondaryOperationText
                    viewModelSecondaryOperationText = viewModel.getSecondaryOperationText();
                }
                // read viewModel.secondaryOperationText != null
                viewModelSecondaryOperationTextJavaLangObjectNull = (viewModelSecondaryOperationText) != (null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelSecondaryOperationTextJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.secondaryOperationText != null ? View.VISIBLE : View.GONE
                viewModelSecondaryOperationTextJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelSecondaryOperationTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessage);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // When the model is null, setValue is never called and these locals stay null, so all
            // three buttons lose their listeners.
            this.mboundView3.setOnClickListener(viewModelPrimaryOperationAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelSecondaryOperationAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelCancelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Puts the icon at the start edge of the primary button.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView3, viewModelPrimaryOperationIcon);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPrimaryOperationText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSecondaryOperationText);
            // Visibility follows the text: null hides the second button with GONE, and any
            // non-null text, even an empty string, shows it.
            this.mboundView4.setVisibility(viewModelSecondaryOperationTextJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Retargeted on each binding pass rather than replaced, so the same listener object stays
         * on the button.
         */
        private fit.uptivo.uptivoapp.components.activities.details.bookingDialog.BookingDialogViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.activities.details.bookingDialog.BookingDialogViewModel value) {
            this.value = value;
            // Returns null for a null model, so the button gets no listener instead of one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's primaryOperation.
            this.value.primaryOperation(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the click to secondaryOperation.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.activities.details.bookingDialog.BookingDialogViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.activities.details.bookingDialog.BookingDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.secondaryOperation(arg0);
        }
    }
    /**
     * Same pattern, forwarding the click to cancel.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.activities.details.bookingDialog.BookingDialogViewModel value;
        public OnClickListenerImpl2 setValue(fit.uptivo.uptivoapp.components.activities.details.bookingDialog.BookingDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancel(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): viewModel.primaryOperationText
        flag 4 (0x10L): viewModel.primaryOperationIcon
        flag 5 (0x20L): viewModel.secondaryOperationText
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.secondaryOperationText != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.secondaryOperationText != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
