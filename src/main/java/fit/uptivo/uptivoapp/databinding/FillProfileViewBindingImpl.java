/*
 * Connects a profile form with three text inputs and a button to a FillProfileViewModel.
 * setViewModel registers the model as an observable at local field 0. Its property notifications
 * reach onFieldChange and onChangeViewModel, which set one bit per property in mDirtyFlags.
 * executeBindings later takes a snapshot of those bits and writes only the affected values into
 * the views. Edits flow the other way: the listener stub classes forward each text change to the
 * model's change handlers and the button click to next.
 */
package fit.uptivo.uptivoapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.R;

public class FillProfileViewBindingImpl extends FillProfileViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested binding needs to be forwarded to.
        sIncludes = null;
        // Maps layout ids to slots 5 to 8 of the bindings array; these views are only captured
        // into fields and have no bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fill_profile_title, 5);
        sViewsWithIds.put(R.id.fill_profile_name, 6);
        sViewsWithIds.put(R.id.fill_profile_surname, 7);
        sViewsWithIds.put(R.id.fill_profile_nickname, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelNextAndroidViewViewOnClickListener;
    /**
     * One reusable stub per handler. It is created on the first bind and retargeted with setValue
     * on later binds instead of being allocated again.
     */
    private OnTextChangedImpl mViewModelOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl1 mViewModelOnSurnameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl2 mViewModelOnNicknameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Bits: 0x1 model replaced or all its properties changed, 0x2 name, 0x4 surname, 0x8 nickname,
     * 0x10 isValid, 0x20 full refresh. The initial -1 sets every bit until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FillProfileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots from the inflated tree: 0 root, 1 to 3 the edit texts, 4
        // the button, 5 to 8 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FillProfileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because only the view model is observed. Slots 6, 8 and 7 go to the
        // base class in that order, which by the sViewsWithIds mapping are the name, nickname and
        // surname views.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[4]
            );
        // Clears the tags used to locate each view in the bindings array, now that the views are
        // held in fields.
        this.logInButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view back to this binding, so a binding lookup on the root finds this
        // instance.
        setRootTag(root);
        // Makes the first executeBindings write every value, even before any model is set, when
        // all views get their null state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask in executeBindings
                // and the other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but executeBindings has not consumed
            // it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 418 is the id commented as viewModel. Any other id returns false so the caller can tell
        // this layout has no such variable.
        boolean variableSet = true;
        // 418: viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.fillUserInfo.FillProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.fillUserInfo.FillProfileViewModel ViewModel) {
        // Observes the new model under local field 0, so its property notifications arrive in
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so swapping the model refreshes all views and rewires all
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel variable changed, then schedules
        // executeBindings rather than binding right away.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. A false return tells the caller that the change did
        // not need a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.fillUserInfo.FillProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.fillUserInfo.FillProfileViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property of the model changed, so it sets the same bit as
        // replacing the model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // name
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // surname
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // nickname
        else if (fieldId == 290) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isValid
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Property ids not listed above set no bit and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags in one locked step, so a change arriving during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null and false. With a null model the texts are set to null, the button
        // is disabled and the listeners are removed.
        java.lang.String viewModelName = null;
        java.lang.String viewModelPassword = null;
        fit.uptivo.uptivoapp.components.fillUserInfo.FillProfileViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsValid = false;
        java.lang.String viewModelSurname = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        android.view.View.OnClickListener viewModelNextAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnSurnameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnNicknameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x3f is the union of all six bits. The checks that write to views below repeat their own
        // masks.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The listeners depend only on which model is bound, so they refresh on 0x1 or 0x20
            // (mask 0x21) and not on property changes. setValue returns the stub itself because
            // the model is non-null here.
            if (((dirtyFlags & 0x21L) != 0) && (viewModel != null)) {
                // read viewModel::onNameChanged
                viewModelOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                // read viewModel::next
                viewModelNextAndroidViewViewOnClickListener = (((mViewModelNextAndroidViewViewOnClickListener == null) ? (mViewModelNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNextAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onSurnameChanged
                viewModelOnSurnameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnSurnameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnSurnameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mViewModelOnSurnameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                // read viewModel::onNicknameChanged
                viewModelOnNicknameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnNicknameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnNicknameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2()) : mViewModelOnNicknameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
            }
            // Mask 0x31 combines the model, isValid and full-refresh bits.
            if (((dirtyFlags & 0x31L) != 0) && (viewModel != null)) {
                // read viewModel.isValid
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsValid = viewModel.getIsValid();
            }
            if (((dirtyFlags & 0x25L) != 0) && (viewModel != null)) {
                // read viewModel.surname
                viewModelSurname = viewModel.getSurname();
            }
            if (((dirtyFlags & 0x23L) != 0) && (viewModel != null)) {
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
            // Example: a nickname notification (id 290) sets 0x8. 0x8 & 0x29 is non-zero, so this
            // read runs and the third edit text updates. 0x8 & 0x21 is zero, so the listeners stay
            // untouched.
            if (((dirtyFlags & 0x29L) != 0) && (viewModel != null)) {
                // read viewModel.nickname
                viewModelPassword = viewModel.getNickname();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // The button is enabled only when the model reports isValid. With no model the local
            // stays false.
            this.logInButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsValid);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // With no model the listener is null, which clears the button's click handler.
            this.logInButton.setOnClickListener(viewModelNextAndroidViewViewOnClickListener);
            // Only the on-change callback is set; the before, after and inverse listeners are
            // null, so typed text reaches the model only through onNameChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnNameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnSurnameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)viewModelOnNicknameChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Writes the model's name into the first edit text only when the name or the model
            // changed. The third edit text below is fed from the local named viewModelPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSurname);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPassword);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private fit.uptivo.uptivoapp.components.fillUserInfo.FillProfileViewModel value;
        /**
         * Retargets the shared stub and returns null for a null model, so the caller installs no
         * listener at all.
         */
        public OnTextChangedImpl setValue(fit.uptivo.uptivoapp.components.fillUserInfo.FillProfileViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            // Forwards the TextWatcher arguments unchanged: the text, start, the count before the
            // change and the new count.
            this.value.onNameChanged(arg0, arg1, arg2, arg3); 
        }
    }
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private fit.uptivo.uptivoapp.components.fillUserInfo.FillProfileViewModel value;
        public OnTextChangedImpl1 setValue(fit.uptivo.uptivoapp.components.fillUserInfo.FillProfileViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            this.value.onSurnameChanged(arg0, arg1, arg2, arg3); 
        }
    }
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private fit.uptivo.uptivoapp.components.fillUserInfo.FillProfileViewModel value;
        public OnTextChangedImpl2 setValue(fit.uptivo.uptivoapp.components.fillUserInfo.FillProfileViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) { 
            this.value.onNicknameChanged(arg0, arg1, arg2, arg3); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.fillUserInfo.FillProfileViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.fillUserInfo.FillProfileViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Passes the clicked view on to the model's next handler.
            this.value.next(arg0); 
        }
    }
}
