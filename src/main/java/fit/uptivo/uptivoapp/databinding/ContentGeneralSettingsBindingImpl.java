/*
 * Connects the general settings screen to its view model. Seven rows and buttons forward their
 * clicks to view model methods. The switch mirrors the reminder state and hands changes to the
 * view model's listener. The integration row shows an icon, a label, an enabled state and a
 * loading spinner. Changes are kept as bits in mDirtyFlags: 0x1 for the whole view model, 0x2 to
 * 0x20 for single properties reported by field id, and 0x40 for invalidateAll. executeBindings
 * takes those bits, rereads only the getters whose mask they hit, and writes only the matching
 * views.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

/**
 * Binds the account settings. Each setting row opens its chooser; the chosen values are read again
 * whenever the view model reports a change. The Garmin button works only online and a spinner shows
 * while its state loads.
 */
public class ContentGeneralSettingsBindingImpl extends ContentGeneralSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone; all fifteen views are found through the tags that
        // mapBindings reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Rows 1, 3, 5 and 7 are clickable containers, and each is followed by the text view that
     * shows its current value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * The reminder switch takes both its checked state and its change listener from the view
     * model.
     */
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * The button's label and enabled state are driven by separate bits, so either can change
     * without rewriting the other.
     */
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.ProgressBar mboundView12;
    /**
     * The last two text views act as buttons; their click listeners forward to showLicenses and to
     * the view model's final click method.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    // listeners
    private OnClickListenerImpl mViewModelShowDaysAndroidViewViewOnClickListener;
    /**
     * Each stub is created on first use and then kept, so later passes point the same instance at
     * the current view model instead of allocating a new listener.
     */
    private OnClickListenerImpl1 mViewModelShowDateFormatsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelShowTimeFormatsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelShowAvailableUnitsAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelSwitchGarminIntegrationAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelShowLicensesAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelSendZoomLogsAndroidViewViewOnClickListener;

    public ContentGeneralSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, from index 0 (the scroll view root) to index 14 (the last text row), each
        // filled through its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ContentGeneralSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, which holds the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        // Queues the first pass. With no view model, it leaves the texts empty, the switch off,
        // the button disabled and the spinner gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the pending bits with 0x40, which every mask in executeBindings
                // includes, so everything is reread.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts, including the 0x40 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; for any other id the value is ignored and false
        // is returned.
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel ViewModel) {
        // Moves the slot 0 observation to the new view model, so the old one no longer reaches
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so all views are rewritten from the new object.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id that setVariable maps to the view
        // model.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each field id to one bit and returns true so the base class schedules a rebind; unknown
     * ids return false and nothing is redrawn. Id 0, the all-properties notice, sets 0x1. For
     * example, id 208 sets 0x10, which only mask 0x51 catches. That pass reads getIsOnline and
     * calls setEnabled on the button, leaving texts and listeners untouched. No field id here
     * reaches the day, format, unit or listener values; those refresh only through 0x1 or 0x40.
     */
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change that arrives mid-pass for the
            // next pass instead of dropping it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null view model produces: false for the booleans, and null for
        // texts, the drawable and the listeners.
        boolean viewModelIsReminderEnabled = false;
        android.graphics.drawable.Drawable viewModelGarminIntegrationStatusIcon = null;
        java.lang.String viewModelGarminIntegrationButtonText = null;
        boolean viewModelIsOnline = false;
        boolean viewModelIsLoading = false;
        java.lang.String viewModelFirstDay = null;
        java.lang.String viewModelDateFormat = null;
        java.lang.String viewModelTimeFormat = null;
        java.lang.String viewModelUnits = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnReminderChangeListener = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelShowDaysAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelShowDateFormatsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelShowTimeFormatsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelShowAvailableUnitsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSwitchGarminIntegrationAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelShowLicensesAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelSendZoomLogsAndroidViewViewOnClickListener = null;
        fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel viewModel = mViewModel;

        // 0x7f covers every bit that invalidateAll, setViewModel or onFieldChange can set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x41L) != 0) {

                    // Each listener comes from its cached stub through setValue, which returns the
                    // stub itself for a non-null view model. The four setting texts are read
                    // through view model methods rather than getters, and like the listeners they
                    // refresh only on bit 0x1 or 0x40.
                    if (viewModel != null) {
                        // read viewModel::showDays
                        viewModelShowDaysAndroidViewViewOnClickListener = (((mViewModelShowDaysAndroidViewViewOnClickListener == null) ? (mViewModelShowDaysAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelShowDaysAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::showDateFormats
                        viewModelShowDateFormatsAndroidViewViewOnClickListener = (((mViewModelShowDateFormatsAndroidViewViewOnClickListener == null) ? (mViewModelShowDateFormatsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelShowDateFormatsAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::showTimeFormats
                        viewModelShowTimeFormatsAndroidViewViewOnClickListener = (((mViewModelShowTimeFormatsAndroidViewViewOnClickListener == null) ? (mViewModelShowTimeFormatsAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelShowTimeFormatsAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::showAvailableUnits
                        viewModelShowAvailableUnitsAndroidViewViewOnClickListener = (((mViewModelShowAvailableUnitsAndroidViewViewOnClickListener == null) ? (mViewModelShowAvailableUnitsAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelShowAvailableUnitsAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::switchGarminIntegration
                        viewModelSwitchGarminIntegrationAndroidViewViewOnClickListener = (((mViewModelSwitchGarminIntegrationAndroidViewViewOnClickListener == null) ? (mViewModelSwitchGarminIntegrationAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelSwitchGarminIntegrationAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::showLicenses
                        viewModelShowLicensesAndroidViewViewOnClickListener = (((mViewModelShowLicensesAndroidViewViewOnClickListener == null) ? (mViewModelShowLicensesAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelShowLicensesAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::sendZoomLogs
                        viewModelSendZoomLogsAndroidViewViewOnClickListener = (((mViewModelSendZoomLogsAndroidViewViewOnClickListener == null) ? (mViewModelSendZoomLogsAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelSendZoomLogsAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.firstDay()
                        viewModelFirstDay = viewModel.firstDay();
                        // read viewModel.dateFormat()
                        viewModelDateFormat = viewModel.dateFormat();
                        // read viewModel.timeFormat()
                        viewModelTimeFormat = viewModel.timeFormat();
                        // read viewModel.units()
                        viewModelUnits = viewModel.units();
                        // read viewModel.onReminderChangeListener
                        viewModelOnReminderChangeListener = viewModel.getOnReminderChangeListener();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    // Mask 0x43 adds bit 0x2, set by field id 221, to the whole-model bits.
                    if (viewModel != null) {
                        // read viewModel.isReminderEnabled
                        viewModelIsReminderEnabled = viewModel.getIsReminderEnabled();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    // Mask 0x45 covers the whole-model bits or field id 101.
                    if (viewModel != null) {
                        // read viewModel.garminIntegrationStatusIcon
                        viewModelGarminIntegrationStatusIcon = viewModel.getGarminIntegrationStatusIcon();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    // Mask 0x49 covers the whole-model bits or field id 100.
                    if (viewModel != null) {
                        // read viewModel.garminIntegrationButtonText
                        viewModelGarminIntegrationButtonText = viewModel.getGarminIntegrationButtonText();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    // Mask 0x51 covers the whole-model bits or field id 208.
                    if (viewModel != null) {
                        // read viewModel.isOnline
                        viewModelIsOnline = viewModel.getIsOnline();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    // Mask 0x61 covers the whole-model bits or field id 205. The value read here
                    // becomes VISIBLE when loading and GONE otherwise, so an idle spinner takes no
                    // layout space.
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView1.setOnClickListener(viewModelShowDaysAndroidViewViewOnClickListener);
            // The text adapter writes only when the new text differs from the text already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFirstDay);
            this.mboundView3.setOnClickListener(viewModelShowDateFormatsAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDateFormat);
            this.mboundView5.setOnClickListener(viewModelShowTimeFormatsAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTimeFormat);
            this.mboundView7.setOnClickListener(viewModelShowAvailableUnitsAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUnits);
            // This runs before the setChecked in the 0x43 block, so on a pass that covers both,
            // the listener is already attached when the state is applied. The library adapter
            // calls setChecked only when the state actually changes, and that call reaches this
            // listener.
            this.mboundView9.setOnCheckedChangeListener(viewModelOnReminderChangeListener);
            // A null view model leaves this button and the other rows with a null click listener
            // rather than a stub.
            this.mboundView11.setOnClickListener(viewModelSwitchGarminIntegrationAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewModelShowLicensesAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(viewModelSendZoomLogsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Reached on bit 0x1, 0x2 or 0x40; with a null view model the switch is turned off.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModelIsReminderEnabled);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // A null drawable, whether from a missing view model or from the getter, clears the
            // icon.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, viewModelGarminIntegrationStatusIcon);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelGarminIntegrationButtonText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // The button is enabled only while the view model reports online; a null view model
            // leaves it disabled.
            this.mboundView11.setEnabled(viewModelIsOnline);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Reached on bit 0x1, 0x20 or 0x40; the visibility was worked out together with the
            // isLoading read.
            this.mboundView12.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this stub forwards to; it is replaced on every pass that rereads the
         * listeners.
         */
        private fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel value;
        /**
         * Returning null for a null view model gives the view no listener, rather than a stub that
         * would call through null.
         */
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model.
            this.value.showDays(arg0); 
        }
    }
    /**
     * Same pattern as the first stub, forwarding clicks on the date format row to showDateFormats.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showDateFormats(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the time format row to showTimeFormats.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel value;
        public OnClickListenerImpl2 setValue(fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showTimeFormats(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the units row to showAvailableUnits.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel value;
        public OnClickListenerImpl3 setValue(fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showAvailableUnits(arg0); 
        }
    }
    /**
     * Same pattern, forwarding button clicks to the view model's integration toggle method.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel value;
        public OnClickListenerImpl4 setValue(fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.switchGarminIntegration(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to showLicenses.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel value;
        public OnClickListenerImpl5 setValue(fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showLicenses(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on the last text row to its view model method.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel value;
        public OnClickListenerImpl6 setValue(fit.uptivo.uptivoapp.components.generalSettings.GeneralSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendZoomLogs(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isReminderEnabled
        flag 2 (0x4L): viewModel.garminIntegrationStatusIcon
        flag 3 (0x8L): viewModel.garminIntegrationButtonText
        flag 4 (0x10L): viewModel.isOnline
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): null
        flag 7 (0x80L): !viewModel.isLoading
        flag 8 (0x100L): viewModel.isLoading
    flag mapping end*/
}
