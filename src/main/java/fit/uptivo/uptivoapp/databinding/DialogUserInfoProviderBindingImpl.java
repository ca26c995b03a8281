/*
 * Keeps the basic profile dialog in step with UserProfileDialogViewModel. The dialog has five text
 * fields, each inside a TextInputLayout that shows its error, plus a birthday field, a gender grid
 * and a save button. Each observed property owns one bit in mDirtyFlags, with bit 0 standing for
 * the whole view model and bit 17 for the first full pass. setViewModel and onChangeViewModel only
 * set bits and ask for a rebind. executeBindings takes and clears the bits, then tests each
 * property against its own bit plus 0x20001, calls only the matching getters and writes the
 * matching views. Clicks go through two cached listener classes to showBirthdayPicker and
 * saveChanges.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the basic profile dialog. Each field reports its edits through the view model's text
 * watcher and shows the view model's error while its value is missing.
 */
public class DialogUserInfoProviderBindingImpl extends DialogUserInfoProviderBinding {

    /**
     * Both tables are null: there are no includes and no views looked up only by id, so
     * mapBindings gathers the fourteen bound views by index.
     */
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
    private final android.widget.ScrollView mboundView0;
    /**
     * Indices pair up: 1 and 2 are the nickname layout and edit text, 3 and 4 first name, 5 and 6
     * last name, 7 the birthday field (which has no layout), 8 the gender grid, 9 and 10 weight,
     * 11 and 12 height, and 13 the save button. Index 0 is the ScrollView root.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView7;
    @NonNull
    private final android.widget.GridView mboundView8;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView10;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    // listeners
    private OnClickListenerImpl mViewModelShowBirthdayPickerAndroidViewViewOnClickListener;
    /**
     * Created on the first bind that has a view model and reused after that; a new view model only
     * changes the value they forward to.
     */
    private OnClickListenerImpl1 mViewModelSaveChangesAndroidViewViewOnClickListener;

    public DialogUserInfoProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen bound views, at indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogUserInfoProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.GridView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        // setRootTag lets a later bind on this root find this binding; invalidateAll then queues
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 17 (0x20000) is part of every mask in executeBindings, so this single bit
                // makes every view update on the first pass.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including bit 17 before the first pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418 is the only accepted variable id, the same id setViewModel announces; other ids
        // return false.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.userProfileDialogProvider.UserProfileDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.userProfileDialogProvider.UserProfileDialogViewModel ViewModel) {
        // Moves the slot 0 listener from the old view model to the new one, so only the current
        // one's notices arrive.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every mask, so a new view model refreshes every text, error,
            // watcher, adapter and click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.userProfileDialogProvider.UserProfileDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.userProfileDialogProvider.UserProfileDialogViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole view model. Every other accepted id sets the one bit the flag
        // map gives to a single property. For example, 291 sets 0x2 (nicknameValidationError),
        // which later matches only the 0x20003 mask and so updates only the nickname error.
        // Unknown ids return false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 291) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 290) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 303) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 424) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 421) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a notice that arrives during this
            // pass for a later pass instead of dropping it.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNicknameValidationError = null;
        java.lang.String viewModelNickname = null;
        fit.uptivo.uptivocore.util.SimpleTextWatcher viewModelOnNicknameChanged = null;
        java.lang.String viewModelFirstnameValidationError = null;
        java.lang.String viewModelFirstName = null;
        fit.uptivo.uptivocore.util.SimpleTextWatcher viewModelOnFirstnameChanged = null;
        java.lang.String viewModelLastnameValidationError = null;
        java.lang.String viewModelLastName = null;
        fit.uptivo.uptivocore.util.SimpleTextWatcher viewModelOnLastnameChanged = null;
        java.lang.String viewModelBirthday = null;
        java.lang.String viewModelWeightValidationError = null;
        java.lang.String viewModelWeight = null;
        fit.uptivo.uptivocore.util.SimpleTextWatcher viewModelOnWeightChanged = null;
        java.lang.String viewModelHeightValidationError = null;
        java.lang.String viewModelHeight = null;
        fit.uptivo.uptivocore.util.SimpleTextWatcher viewModelOnHeightChanged = null;
        fit.uptivo.uptivoapp.components.userProfile.genderGrid.GenderGridAdapter viewModelGenderAdapter = null;
        android.view.View.OnClickListener viewModelShowBirthdayPickerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSaveChangesAndroidViewViewOnClickListener = null;
        fit.uptivo.uptivoapp.components.userProfileDialogProvider.UserProfileDialogViewModel viewModel = mViewModel;

