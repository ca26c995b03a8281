/*
 * Runs one SpO2 measurement on the sensor that HRSensorManager reports as the looking-for device,
 * with a 60-second timeout. start launches the timer and the measurement. An SpO2ChangeEvent from
 * the event bus cancels the timer and stores the value. If the timer runs out first, the
 * measurement is stopped and an error dialog is shown. The isReading flag and the spO2 value
 * together give three bindable states: ready to start, reading, and result ready.
 */
package fit.uptivo.uptivoapp.components.spO2;

import android.content.res.Resources;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.events.SpO2ChangeEvent;
import fit.uptivo.uptivocommon.model.sensors.IHRSensor;
import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.AlertDialogBuilder;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import org.greenrobot.eventbus.Subscribe;

public class SpO2ViewModel extends EventBusViewModel<BaseModel> {

    public SnackbarConfiguration snackBar = new SnackbarConfiguration();
    private boolean isReading = false;
    /**
     * 0 means no result yet; getSpO2 and the state getters treat any positive value as a reading.
     */
    private int spO2 = 0;
    private final Resources resources;
    private final CountDownTimer countDownTimer;

    public SpO2ViewModel() {
        super(new BaseModel());
        this.resources = ContextProvider.getInstance().getResources();
        // Interval and total are both 60 s, so onTick has no use and onFinish fires once, 60 s
        // after start.
        countDownTimer = new CountDownTimer(60000, 60000) {
            public void onFinish() {
                // When timer is finished
                stopSpO2Measurement();
                AlertDialogBuilder.getInstance().createAlertDialog(SpO2ViewModel.this.resources
                        .getString(R.string.error), SpO2ViewModel.this.resources
                        .getString(R.string.read_spo2_error)).show();
            }

            public void onTick(long millisUntilFinished) {
            }
        };
    }

    private void startSpO2Measurement() {
        // With no device, nothing starts and isReading stays false, but the timer started by start
        // still runs and will show the error dialog.
        final IHRSensor lookingForDevice = HRSensorManager.get().getLookingForDevice();
        if (lookingForDevice != null) {
            lookingForDevice.startSpO2Measurement();
            setReading(true);
        }
    }

    /**
     * Resetting the value to 0 returns the screen to the ready-to-start state; with no device,
     * nothing changes.
     */
    private void stopSpO2Measurement() {
        final IHRSensor lookingForDevice = HRSensorManager.get().getLookingForDevice();
        if (lookingForDevice != null) {
            lookingForDevice.stopSpO2Measurement();
            setSpO2(0);
            setReading(false);
        }
    }

    public void start(@SuppressWarnings("unused") View view) {
        countDownTimer.start();
        startSpO2Measurement();
    }

    public void cancel(@SuppressWarnings("unused") View view) {
        countDownTimer.cancel();
        stopSpO2Measurement();
    }


    @Bindable
    public String getSpO2() {
        // For example, a value of 97 gives the spo2 label followed by " 97 %"; it gives an empty
        // string while no value is held.
        return spO2 > 0 ? resources.getString(R.string.spo2) + " " + spO2 + " %" : "";
    }

    @Subscribe
    public void onSpO2Change(SpO2ChangeEvent spO2ChangeEvent) {
        // The timer is cancelled so the timeout dialog cannot appear after a valid reading.
        countDownTimer.cancel();
        setReading(false);
        setSpO2(spO2ChangeEvent.getSpO2());
    }

    @Bindable
    public boolean getIsReading() {
        return isReading;
    }

    @Bindable
    public boolean getIsReadyToStart() {
        return !isReading && spO2 == 0;
    }

    @Bindable
    public boolean getIsResultReady() {
        return !isReading && spO2 > 0;
    }

    /**
     * The two derived states depend on isReading, so they are re-notified along with it.
     */
    public void setReading(boolean reading) {
        this.isReading = reading;
        notifyPropertyChanged(BR.isReading); // isReading
        notifyPropertyChanged(BR.isReadyToStart); // isReadyToStart
        notifyPropertyChanged(BR.isResultReady); // isResultReady
    }

    /**
     * The same applies here, since both derived states also read spO2.
     */
    public void setSpO2(int spO2) {
        this.spO2 = spO2;
        notifyPropertyChanged(BR.spO2); // spO2
        notifyPropertyChanged(BR.isReadyToStart); // isReadyToStart
        notifyPropertyChanged(BR.isResultReady); // isResultReady
    }
}
