/*
 * Plays a band's side of the Bluetooth exchange: four GATT services are built in at() and every
 * write from the app is answered in onWrite. remembers queues history messages, each numbered from
 * the shared serial counter. A later history request sends them all, split into frames, followed
 * by an end message with the next serial number, so remembers must be called before the app asks.
 * frame and withChecksum build every frame the band sends, and BandSettingsTest uses withChecksum
 * for the command it expects.
 */
package fit.uptivo.uptivoapp.components.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static fit.uptivo.uptivoapp.components.bluetooth.Sensors.characteristic;
import static fit.uptivo.uptivoapp.components.bluetooth.Sensors.service;
import static fit.uptivo.uptivoapp.components.bluetooth.Sensors.uuid;

/**
 * A vendor band ("UA-X"): heart rate, battery, a pulse oximeter and the Fitcare protocol. It
 * acknowledges each Fitcare command the app writes, answers each custom command with its first
 * bytes, and answers a request for its history with the heart rates it remembers, then the end of
 * the history.
 */
public class Band extends Sensors.Sensor {
    private static final int NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
    private static final int WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE;

    public final BluetoothGattCharacteristic oximeter;
    private final BluetoothGattCharacteristic fitcareRx;
    private final BluetoothGattCharacteristic customRx;
    private final List<byte[]> memory = new ArrayList<>();
    /**
     * Serial numbers for the messages the band starts itself; history messages and the end message
     * share this counter, so each gets its own number, starting at 0x100.
     */
    private int serialNumber = 0x100;

    private Band(String address, BluetoothGattService fitcare, BluetoothGattService plx, BluetoothGattService hr, BluetoothGattService battery) {
        // The name is what the band advertises in a scan.
        super(address, "UA-X 0457", fitcare, plx, hr, battery);
        fitcareRx = fitcare.getCharacteristic(uuid(0xFD19));
        customRx = fitcare.getCharacteristic(uuid(0xFD09));
        oximeter = plx.getCharacteristic(uuid(0x2A5E));
    }

    public static Band at(String address) {
        BluetoothGattService fitcare = service(0xFD00);
        characteristic(fitcare, 0xFD19, NOTIFY);
        characteristic(fitcare, 0xFD1A, WRITE);
        characteristic(fitcare, 0xFD09, NOTIFY);
        characteristic(fitcare, 0xFD0A, WRITE);
        BluetoothGattService plx = service(0x1822);
        characteristic(plx, 0x2A5E, NOTIFY);
        BluetoothGattService hr = service(0x180D);
        characteristic(hr, 0x2A37, NOTIFY);
        BluetoothGattService battery = service(0x180F);
        // The battery level is a fixed readable value of 64.
        characteristic(battery, 0x2A19, BluetoothGattCharacteristic.PROPERTY_READ).setValue(new byte[]{64});
        return new Band(address, fitcare, plx, hr, battery);
    }

    /**
     * The band has kept 84 heart rates, one each 2 s from this time (seconds since 1970): one
     * history message of six frames.
     */
    public void remembers(long from, int bpm) {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        // Each call takes the next serial number, so messages are numbered in the order they were
        // recorded.
        int asn = serialNumber++;
        // Application header (serial number, command 4: history, version 0), key 8 (heart
        // rates) asking for an ack, its length, then one segment: count, start time, samples.
        message.writeBytes(Sensors.bytes(asn >> 8, asn, 4, 0, 8, 1, 89, 84, (int) (from >> 24), (int) (from >> 16), (int) (from >> 8), (int) from));
        for (int i = 0; i < 84; i++) {
            message.write(bpm);
        }
        memory.add(message.toByteArray());
    }

    /** One transport frame: 0xff, its identifier, its length, the payload, the checksum. */
    static byte[] frame(int identifier, byte[] payload) {
        byte[] frame = new byte[payload.length + 3];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) identifier;
        // The length byte counts the whole frame with its checksum: a 2-byte payload gives 5 bytes
        // plus 1, so 6.
        frame[2] = (byte) (frame.length + 1);
        System.arraycopy(payload, 0, frame, 3, payload.length);
        return withChecksum(frame);
    }

    /** The bytes and their checksum: the low byte of their sum as signed bytes. */
    public static byte[] withChecksum(byte[] bytes) {
        byte[] checked = Arrays.copyOf(bytes, bytes.length + 1);
        for (byte b : bytes) {
            // Compound byte addition wraps, so only the low 8 bits of the sum are kept: 0xFF (-1)
            // and 0x20 (32) give 31.
            checked[bytes.length] += b;
        }
        return checked;
    }

    @Override
    protected void onWrite(BluetoothGattCharacteristic characteristic, byte[] value) {
        if (characteristic.getUuid().equals(uuid(0xFD0A))) {
            // A custom command is echoed on the custom notify characteristic as its first 5 bytes;
            // copyOf pads a shorter command with zeros.
            send(customRx, Arrays.copyOf(value, 5));
            return;
        }
        if ((value[1] & 0x20) != 0) {
            return; // the app's own ack
        }
        // Every other command is acknowledged with a frame of identifier 0x20 carrying bytes 3 and
        // 4 of the write, which hold the serial number in the layout that BandSettingsTest's time
        // frame shows.
        send(fitcareRx, frame(0x20, Sensors.bytes(value[3], value[4])));
        // Byte 5 is the command, and 4 asks for the history.
        if (value[5] == 4) {
            for (byte[] message : memory) {
                // Frames of 16 bytes: multiple, the last one finished, numbered from 0.
                for (int part = 0; part * 16 < message.length; part++) {
                    // For a 96-byte message, parts 0 to 4 go out as 0x80 to 0x84 and the last as
                    // 0xC5; if a length were not a multiple of 16, copyOfRange would pad its last
                    // frame with zeros.
                    boolean last = (part + 1) * 16 >= message.length;
                    send(fitcareRx, frame(0x80 | (last ? 0x40 : 0) | part, Arrays.copyOfRange(message, part * 16, part * 16 + 16)));
                }
            }
            int asn = serialNumber++;
            // The end of the history: command 4, key -1.
            send(fitcareRx, frame(0x00, Sensors.bytes(asn >> 8, asn, 4, 0, 0xFF, 0, 0)));
        }
    }
}
