/*
 * Keeps the feedback dialog's title, edit text, spinner and two buttons in step with a
 * FeedbackProviderDialogViewModel, redoing only the parts whose source changed. setViewModel and
 * onChangeViewModel OR bits into mDirtyFlags under the object's lock. executeBindings takes and
 * clears those bits, calls only the getters whose mask matches, then applies the values to views.
 * Text also flows back from the edit text through an inverse listener that is installed once. The
 * click listeners are cached objects, pointed at the current view model on each rebind rather than
 * recreated.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the feedback dialog. The text field writes back into the view model as the user types; both
 * buttons are disabled and a spinner shows while the feedback is sent.
 */
public class DialogFeebackProviderBindingImpl extends DialogFeebackProviderBinding {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelCancelAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSendAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text
            //         is viewModel.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            fit.uptivo.uptivoapp.components.feedbackProviderDialog.FeedbackProviderDialogViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model the typed text is kept nowhere. Setting one later marks flag
            // 0x1, and the 0x15 branch then replaces the shown text with viewModel.getText().
            if (viewModelJavaLangObjectNull) {

                viewModel.setText(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public DialogFeebackProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped in layout order: root, title text, edit text, progress bar, then
        // the cancel and send buttons, as their bindings below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFeebackProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this single bit redoes all
                // reads and view updates. It is also the only bit that installs the text watcher.
                mDirtyFlags = 0x10L;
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
        // 418 is the only variable id accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.feedbackProviderDialog.FeedbackProviderDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.feedbackProviderDialog.FeedbackProviderDialogViewModel ViewModel) {
        // Moves slot 0's observation from the previous view model to this one, so its property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask checked in executeBindings contains 0x1, so a new view model rereads
            // every value and rebinds both click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.feedbackProviderDialog.FeedbackProviderDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.feedbackProviderDialog.FeedbackProviderDialogViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change of the whole object and is treated like a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 381) {
            // Id 381 marks only the title flag. Example: dirtyFlags 0x2 gives 0x2 & 0x13 = 0x2, so
            // only the title is reread and set, while 0x2 & 0x11 = 0 leaves the listeners alone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 373) {
            // Id 373 marks the text flag, which is checked through mask 0x15.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 205) {
            // Id 205 marks the loading flag, mask 0x19, which drives the spinner and the enabled
            // state of both buttons.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids return false, so they do not lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during the
            // pass sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelText = null;
        boolean viewModelIsLoading = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelCancelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSendAndroidViewViewOnClickListener = null;
        fit.uptivo.uptivoapp.components.feedbackProviderDialog.FeedbackProviderDialogViewModel viewModel = mViewModel;

        // 0x1f covers flags 0 to 4. If none of them is set, nothing is read here and none of the
        // view updates below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null view model the locals keep their defaults: null title and text,
                    // not loading, and null listeners. The buttons then end up enabled with no
                    // click action, and the spinner is GONE.
                    if (viewModel != null) {
                        // read viewModel::cancel
                        viewModelCancelAndroidViewViewOnClickListener = (((mViewModelCancelAndroidViewViewOnClickListener == null) ? (mViewModelCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCancelAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::send
                        viewModelSendAndroidViewViewOnClickListener = (((mViewModelSendAndroidViewViewOnClickListener == null) ? (mViewModelSendAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSendAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // TextViewBindingAdapter.setText skips a value equal to what is already shown, so text
            // that came from the inverse listener is not written back over the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When isLoading is true, the spinner shows and cancel and send are disabled together.
            // When it is false, the spinner is set to GONE, so it takes no space.
            this.mboundView3.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.mboundView4.setEnabled(!viewModelIsLoading);
            this.mboundView5.setEnabled(!viewModelIsLoading);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Only a view-model-level change (mask 0x11) rebinds the listeners. A null view model
            // sets null, leaving both buttons without a click action.
            this.mboundView4.setOnClickListener(viewModelCancelAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelSendAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only with flag 0x10, which only invalidateAll sets, and it stays on the
            // edit text across later passes. It is added after the text is first set above, so the
            // initial text is not pushed back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.feedbackProviderDialog.FeedbackProviderDialogViewModel value;
        /**
         * Returns null for a null view model, so the button gets no listener rather than one
         * holding null. The same instance is reused for each new view model.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.feedbackProviderDialog.FeedbackProviderDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls cancel on whichever view model the last setValue stored, passing the clicked
            // view.
            this.value.cancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.feedbackProviderDialog.FeedbackProviderDialogViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.feedbackProviderDialog.FeedbackProviderDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern for send, on the view model from the last setValue.
            this.value.send(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.isLoading
        flag 6 (0x40L): viewModel.isLoading
    flag mapping end*/
}
