/*
 * Backs the paired heart-rate sensor screen through data binding, exposing the device model's
 * name, address, heart rate, battery, step cadence, status and icon as bindable properties. The
 * constructor loads the connected or last connected device into the model, then subscribes on the
 * main thread to the sensor manager's state stream and to the training-import status stream. State
 * changes refresh the dependent bindings, and import progress drives a progress dialog and result
 * alerts. EventBus events update live heart rate, battery and cadence. unregister must be called
 * to dispose both Rx subscriptions.
 */
package fit.uptivo.uptivoapp.components.bluetoothPaired;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.bluetooth.BluetoothView;
import fit.uptivo.uptivoapp.components.journal.JournalView;
import fit.uptivo.uptivoapp.components.spO2.SpO2View;
import fit.uptivo.uptivocommon.model.HRDeviceModel;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.events.BatteryChangeEvent;
import fit.uptivo.uptivocommon.model.events.HRDeviceEvent;
import fit.uptivo.uptivocommon.model.events.HeartRateEvent;
import fit.uptivo.uptivocommon.model.events.StepCadenceChangeEvent;
import fit.uptivo.uptivocommon.model.sensors.AntPlusHRSensor;
import fit.uptivo.uptivocommon.model.sensors.BluetoothHRSensor;
import fit.uptivo.uptivocommon.model.sensors.IHRSensor;
import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocommon.providers.IImportTrainingManager;
import fit.uptivo.uptivocommon.providers.ImportTrainingManager;
import fit.uptivo.uptivocore.provider.software.CacheProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.AlertDialogBuilder;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The model held in _model starts as an empty HRDeviceModel and is replaced by getPairedDevice
 * only when the sensor manager knows a current or previous device.
 */
public class BluetoothPairedItemViewModel extends EventBusViewModel<HRDeviceModel> {
    private final Resources resources = ContextProvider.getInstance().getResources();
    /**
     * Non-cancelable, so the user cannot dismiss it while an import is in PROCESSING or IMPORTING
     * state; only the COMPLETED and ERROR branches hide it.
     */
    private final ProgressDialog importingProgressDialog;
    Disposable subscribeSensorStatus;
    Disposable subscribeImportStatus;

