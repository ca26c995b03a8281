/*
 * An activity screen for a training session, made up of a start button, a pause slider, stop
 * buttons, a heart zone list and an optional map. It is registered on the EventBus from
 * construction until onDestroy, and it switches layout visibility and the keep-screen-on flag as
 * training state events arrive. On create it posts a PersonDTO sync request and chains permission
 * requests: notifications first on Android 13 and later, then Bluetooth, which ends in the system
 * Bluetooth enable request. Location permissions are asked only when a GPS training is started.
 * Permission results go through EasyPermissions, whose @AfterPermissionGranted methods run again
 * once their request code is granted.
 */
package fit.uptivo.uptivoapp.components.training;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.ncorti.slidetoact.SlideToActView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;
import fit.uptivo.uptivoapp.core.views.NavigationMenuWithServices;
import fit.uptivo.uptivoapp.databinding.ContentTrainingBinding;
import fit.uptivo.uptivoapp.databinding.TrainingViewBinding;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.events.ShowMapEvent;
import fit.uptivo.uptivocommon.model.events.UnreadNotificationsCountEvent;
import fit.uptivo.uptivocommon.model.events.synchronization.SynchronizationRequestEvent;
import fit.uptivo.uptivocommon.model.events.training.ITrainingStateChangedEvent;
import fit.uptivo.uptivocommon.providers.BrandingManager;
import fit.uptivo.uptivocommon.providers.LocationTrainingManager;
import fit.uptivo.uptivocommon.providers.googleMap.MapSlideWrapper;
import fit.uptivo.uptivocore.model.event.GPSEnableEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@SuppressLint("NonConstantResourceId")
public class TrainingView extends NavigationMenuWithServices<TrainingViewBinding, TrainingViewModel>
        implements EasyPermissions.PermissionCallbacks   {

    /**
     * Request codes that tie EasyPermissions results back to the matching ask method and to the
     * branches in onPermissionsDenied.
     */
    private static final int RC_BLUETOOTH_PERMISSIONS = 1120;
    private static final int RC_LOCATION_PERMISSIONS = 1121;
    private static final int RC_POST_NOTIFICATIONS_PERMISSIONS = 1122;

    /**
     * Request code passed with the system Bluetooth enable intent.
     */
    final int REQUEST_ENABLE_BT = 1;
    /**
     * Map fragment, looked up once by initMap. It stays null until then, or while the layout
     * yields no training_map fragment.
     */
    private MapSlideWrapper map;

    /**
     * Registration lasts from construction until onDestroy, so subscriber methods can be called
     * from before onCreate until the activity is destroyed.
     */
    public TrainingView() {
        super(R.layout.training_view);
        //registro de la vista al bus de eventos
        EventBus.getDefault().register(this);
    }

    /**
     * The training content sits inside the app bar's included layout, and every view lookup in
     * this class goes through this path.
     */
    private ContentTrainingBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies when the layout is inflated.
        setTheme(R.style.AppTheme_NoActionBar);
        super.onCreate(savedInstanceState);
        getContentBinding().gpsButton.setOnClickListener(v -> {
            // Map taps are ignored while the view model reports GPS off. Otherwise each tap
            // toggles between the map and the heart data.
            if (!_viewModel.getGpsIsOn()) return;
            if (_viewModel.getMapIsShowed()) {
                hideMap();
            } else {
                showMap();
            }
        });

        getContentBinding().buttonStart.setOnClickListener(v -> {

            // A GPS training goes through location permissions first. Training then starts in
            // askLocationPermissions once they are granted, or in onPermissionsDenied if they are
            // refused.
            if(_viewModel.isTrainingWithGPS())
            askLocationPermissions();
            else {
              _viewModel.start(getContentBinding().buttonStart);
            }
        });


        // Asks the synchronization side for PersonDTO data each time the screen is created.
        EventBus.getDefault().post(new SynchronizationRequestEvent(PersonDTO.class));

            // POST_NOTIFICATIONS is only a runtime permission from Android 13 (TIRAMISU).
            // There the Bluetooth request follows once the notification request has an answer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                askNotificationPermissions();
            }
            else if(!_viewModel.getIsSensorUnpaired()) {
                // Below Android 13, the Bluetooth request runs at once, and only while the view
                // model does not report the sensor as unpaired.
                askBluetoothPermissions();
            }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //des-registro de la vista del bus de eventos.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        super.initView();
        getContentBinding().heartZonePercent.setAdapter(_viewModel.getAdapter());
        // With CHOICE_MODE_NONE the heart zone rows display only and keep no selection.
        getContentBinding().heartZonePercent.setChoiceMode(ListView.CHOICE_MODE_NONE);


        getContentBinding().sliderPause.setAnimDuration(100);
        // Completing the slide pauses the training through pauseTraining. The 100 value sets the
        // slider's animation duration.
        getContentBinding().sliderPause.setOnSlideCompleteListener((SlideToActView slider) -> TrainingView.this.pauseTraining());
}

    @Override
    protected void initViewModels() {
        // Both view models are created here, and the navigation and training code reads them
        // through the base class fields.
        _navigationViewModel = new NavigationViewModel();
        _viewModel = new TrainingViewModel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Activity pause and resume are forwarded to the view model. Training pause is a separate
        // step done by pauseTraining.
        _viewModel.pauseActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
        _viewModel.resumeActivity();
        // Restores the layout from the view model's training state: running shows the pause
        // slider, and paused shows the stop buttons. Any other state leaves the layout unchanged.
        if (_viewModel.getTrainingState().isRunning()) {
            //Cambiar Vista a fase de entrenamiento. En pausa o en marcha
            getContentBinding().layoutButtonStart.setVisibility(View.GONE);
            getContentBinding().buttonsStop.setVisibility(View.GONE);
            getContentBinding().containerPause.setVisibility(View.VISIBLE);
            setKeepScreenOn(true);
        }
        else if (_viewModel.getTrainingState().isPaused()) {
            getContentBinding().buttonsStop.setVisibility(View.VISIBLE);
            getContentBinding().layoutButtonStart.setVisibility(View.GONE);
            setKeepScreenOn(true);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Every menu selection navigates with goToFirst set to true and is reported as handled.
        boolean goToFirst = true;

        navigateToOtherView(item, goToFirst);

        return true;
    }

    @Subscribe
    public void onTrainingStateChanged(ITrainingStateChangedEvent trainingStateChangeEvent) {
        // STARTED and RECOVERED share the same layout change, and CANCEL and ENDED both return to
        // the start layout. PAUSED only keeps the screen on, because the pause layout is set by
        // pauseTraining itself.
        switch (trainingStateChangeEvent.getChange()) {
            case STARTED: {
                onStartTraining();
                setKeepScreenOn(true);
                break;
            }
            case RECOVERED: {
                onStartTraining();
                setKeepScreenOn(true);
                break;
            }
            case RESUMED: {
                setKeepScreenOn(true);
                onResumeTraining();
                break;
            }
            case CANCEL: {
                onCancelTraining();
                setKeepScreenOn(false);
                break;
            }
            case ENDED: {
                setKeepScreenOn(false);
                onEndTraining();
                break;
            }
            case PAUSED: {
                setKeepScreenOn(true);
                break;
            }
            default:
                break;
        }
    }

    private void setKeepScreenOn(boolean b) {
        // The flag is set on the drawer view, which keeps the display on while that view is shown.
        drawer.setKeepScreenOn(b);
    }

    private void onCancelTraining() {
        cancelTraining();
    }

    private void onResumeTraining() {
        resumeTraining();
    }

    private void onEndTraining() {
        cancelTraining();
    }

    @SuppressLint("MissingPermission")
    private void onStartTraining() {
        startTraining();
    }

    private void startTraining() {
        //Cambiar Vista a fase de entrenamiento. En pausa o en marcha
        getContentBinding().layoutButtonStart.setVisibility(View.GONE);
        getContentBinding().buttonsStop.setVisibility(View.GONE);
        getContentBinding().containerPause.setVisibility(View.VISIBLE);
        // The slider is reset to not completed so that it can be slid again to pause.
        getContentBinding().sliderPause.setCompleted(false, false);
        // The map is prepared when training starts, even if it is not yet shown.
        initMap(LocationTrainingManager.getInstance());
    }

    private void cancelTraining() {
        //Volver a la vista inicial.
        getContentBinding().layoutButtonStart.setVisibility(View.VISIBLE);
        getContentBinding().containerPause.setVisibility(View.GONE);
        getContentBinding().buttonsStop.setVisibility(View.GONE);
        // Setting the adapter again refreshes the heart zone list for the next session.
        getContentBinding().heartZonePercent.setAdapter(_viewModel.getAdapter());
    }

    private void resumeTraining() {
        getContentBinding().containerPause.setVisibility(View.VISIBLE);
        getContentBinding().layoutButtonStart.setVisibility(View.GONE);
        getContentBinding().buttonsStop.setVisibility(View.GONE);
        getContentBinding().sliderPause.setCompleted(false, false);
    }

    private void pauseTraining() {
        getContentBinding().buttonsStop.setVisibility(View.VISIBLE);
        getContentBinding().containerPause.setVisibility(View.GONE);
        // The slider is left in its completed state while paused. resumeTraining clears it again.
        getContentBinding().sliderPause.setCompleted(true, false);

        getContentBinding().layoutButtonStart.setVisibility(View.GONE);
        // The view model is told to pause only after the layout has switched to the stop buttons.
        _viewModel.pause();
    }

    private void hideMap() {
        getContentBinding().mapLayout.setVisibility(View.GONE);
        getContentBinding().heartData.setVisibility(View.VISIBLE);
        _viewModel.setMapIsShowed(false);
    }

    private void showMap() {
        initMap(LocationTrainingManager.getInstance());
        getContentBinding().mapLayout.setVisibility(View.VISIBLE);
        getContentBinding().heartData.setVisibility(View.GONE);
        EventBus.getDefault().post(new ShowMapEvent());
        _viewModel.setMapIsShowed(true);
    }


    private void initMap(LocationTrainingManager locationTrainingManager) {
        // Only the first successful lookup is kept. If the fragment is not found, map stays null
        // and the next call tries again.
        if (map != null) return;
        map = (MapSlideWrapper) getSupportFragmentManager().findFragmentById(R.id.training_map);
        // getMapAsync hands the map to LocationTrainingManager as its ready callback.
        if (map != null)
            map.getMapAsync(locationTrainingManager);
    }

    private void switchOnBluetooth() {
        // getDefaultAdapter returns null on a device without Bluetooth, and then nothing is asked.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            //bluetooth no disponible
            return;
        }

        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        //sin BLUETOOTH_CONNECT no se puede pedir la activacion
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Shows the system dialog that asks the user to turn Bluetooth on.
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    @Subscribe
    public void onGPSEnableEvent(GPSEnableEvent gpsEnableEvent) {
        // Keeps the view model's GPS flag in step with GPS events, and the GPS button checks this
        // flag.
        _viewModel.setEnableGps(gpsEnableEvent.isEnable());
    }


    @Subscribe
    public void onUnreadNotificationsCountReceived(UnreadNotificationsCountEvent notificationsCountEvent){
        // The badge shows only for a count above zero, while the count itself is always passed on.
        setBadgeEnabled(notificationsCountEvent.getCount() > 0);
        setUnreadNotifications(notificationsCountEvent.getCount());
    }

    @Override
    public void onBackPressed() {
        // Back moves the whole task to the background instead of finishing this activity, so the
        // training screen stays alive.
        moveTaskToBack(true);
    }

    //Menu creation
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.training_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The toolbar home button behaves like back and only moves the task to the background.
            onBackPressed();
            return true;
        }

        if(id == R.id.hr_sensor) {
            // The heart rate sensor menu item is handed to the view model.
            _viewModel.showHrSensor();
            return  true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A location denial still starts training. A notification denial moves on to the
        // Bluetooth request. Other denials are ignored.
        if (requestCode == RC_LOCATION_PERMISSIONS) {
                    _viewModel.start(getContentBinding().buttonStart);
            }
        else if (requestCode == RC_POST_NOTIFICATIONS_PERMISSIONS && !_viewModel.getIsSensorUnpaired()) {
            askBluetoothPermissions();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions makes it call onPermissionsGranted or onPermissionsDenied,
        // and it runs the @AfterPermissionGranted method once all of that request's permissions
        // are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @AfterPermissionGranted(RC_BLUETOOTH_PERMISSIONS)
    private void askBluetoothPermissions() {
        String[] perms;
        // From Android 12 (S), BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions, so
        // they are asked for along with the older pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            perms = new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
        }
        else {
            perms = new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN};
        }
        // When every permission is held, the enable request follows at once. Otherwise the request
        // is made, and after a full grant this method runs again and takes this branch.
        if (EasyPermissions.hasPermissions(this, perms)) {
           switchOnBluetooth();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.bluetooth_scan_connect_permission_msg), RC_BLUETOOTH_PERMISSIONS, perms);
        }
    }


    @AfterPermissionGranted(RC_POST_NOTIFICATIONS_PERMISSIONS)
    private void askNotificationPermissions() {
        String[] perms = {Manifest.permission.POST_NOTIFICATIONS};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // The Bluetooth step follows notifications only while the view model does not report
            // the sensor as unpaired.
            if (!_viewModel.getIsSensorUnpaired()) {
                askBluetoothPermissions();
            }
        } else {
            // The brand name from BrandingManager is inserted into the explanation text shown with
            // the request.
            EasyPermissions.requestPermissions(this, String.format(getString(R.string.notification_permission_msg), BrandingManager.getInstance().brandName()), RC_POST_NOTIFICATIONS_PERMISSIONS, perms);
        }
    }

    @AfterPermissionGranted(RC_LOCATION_PERMISSIONS)
    private void askLocationPermissions() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Once both location permissions are held, training starts with the start button passed to
        // the view model.
        if (EasyPermissions.hasPermissions(this, perms)) {
            _viewModel.start(getContentBinding().buttonStart);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.location_permission_msg), RC_LOCATION_PERMISSIONS, perms);
        }
    }
}