        // 0x3ffff covers bits 0 to 17, every flag this binding can set.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Mask 0x20001 is used because the two click listeners and the gender adapter depend
            // only on the view model object, so they are read when it changes or on the first
            // pass. A null view model leaves them null, which removes both click listeners and
            // passes null to bindAdapter.
            if ((dirtyFlags & 0x20001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::showBirthdayPicker
                        viewModelShowBirthdayPickerAndroidViewViewOnClickListener = (((mViewModelShowBirthdayPickerAndroidViewViewOnClickListener == null) ? (mViewModelShowBirthdayPickerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowBirthdayPickerAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::saveChanges
                        viewModelSaveChangesAndroidViewViewOnClickListener = (((mViewModelSaveChangesAndroidViewViewOnClickListener == null) ? (mViewModelSaveChangesAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSaveChangesAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.genderAdapter
                        viewModelGenderAdapter = viewModel.getGenderAdapter();
                    }
            }
            // Each mask is the property's own bit combined with 0x20001: here 0x2 | 0x1 | 0x20000
            // = 0x20003, so a notice for nicknameValidationError alone re-reads only this value.
            if ((dirtyFlags & 0x20003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nicknameValidationError
                        viewModelNicknameValidationError = viewModel.getNicknameValidationError();
                    }
            }
            if ((dirtyFlags & 0x20005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
            }
            // The watcher objects are read here and attached to their edit texts further down,
            // each under the same mask.
            if ((dirtyFlags & 0x20009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onNicknameChanged
                        viewModelOnNicknameChanged = viewModel.getOnNicknameChanged();
                    }
            }
            if ((dirtyFlags & 0x20011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstnameValidationError
                        viewModelFirstnameValidationError = viewModel.getFirstnameValidationError();
                    }
            }
            // A field's text and its watcher have separate bits, so a new firstName rewrites the
            // text without re-reading or re-adding the watcher.
            if ((dirtyFlags & 0x20021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
            }
            if ((dirtyFlags & 0x20041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFirstnameChanged
                        viewModelOnFirstnameChanged = viewModel.getOnFirstnameChanged();
                    }
            }
            if ((dirtyFlags & 0x20081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastnameValidationError
                        viewModelLastnameValidationError = viewModel.getLastnameValidationError();
                    }
            }
            if ((dirtyFlags & 0x20101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
            }
            if ((dirtyFlags & 0x20201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onLastnameChanged
                        viewModelOnLastnameChanged = viewModel.getOnLastnameChanged();
                    }
            }
            // Birthday has only a text bit: no watcher or error is bound to it, and tapping the
            // field runs showBirthdayPicker.
            if ((dirtyFlags & 0x20401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.getBirthday();
                    }
            }
            if ((dirtyFlags & 0x20801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightValidationError
                        viewModelWeightValidationError = viewModel.getWeightValidationError();
                    }
            }
            if ((dirtyFlags & 0x21001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weight
                        viewModelWeight = viewModel.getWeight();
                    }
            }
            if ((dirtyFlags & 0x22001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onWeightChanged
                        viewModelOnWeightChanged = viewModel.getOnWeightChanged();
                    }
            }
            if ((dirtyFlags & 0x24001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.heightValidationError
                        viewModelHeightValidationError = viewModel.getHeightValidationError();
                    }
            }
            if ((dirtyFlags & 0x28001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.height
                        viewModelHeight = viewModel.getHeight();
                    }
            }
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onHeightChanged
                        viewModelOnHeightChanged = viewModel.getOnHeightChanged();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20003L) != 0) {

            // TextInputLayout.setError with null clears the shown message, which is what a null
            // view model or a null error produces.
            this.mboundView1.setError(viewModelNicknameValidationError);
        }
        if ((dirtyFlags & 0x20005L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents, so an unchanged value does not reset the text or cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNickname);
        }
        if ((dirtyFlags & 0x20009L) != 0) {

            this.mboundView2.addTextChangedListener(viewModelOnNicknameChanged);
        }
        if ((dirtyFlags & 0x20011L) != 0) {

            this.mboundView3.setError(viewModelFirstnameValidationError);
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            // Written only when bit 5, 0 or 17 is set; for example, 0x20 & 0x20021 is nonzero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFirstName);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            this.mboundView4.addTextChangedListener(viewModelOnFirstnameChanged);
        }
        if ((dirtyFlags & 0x20081L) != 0) {

            this.mboundView5.setError(viewModelLastnameValidationError);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLastName);
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            this.mboundView6.addTextChangedListener(viewModelOnLastnameChanged);
        }
        if ((dirtyFlags & 0x20401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBirthday);
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            // Weight and height follow the same error, text and watcher order as the name fields,
            // each under its own mask.
            this.mboundView9.setError(viewModelWeightValidationError);
        }
        if ((dirtyFlags & 0x21001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelWeight);
        }
        if ((dirtyFlags & 0x22001L) != 0) {

            this.mboundView10.addTextChangedListener(viewModelOnWeightChanged);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            this.mboundView11.setError(viewModelHeightValidationError);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelHeight);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            this.mboundView12.addTextChangedListener(viewModelOnHeightChanged);
        }
        if ((dirtyFlags & 0x20001L) != 0) {

            // Applied last under 0x20001, like the reads at the top: birthday clicks, the gender
            // grid adapter and save clicks change only with the view model.
            this.mboundView7.setOnClickListener(viewModelShowBirthdayPickerAndroidViewViewOnClickListener);
            // The grid and the adapter are passed as read, null included.
            fit.uptivo.uptivocore.util.DataBindingHelpersCore.bindAdapter(this.mboundView8, viewModelGenderAdapter);
            this.mboundView13.setOnClickListener(viewModelSaveChangesAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.userProfileDialogProvider.UserProfileDialogViewModel value;
        /**
         * Returns null when given null, so the birthday field gets no listener in that case;
         * otherwise it returns this cached object holding the new view model.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.userProfileDialogProvider.UserProfileDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before this object is handed out, and executeBindings only passes a
            // non-null view model, so it is not null here.
            this.value.showBirthdayPicker(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.userProfileDialogProvider.UserProfileDialogViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.userProfileDialogProvider.UserProfileDialogViewModel value) {
            this.value = value;
            // Same rule as the birthday listener: null in gives null out, so the save button is
            // left without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the save button's view to saveChanges on the current view model.
            this.value.saveChanges(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.nicknameValidationError
        flag 2 (0x4L): viewModel.nickname
        flag 3 (0x8L): viewModel.onNicknameChanged
        flag 4 (0x10L): viewModel.firstnameValidationError
        flag 5 (0x20L): viewModel.firstName
        flag 6 (0x40L): viewModel.onFirstnameChanged
        flag 7 (0x80L): viewModel.lastnameValidationError
        flag 8 (0x100L): viewModel.lastName
        flag 9 (0x200L): viewModel.onLastnameChanged
        flag 10 (0x400L): viewModel.birthday
        flag 11 (0x800L): viewModel.weightValidationError
        flag 12 (0x1000L): viewModel.weight
        flag 13 (0x2000L): viewModel.onWeightChanged
        flag 14 (0x4000L): viewModel.heightValidationError
        flag 15 (0x8000L): viewModel.height
        flag 16 (0x10000L): viewModel.onHeightChanged
        flag 17 (0x20000L): null
    flag mapping end*/
}
