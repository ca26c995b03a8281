/*
 * Keeps the views of one paired Bluetooth sensor row in step with a BluetoothPairedItemViewModel.
 * setViewModel or setVariable attaches the model and registers it as observed field 0. Each later
 * property change arrives in onFieldChange, which sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * getters whose bits are set, and pushes text, icon, visibility, enabled state and listeners into
 * the views. Five small listener classes hold the current model and forward clicks to its methods.
 */
package fit.uptivo.uptivoapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fit.uptivo.uptivoapp.R;

public class ContentBluetoothPairedItemBindingImpl extends ContentBluetoothPairedItemBinding {

    /**
     * Stays null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to slots 16 to 19 of the bindings array, so mapBindings fills those
        // slots by finding the views with these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.heartRateIcon, 16);
        sViewsWithIds.put(R.id.current_bpm_label, 17);
        sViewsWithIds.put(R.id.device_address_label, 18);
        sViewsWithIds.put(R.id.battery_level_label, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelRemovePairingAndroidViewViewOnClickListener;
    /**
     * This listener field and the four around it start null. Each is created on the first bind
     * with a non-null model and then reused, so every rebind only re-points it at the current
     * model through setValue.
     */
    private OnClickListenerImpl1 mViewModelReadSpO2AndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelReadTrainingsFromMemoryAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelReconnectAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOpenHelpAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and returns a 20-slot array, indices 0 to 19,
     * which the private constructor casts into the view fields.
     */
    public ContentBluetoothPairedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ContentBluetoothPairedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observed objects: only the view model, at local field id 0,
        // which updateRegistration and onFieldChange also use.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Button) bindings[15]
            );
        // Each bound view's tag is reset to null once the view sits in the bindings array, so code
        // that later reads getTag on these views gets null.
        this.batteryLevel.setTag(null);
        this.currentBpm.setTag(null);
        this.deviceAddress.setTag(null);
        this.deviceIsPaired.setTag(null);
        this.deviceNameLabel.setTag(null);
        this.deviceReconnect.setTag(null);
        this.getTrainigsLayout.setTag(null);
        // The root, slot 0, and slots 1, 11 and 2 have no public field in the base class, so this
        // class keeps them itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.pairedDeviceTypeIcon.setTag(null);
        this.powerSavingSwitch.setTag(null);
        this.readSpo2Button.setTag(null);
        this.readSpo2Layout.setTag(null);
        this.removePairing.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root can find it.
        setRootTag(root);
        // Forces a first full pass even before any model is set. With no model, texts and icon are
        // set to null, the memory and reconnect views are GONE, and the three buttons are
        // disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the whole-refresh bit. Every mask in executeBindings contains it
                // (0x801, 0x805, 0xa01 and so on), so setting it alone runs every branch.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows an older value than the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 418: viewModel
        if (418 == variableId) {
            setViewModel((fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel ViewModel) {
        // Moves the observation at local field 0 to the new model. After this, property changes
        // from the old model no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings, so a new model makes every getter be
            // re-read and every listener be re-pointed.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed. Then the super call
        // schedules the rebind.
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel) object, fieldId);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private boolean onChangeViewModel(fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel ViewModel, int fieldId) {
        // Each property id gets its own bit: hasMemory 0x2, currentBpm 0x4, sensorTypeIcon 0x8,
        // name 0x10, sensorStatus 0x20, isReconnectable 0x40, address 0x80, battery 0x100,
        // isButtonEnabled 0x200, isPowerSavingEnabled 0x400. Returning true reports that a rebind
        // is needed.
        switch (fieldId) {
            // Field id 0 sets the same bit as attaching a new model, so every model-derived value
            // is re-read.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // hasMemory
            case 127: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // currentBpm
            case 64: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // sensorTypeIcon
            case 351: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // name
            case 287: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // sensorStatus
            case 350: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // isReconnectable
            case 219: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // address
            case 13: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // battery
            case 26: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // isButtonEnabled
            case 183: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // isPowerSavingEnabled
            case 215: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        // Unknown property ids leave the flags untouched and request nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are updated sets fresh bits, and these trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model is null or its branch is
        // skipped.
        boolean viewModelIsButtonEnabled = false;
        boolean viewModelHasMemory = false;
        int viewModelMemoryVisibility = 0;
        java.lang.String viewModelBattery = null;
        java.lang.String viewModelCurrentBpm = null;
        android.graphics.drawable.Drawable viewModelSensorTypeIcon = null;
        fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel viewModel = mViewModel;
        boolean viewModelIsPowerSavingEnabled = false;
        java.lang.String viewModelSensorStatus = null;
        java.lang.String viewModelName = null;
        boolean viewModelIsReconnectable = false;
        int viewModelReconnectVisibility = 0;
        android.view.View.OnClickListener viewModelReadTrainingsFromMemoryAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelReconnectAndroidViewViewOnClickListener = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnPowerSavingChangeListener = null;
        android.view.View.OnClickListener viewModelRemovePairingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelReadSpO2AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOpenHelpAndroidViewViewOnClickListener = null;
        java.lang.String viewModelAddress = null;

        // 0xfff covers bits 0x1 through 0x800. If none is set, no getter is called at all.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Listeners depend only on which model is attached, so only a new model (0x1) or a
            // full refresh (0x800) re-points them. A property change alone does not.
            if ((dirtyFlags & 0x801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::removePairing
                        viewModelRemovePairingAndroidViewViewOnClickListener = (((mViewModelRemovePairingAndroidViewViewOnClickListener == null) ? (mViewModelRemovePairingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelRemovePairingAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onPowerSavingChangeListener
                        viewModelOnPowerSavingChangeListener = viewModel.getOnPowerSavingChangeListener();
                        // read viewModel::readSpO2
                        viewModelReadSpO2AndroidViewViewOnClickListener = (((mViewModelReadSpO2AndroidViewViewOnClickListener == null) ? (mViewModelReadSpO2AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelReadSpO2AndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::readTrainingsFromMemory
                        viewModelReadTrainingsFromMemoryAndroidViewViewOnClickListener = (((mViewModelReadTrainingsFromMemoryAndroidViewViewOnClickListener == null) ? (mViewModelReadTrainingsFromMemoryAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelReadTrainingsFromMemoryAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::reconnect
                        viewModelReconnectAndroidViewViewOnClickListener = (((mViewModelReconnectAndroidViewViewOnClickListener == null) ? (mViewModelReconnectAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelReconnectAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::openHelp
                        viewModelOpenHelpAndroidViewViewOnClickListener = (((mViewModelOpenHelpAndroidViewViewOnClickListener == null) ? (mViewModelOpenHelpAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOpenHelpAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Every property mask is 0x800 plus 0x1 plus that property's own bit. Here 0x809
            // re-reads the icon on a full refresh, a new model, or a sensorTypeIcon change.
            if ((dirtyFlags & 0x809L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sensorTypeIcon
                        viewModelSensorTypeIcon = viewModel.getSensorTypeIcon();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentBpm
                        viewModelCurrentBpm = viewModel.getCurrentBpm();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isPowerSavingEnabled
                        viewModelIsPowerSavingEnabled = viewModel.getIsPowerSavingEnabled();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.sensorStatus
                        viewModelSensorStatus = viewModel.getSensorStatus();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
            }
            // hasMemory alone decides visibility for four views. A false value, or a null model,
            // gives View.GONE.
            if ((dirtyFlags & 0x803L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasMemory
                        viewModelHasMemory = viewModel.getHasMemory();
                    }
                if((dirtyFlags & 0x803L) != 0) {
                    if(viewModelHasMemory) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.hasMemory ? View.VISIBLE : View.GONE
                    viewModelMemoryVisibility = ((viewModelHasMemory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x901L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.battery
                        viewModelBattery = viewModel.getBattery();
                    }
            }
            // Example: a name change sets 0x10. Then 0x811 matches, while 0x809 does not (0x10 &
            // 0x809 is 0), so only getName is called and only deviceNameLabel is updated.
            if ((dirtyFlags & 0x811L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            // isReconnectable chooses View.VISIBLE or View.GONE for the reconnect button. A null
            // model gives GONE.
            if ((dirtyFlags & 0x841L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isReconnectable
                        viewModelIsReconnectable = viewModel.getIsReconnectable();
                    }
                if((dirtyFlags & 0x841L) != 0) {
                    if(viewModelIsReconnectable) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read viewModel.isReconnectable ? View.VISIBLE : View.GONE
                    viewModelReconnectVisibility = ((viewModelIsReconnectable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One value is later shared by the read-trainings button, the power-saving switch and
            // the SpO2 button.
            if ((dirtyFlags & 0xa01L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isButtonEnabled
                        viewModelIsButtonEnabled = viewModel.getIsButtonEnabled();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryLevel, viewModelBattery);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentBpm, viewModelCurrentBpm);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAddress, viewModelAddress);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceIsPaired, viewModelSensorStatus);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameLabel, viewModelName);
        }
        // With a null model, all of these listeners stay null, so the views are left with no click
        // or check handling.
        if ((dirtyFlags & 0x801L) != 0) {

            this.deviceReconnect.setOnClickListener(viewModelReconnectAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewModelReadTrainingsFromMemoryAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOpenHelpAndroidViewViewOnClickListener);
            // This listener comes straight from the model's getter rather than from one of the
            // wrapper classes.
            this.powerSavingSwitch.setOnCheckedChangeListener(viewModelOnPowerSavingChangeListener);
            this.readSpo2Button.setOnClickListener(viewModelReadSpO2AndroidViewViewOnClickListener);
            this.removePairing.setOnClickListener(viewModelRemovePairingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            this.deviceReconnect.setVisibility(viewModelReconnectVisibility);
        }
        // The four memory-related views always share one visibility value.
        if ((dirtyFlags & 0x803L) != 0) {

            this.getTrainigsLayout.setVisibility(viewModelMemoryVisibility);
            this.mboundView1.setVisibility(viewModelMemoryVisibility);
            this.powerSavingSwitch.setVisibility(viewModelMemoryVisibility);
            this.readSpo2Layout.setVisibility(viewModelMemoryVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            this.mboundView11.setEnabled(viewModelIsButtonEnabled);
            this.powerSavingSwitch.setEnabled(viewModelIsButtonEnabled);
            this.readSpo2Button.setEnabled(viewModelIsButtonEnabled);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pairedDeviceTypeIcon, viewModelSensorTypeIcon);
        }
        // This runs after the switch's listener is set earlier in the same pass. So when both
        // branches apply, any change of checked state made here reaches the model's
        // onPowerSavingChangeListener.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.powerSavingSwitch, viewModelIsPowerSavingEnabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to. It is replaced on every rebind that runs the 0x801
         * branch.
         */
        private fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel value;
        public OnClickListenerImpl setValue(fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller gets no listener rather than one
            // holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because executeBindings installs this listener only after
            // setValue with a non-null model.
            this.value.removePairing(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to readSpO2 for the SpO2 button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel value;
        public OnClickListenerImpl1 setValue(fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.readSpO2(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to readTrainingsFromMemory for the button
     * in slot 11.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel value;
        public OnClickListenerImpl2 setValue(fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.readTrainingsFromMemory(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to reconnect for the deviceReconnect
     * button.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel value;
        public OnClickListenerImpl3 setValue(fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.reconnect(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards to openHelp for the image button in slot
     * 2.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel value;
        public OnClickListenerImpl4 setValue(fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.openHelp(view); 
        }
    }
}
