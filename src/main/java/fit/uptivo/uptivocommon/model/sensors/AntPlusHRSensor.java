/*
 * Models a heart-rate sensor found by an ANT+ async scan, identified by its ANT device number.
 * Starting and stopping listening open and close the device connection through the shared plugin
 * access receiver. While the connection is active, the sensor is subscribed to the default
 * EventBus. RSSI events for its own device number update the signal strength and the last-seen
 * time. shouldChangeAvailableStatus compares that time with a one-minute window to decide
 * availability. Most other IHRSensor members are fixed answers or empty.
 */
package fit.uptivo.uptivocommon.model.sensors;

import com.dsi.ant.plugins.antplus.pccbase.AsyncScanController;

import fit.uptivo.uptivocommon.model.enums.RSSIStateEnum;
import fit.uptivo.uptivocommon.model.enums.SensorConnectionStateEnum;
import fit.uptivo.uptivocommon.services.antplus.AntPlusPluginAccessResultReceiver;
import fit.uptivo.uptivocommon.services.antplus.AntPlusRSSIEvent;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AntPlusHRSensor implements IHRSensor {

    private final AsyncScanController.AsyncScanResultDeviceInfo deviceInfo;
    private boolean connected;
    private RSSIStateEnum rssiState;
    private final AntPlusPluginAccessResultReceiver pluginAccessResultReceiver;
    private boolean available;
    private Date lastSeen;
    private SensorConnectionStateEnum sensorState;

    public AntPlusHRSensor(AsyncScanController.AsyncScanResultDeviceInfo deviceInfo, AntPlusPluginAccessResultReceiver pluginAccessResultReceiver){
        this.deviceInfo = deviceInfo;
        this.pluginAccessResultReceiver = pluginAccessResultReceiver;
        // A new sensor starts at the ZERO signal level, available, unpaired, and counts as seen at
        // creation time.
        rssiState = RSSIStateEnum.ZERO;
        available = true;
        lastSeen = CalendarHelper.now();
        sensorState = SensorConnectionStateEnum.UNPAIRED;
    }

    @Override
    public void updateConfig() {
    }

    @Override
    public void updateBatteryLevel() {
    }

    @Override
    public void initDeviceInfo() {

    }

    @Override
    public void startHeartRateListening(){
        connected = true;
        // RSSI events come only from a connection, so the sensor listens from its start to its
        // stop; a sensor that is never connected, as a repeated scan's duplicate, is never held.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The connection opens only after registration, so RSSI events posted as it comes up are
        // not missed.
        pluginAccessResultReceiver.startDeviceConnection(deviceInfo);
    }


    @Override
    public void stopHeartRateListening() {
        connected = false;
        // Unregisters before closing the connection, so no RSSI events reach this sensor once it
        // is stopped.
        EventBus.getDefault().unregister(this);
        pluginAccessResultReceiver.stopDeviceConnection();
    }

    @Override
    public void stopListening() {

    }

    @Override
    public String getID() {
        // The ANT device number in decimal is the base for the name and for the Uptivo ID.
        return String.valueOf(deviceInfo.getAntDeviceNumber());
    }

    @Override
    public String getUptivoID(){
        return String.format("ANT+:%s", getID());
    }

    @Override
    public String getAntID() {
        return getID();
    }

    @Override
    public String getName() {
        // Right-aligns the number in a field of 7, then turns every padding space into '0'. For
        // example, device number 12345 gives "UPTIVO-0012345". Numbers of 7 or more digits are
        // left unpadded.
        return String.format("UPTIVO-%1$7s", getID()).replace(' ', '0');
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Subscribe
    public void resetRSSIstate(AntPlusRSSIEvent rssiEvent){
        // Every registered sensor receives every RSSI event, so events for other device numbers
        // are dropped here.
        if (rssiEvent.getDeviceId() != deviceInfo.getAntDeviceNumber()){
            return;
        }

        // A matching RSSI event also counts as a sighting, which keeps the sensor inside its
        // availability window.
        rssiState = RSSIStateEnum.of(rssiEvent.getRssi());
        refreshSensorInfo();
    }

    @Override
    public RSSIStateEnum getRSSI(){
        return rssiState;
    }

    @Override
    public void setAvailable(boolean available){
        this.available = available;
    }

    @Override
    public boolean isAvailable(){
        return available;
    }

    @Override
    public SensorConnectionStateEnum getSensorState(){
        return sensorState;
    }

    @Override
    public void setSensorState(SensorConnectionStateEnum sensorState){
        this.sensorState = sensorState;
    }

    @Override
    public boolean shouldChangeAvailableStatus() {
        boolean changed;
        boolean oldAvailable = isAvailable();
        // The sensor is available while less than one minute has passed since it was last seen;
        // the comparison is strict. With lastSeen at t, a check at t+59999 ms gives available, and
        // a check at t+60000 ms gives unavailable. The method reports true only when the flag
        // flipped.
        available = lastSeen.getTime() + TimeUnit.MINUTES.toMillis(1) > CalendarHelper.now().getTime();
        changed = oldAvailable != available;
        return changed;
    }

    @Override
    public void refreshSensorInfo(){
        lastSeen = CalendarHelper.now();
    }

    @Override
    public boolean isHeartRateDevice() {
        // The capability answers below are constants: this sensor is a heart-rate device with no
        // memory, battery level, or SpO2 support.
        return true;
    }

    @Override
    public boolean hasMemory() {
        return false;
    }

    @Override
    public boolean getTrainingsFromMemory() { return false; }

    @Override
    public int getBatteryLevel() {
        return 0;
    }

    @Override
    public void startSpO2Measurement() {

    }

    @Override
    public boolean isPulseOximeterDevice() {
        return false;
    }

    @Override
    public void stopSpO2Measurement() {

    }

    @Override
    public boolean isUptivoSensor(){
        return false;
    }

    @Override
    public void reconnect() {

    }


}
