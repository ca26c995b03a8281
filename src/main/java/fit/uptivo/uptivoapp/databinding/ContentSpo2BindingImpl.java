/*
 * Keeps the SpO2 views in step with the view model through dirty bits. setViewModel and the
 * model's property callbacks set bits and request a rebind, and executeBindings copies and clears
 * the bits under the lock. It then reads only the properties whose masks match and writes
 * visibility, text and click listeners. Bits 0x1 to 0x10 stand for the model and its four
 * properties, and 0x20 stands for a full refresh. The two listener objects are created on first
 * use and kept, and each pass only points them at the current model.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the SpO2 reading content to an SpO2ViewModel. The start button shows while no reading has
 * started, the spinner and the cancel button while it runs, and the result with the OK button once
 * a value has arrived. The OK button's click is set by the screen itself.
 */
public class ContentSpo2BindingImpl extends ContentSpo2Binding  {

    /**
     * There are no included layouts and no views found by id, so all six slots are located through
     * binding tags.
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * The start button. It is shown while isReadyToStart is true and wired to the model's start.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * The cancel button. It is shown with the spinner while isReading is true and wired to the
     * model's cancel.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Shows the spO2 text and is visible only while isResultReady is true.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelStartAndroidViewViewOnClickListener;
    /**
     * Kept between passes, like the start listener, so a new model reuses the same object instead
     * of allocating a new one.
     */
    private OnClickListenerImpl1 mViewModelCancelAndroidViewViewOnClickListener;

    /**
     * Slots are 0 root, 1 start button, 2 spinner, 3 cancel button, 4 result text and 5 OK button.
     */
    public ContentSpo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 5 and 2 become the public OK button and spinner, and the rest are kept privately. The
     * one observed field, slot 0, holds the view model.
     */
    private ContentSpo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Every bound view's lookup tag is cleared, the root is tagged with this binding, and
        // invalidateAll schedules the first full pass.
        this.spo2OkButton.setTag(null);
        this.spo2ReadingProgressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x20, the full-refresh bit, which every mask in executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True until a pass has cleared all the bits.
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
     * Only id 418, the view model, is known here. Anything else returns false and is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the change listener from the old model to the new one, stores it, and sets bit 0x1 so
     * the next pass rereads every property and rebuilds the listeners. Passing null unregisters,
     * and after the pass every state view is GONE.
     */
    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    /**
     * Only local field 0 is observed. A true result from the helper asks the base class for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * 218 isReadyToStart, 217 isReading, 360 spO2 and 225 isResultReady each set their own bit.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel ViewModel, int fieldId) {
        // Field id 0 means that all properties changed, so it is handled like a new model with bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 360) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: when isReading turns true, only 0x4 is set. Mask 0x25 matches, so the cancel button
     * and spinner become VISIBLE and nothing else is touched. The listeners stay as they are
     * because 0x4 is outside mask 0x21.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel viewModel = mViewModel;
        boolean viewModelIsReadyToStart = false;
        int viewModelIsReadyToStartViewVISIBLEViewGONE = 0;
        boolean viewModelIsReading = false;
        int viewModelIsReadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSpO2 = null;
        boolean viewModelIsResultReady = false;
        int viewModelIsResultReadyViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelStartAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCancelAndroidViewViewOnClickListener = null;

        // 0x3f covers the six input bits, 0x1 to 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is viewModel, isReadyToStart and full refresh.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReadyToStart
                        viewModelIsReadyToStart = viewModel.getIsReadyToStart();
                    }
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelIsReadyToStart) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isReadyToStart ? View.VISIBLE : View.GONE
                    viewModelIsReadyToStartViewVISIBLEViewGONE = ((viewModelIsReadyToStart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x25 is viewModel, isReading and full refresh.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isReading
                        viewModelIsReading = viewModel.getIsReading();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelIsReading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isReading ? View.VISIBLE : View.GONE
                    viewModelIsReadingViewVISIBLEViewGONE = ((viewModelIsReading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x29 is viewModel, spO2 and full refresh. With a null model the text stays null.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spO2
                        viewModelSpO2 = viewModel.getSpO2();
                    }
            }
            // 0x31 is viewModel, isResultReady and full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isResultReady
                        viewModelIsResultReady = viewModel.getIsResultReady();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsResultReady) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isResultReady ? View.VISIBLE : View.GONE
                    viewModelIsResultReadyViewVISIBLEViewGONE = ((viewModelIsResultReady) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x21 holds only the model bit and the full-refresh bit, so the listeners change only
            // when the model itself is replaced. With a null model both listeners stay null, and
            // the buttons lose their click handlers.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::start
                        viewModelStartAndroidViewViewOnClickListener = (((mViewModelStartAndroidViewViewOnClickListener == null) ? (mViewModelStartAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelStartAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::cancel
                        viewModelCancelAndroidViewViewOnClickListener = (((mViewModelCancelAndroidViewViewOnClickListener == null) ? (mViewModelCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCancelAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView1.setVisibility(viewModelIsReadyToStartViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView1.setOnClickListener(viewModelStartAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelCancelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The cancel button and the spinner share one visibility value.
            this.mboundView3.setVisibility(viewModelIsReadingViewVISIBLEViewGONE);
            this.spo2ReadingProgressBar.setVisibility(viewModelIsReadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSpO2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setVisibility(viewModelIsResultReadyViewVISIBLEViewGONE);
            // The result text and the OK button share one visibility value, so the OK button shows
            // only together with a result.
            this.spo2OkButton.setVisibility(viewModelIsResultReadyViewVISIBLEViewGONE);
        }
    }
    /**
     * Forwards start-button clicks to the stored model. setValue returns null for a null model, so
     * a null model yields no listener rather than one that would call through null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.start(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards cancel-button clicks to the model's
     * cancel.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.spO2.SpO2ViewModel value) {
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
        flag 1 (0x2L): viewModel.isReadyToStart
        flag 2 (0x4L): viewModel.isReading
        flag 3 (0x8L): viewModel.spO2
        flag 4 (0x10L): viewModel.isResultReady
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isReadyToStart ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.isReadyToStart ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isReading ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isReading ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isResultReady ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isResultReady ? View.VISIBLE : View.GONE
    flag mapping end*/
}