    BluetoothPairedItemViewModel() {
        super(new HRDeviceModel());

        // Runs before the subscriptions exist. The connection check's result is discarded, so its
        // only effect here is the "unable to connect" dialog it shows when the sensor is in none
        // of the CONNECTED, SYNCHRONIZING, LOOKING or CONNECTING states.
        this.getPairedDevice();
        this.checkIfDeviceIsConnected();

        importingProgressDialog = new ProgressDialog(ContextProvider.getInstance().getActivity());
        this.importingProgressDialog.setMessage(this.resources.getString(R.string.importing));
        this.importingProgressDialog.setCancelable(false);

        if (this.subscribeImportStatus != null) {
            this.subscribeImportStatus.dispose();
        }

        // Each state change is copied into the model, and the status text, button enablement,
        // reconnect visibility and type icon are re-notified because all four getters are derived
        // from that status.
        subscribeSensorStatus = HRSensorManager.get().getSubjectStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(smse -> {
                    _model.setStatus(smse);
                    if (smse == HRSensorManager.SensorManagerStateEnum.CONNECTED) {
                        // A battery refresh is requested on connection so the battery binding gets
                        // a fresh value through a later BatteryChangeEvent.
                        HRSensorManager.get().getConnectedDevice().updateBatteryLevel();
                    }
                    notifyPropertyChanged(BR.sensorStatus);
                    notifyPropertyChanged(BR.isButtonEnabled);
                    notifyPropertyChanged(BR.isReconnectable);
                    notifyPropertyChanged(BR.sensorTypeIcon);
                });

        subscribeImportStatus = ImportTrainingManager.getInstance().status()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ise -> {
                            // Only PROCESSING, IMPORTING, COMPLETED and ERROR are handled; any
                            // other status, such as READY, leaves the UI unchanged.
                            switch (ise) {
                                case PROCESSING:
                                case IMPORTING:
                                    this.importingProgressDialog.show();
                                    break;

                                case COMPLETED:
                                    this.importingProgressDialog.hide();
                                    this.displayImportedTrainings();
                                    // Pushing READY back into the status stream returns the import
                                    // manager to its idle state, so the completed result is
                                    // reported only once.
                                    ImportTrainingManager.getInstance().status().onNext(IImportTrainingManager.ImportStatusEnum.READY);
                                    break;

                                case ERROR:
                                    this.importingProgressDialog.hide();

                                    AlertDialog.Builder builder = new AlertDialog.Builder(ContextProvider.getInstance().getActivity())
                                            .setMessage(R.string.error_importing_training);
                                    builder.setPositiveButton(R.string.ok_button, null);
                                    builder.create().show();
                                    // Resetting to READY after an error lets a later import start
                                    // from the idle state.
                                    ImportTrainingManager.getInstance().status().onNext(IImportTrainingManager.ImportStatusEnum.READY);

                                    break;
                            }
                        }
                );
    }

    @Override
    public void unregister() {
        // Both Rx subscriptions are disposed here because the view model would otherwise keep
        // receiving sensor and import updates after the screen is gone.
        super.unregister();

        if (this.subscribeImportStatus != null) {
            this.subscribeImportStatus.dispose();
        }

        if (this.subscribeSensorStatus != null) {
            this.subscribeSensorStatus.dispose();
        }
    }

    private void displayImportedTrainings() {
        // The count is read from the manager after COMPLETED. Zero or less takes the "no trainings
        // imported" branch.
        if (ImportTrainingManager.getInstance().getLatestImportedTrainingsCount() > 0) {
            // A count of 1 picks the singular string; for example, a count of 3 picks the plural
            // string, which is then formatted with 3 in the default locale.
            String message = ImportTrainingManager.getInstance().getLatestImportedTrainingsCount() == 1 ? this.resources.getString(R.string.training_imported) : this.resources.getString(R.string.trainings_imported);

            AlertDialog.Builder builder = new AlertDialog.Builder(ContextProvider.getInstance().getActivity())
                    .setMessage(String.format(Locale.getDefault(),
                            message, ImportTrainingManager.getInstance().getLatestImportedTrainingsCount()));
            // The negative button is used for the journal shortcut so the dialog offers both "go
            // to journal" and plain acknowledgement.
            builder.setNegativeButton(R.string.go_to_journal, (d, i) -> openJournal());
            builder.setPositiveButton(R.string.ok_button, null);
            builder.create().show();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(ContextProvider.getInstance().getActivity())
                    .setMessage(R.string.no_trainings_imported);

            builder.setPositiveButton(R.string.ok_button, null);
            builder.create().show();
        }
    }

    private void openJournal() {
        NavigationHelper.getInstance().startActivity(JournalView.class, true);
    }

    private void getPairedDevice() {
        // The currently connected sensor takes priority; otherwise the last connected one is
        // shown. If neither exists, the empty model from the constructor stays in place.
        IHRSensor device = HRSensorManager.get().getConnectedDevice();
        if (device != null) {
            this._model = new HRDeviceModel(device);
            // The battery refresh goes to the looking-for device rather than the connected one,
            // and is skipped when none is set.
            IHRSensor sensor = HRSensorManager.get().getLookingForDevice();
            if (sensor != null)
                sensor.updateBatteryLevel();
            // Power saving is read from the manager so the switch reflects the stored setting, not
            // the model default.
            this._model.setPowerSavingEnabled(HRSensorManager.get().isPowerSavingEnabled());
        } else if (HRSensorManager.get().getLastConnectedDevice() != null) {
            this._model = new HRDeviceModel(HRSensorManager.get().getLastConnectedDevice());
            this._model.setPowerSavingEnabled(HRSensorManager.get().isPowerSavingEnabled());
        }
    }

    public CompoundButton.OnCheckedChangeListener getOnPowerSavingChangeListener() {
        // The toggle updates the model first, then asks the looking-for sensor, if any, to update
        // its configuration.
        return (v, c) -> {
            this._model.setPowerSavingEnabled(c);
            IHRSensor sensor = HRSensorManager.get().getLookingForDevice();
            if (sensor != null) {
                sensor.updateConfig();
            }
        };
    }

    @Bindable
    public boolean getIsPowerSavingEnabled() {
        return this._model.isPowerSavingEnabled();
    }

    /**
     * Method to read the trainings in HRSensor memory and import them into the database
     *
     * @param view
     */
    public void readTrainingsFromMemory(View view) {
        // Returns early when the sensor is not connected or synchronizing; the check itself shows
        // any needed dialog.
        if (!this.checkIfDeviceIsConnected())
            return;

        // A false result from the sensor means it did not start the memory read, which is reported
        // to the user as the device being busy.
        if (!HRSensorManager.get().getLookingForDevice().getTrainingsFromMemory()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ContextProvider.getInstance().getActivity())
                    .setMessage(R.string.device_busy);
            builder.setPositiveButton(R.string.ok_button, null);
            builder.create().show();
        }
    }

    public void openHelp(View view) {
        // Opens the device guide page in whatever app handles ACTION_VIEW for the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/lightband-guide/"));
        ContextProvider.getInstance().getActivity().startActivity(intent);
    }

    public void reconnect(View view) {
        // Only useful after a LOOKING_TIMED_OUT state, which is when getIsReconnectable makes the
        // control visible.
        HRSensorManager.get().reconnect();
    }

    public void readSpO2(View view) {

        if (!this.checkIfDeviceIsConnected())
            return;

        // The SpO2 screen is started with an empty extras bundle.
        Bundle args = new Bundle();
        NavigationHelper.getInstance().startActivityWithExtras(SpO2View.class, args, true);
    }

    @Bindable
    public boolean getHasMemory() {
        // These getters tolerate a null model by returning false or an empty string.
        return this._model != null && this._model.hasMemory();
    }

    @Bindable
    public String getName() {
        return this._model != null ? this._model.getName() : "";
    }

    @Bindable
    public String getAddress() {
        return this._model != null ? this._model.getAddress() : "";
    }

    @Bindable
    public String getCurrentBpm() {
        return String.valueOf(_model.getCurrentBpm());
    }

    @Bindable
    public String getBattery() {
        int battery = this._model.getBattery();
        // For example, 85 becomes "85 %", while a negative value such as -1 means no reading and
        // shows "N/A".
        return battery >= 0 ? battery + " %" : "N/A";
    }

    @Bindable
    public String getStepCadence() {
        // Reads the cadence stored in the model; onStepCadenceChange only triggers this getter and
        // does not copy the event's value.
        return this._model.getStepCadence();
    }

    @Bindable
    public boolean getIsReconnectable() {
        // Reconnection is offered only after the search for the sensor has timed out.
        return this._model.getStatus() == HRSensorManager.SensorManagerStateEnum.LOOKING_TIMED_OUT;
    }

    @Bindable
    public String getSensorStatus() {
        // LOOKING, LOOKING_TIMED_OUT and DISCONNECTED all show the same "looking" text. Any state
        // not listed yields an empty string.
        switch (_model.getStatus()) {
            case PAIRING:
                return resources.getString(R.string.sensor_pairing);
            case PAIRED:
                return resources.getString(R.string.sensor_paired);
            case CONNECTING:
                return resources.getString(R.string.sensor_connecting);
            case CONNECTED:
                return resources.getString(R.string.sensor_connected);
            case SYNCHRONIZING:
                return resources.getString(R.string.sensor_synchronizing);
            case LOOKING:
                return resources.getString(R.string.sensor_looking);
            case LOOKING_TIMED_OUT:
                return resources.getString(R.string.sensor_looking);
            case DISCONNECTED:
                return resources.getString(R.string.sensor_looking);
            default:
                return "";
        }
    }

    @Bindable
    public boolean getIsButtonEnabled() {
        // Device actions are enabled only while CONNECTED. readTrainingsFromMemory and readSpO2
        // also accept SYNCHRONIZING through checkIfDeviceIsConnected.
        return this._model.getStatus() == HRSensorManager.SensorManagerStateEnum.CONNECTED;
    }

    public void removePairing(View view) {
        // Clearing the cached last device keeps getPairedDevice from restoring this sensor later.
        // An HRDeviceEvent with this device's address and false is then broadcast, and the app
        // returns to the Bluetooth screen.
        CacheProvider.getInstance().clear(CachedValues.LAST_DEVICE_CONNECTED);
        EventBus.getDefault().post(new HRDeviceEvent(this._model.getAddress(), false));
        NavigationHelper.getInstance().startActivity(BluetoothView.class);
    }

    @Subscribe
    public void onHeartRate(HeartRateEvent event) {
        // Heart-rate, battery and cadence events arrive through EventBus; each updates the binding
        // for its own property.
        _model.setCurrentBpm(event.getHeartRate());
        notifyPropertyChanged(BR.currentBpm);
    }

    @Subscribe
    public void onBatteryChange(BatteryChangeEvent event) {
        _model.setBattery(event.getBattery());
        notifyPropertyChanged(BR.battery);
    }

    @Subscribe
    public void onStepCadenceChange(StepCadenceChangeEvent event) {
        notifyPropertyChanged(BR.stepCadence);
    }

    @Bindable
    public Drawable getSensorTypeIcon() {
        // Resolves the drawable only when the sensor type is recognised, so the bound icon is null
        // for an empty model or an unknown sensor class.
        Integer icon = getIconBasedOnDeviceType();
        return icon != null ? ResourcesCompat.getDrawable(resources, icon, null) : null;
    }

    private Integer getIconBasedOnDeviceType() {
        if (_model == null)
            return null;

        Integer icon = null;
        // The icon is chosen from the sensor's runtime class: Bluetooth or ANT+.
        if (_model.getSensor() instanceof BluetoothHRSensor)
            icon = R.drawable.ic_bluetooth;
        else if (_model.getSensor() instanceof AntPlusHRSensor)
            icon = R.drawable.ic_ant_plus;

        return icon;
    }

    private boolean checkIfDeviceIsConnected() {
        // Only CONNECTED and SYNCHRONIZING count as usable. The state is read from the stream's
        // current value, so no subscription is needed.
        if (HRSensorManager.get().getSubjectStatus().getValue() != HRSensorManager.SensorManagerStateEnum.CONNECTED &&
                HRSensorManager.get().getSubjectStatus().getValue() != HRSensorManager.SensorManagerStateEnum.SYNCHRONIZING) {
            // LOOKING and CONNECTING mean a connection is still in progress, so false is returned
            // without bothering the user.
            if (HRSensorManager.get().getSubjectStatus().getValue() == HRSensorManager.SensorManagerStateEnum.LOOKING ||
                    HRSensorManager.get().getSubjectStatus().getValue() == HRSensorManager.SensorManagerStateEnum.CONNECTING) {
                return false;
            } else {
                // For every other state, the three description lines are joined with blank lines
                // into one dialog message. The help button opens the troubleshooting page, and the
                // close button only dismisses.
                String message = resources.getString(R.string.unable_connect_desc_line1) + "\n\n" +
                        resources.getString(R.string.unable_connect_desc_line2) + "\n\n" +
                        resources.getString(R.string.unable_connect_desc_line3);
                AlertDialogBuilder.getInstance()
                        .getBuilder(resources.getString(R.string.unable_connect), message)
                        .setPositiveButton(resources.getString(R.string.help), (dialog, which) -> {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/troubleshooting001/"));
                            ContextProvider.getInstance().getActivity().startActivity(intent);
                        })
                        .setNeutralButton(resources.getString(R.string.close), (dialog, which) -> {
                        })
                        .create().show();
            }

            return false;
        } else {
            return true;
        }
    }
}
