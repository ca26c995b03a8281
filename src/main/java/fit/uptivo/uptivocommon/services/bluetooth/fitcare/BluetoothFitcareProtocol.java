/*
 * Builds and reads the frames of a byte protocol used with a Fitcare device over Bluetooth. For
 * sending, addKeyHeader and addApplicationHeader each put one header in front of a payload, and
 * applyTransportLayer cuts the payload into frames of at most 16 data bytes, each framed by a 0xff
 * marker, identifier, size and checksum. The parse methods take these layers apart at fixed
 * offsets or decode sensor records, and the record decoders advance the buffer's position.
 */
package fit.uptivo.uptivocommon.services.bluetooth.fitcare;

import fit.uptivo.uptivocore.util.CalendarHelper;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import timber.log.Timber;

public class BluetoothFitcareProtocol {

    private static final String TAG = "BLEGATT";
    public static final int TRANSPORT_HEADER_SIZE = 3;
    public static final int CHECKSUM_SIZE = 1;
    public static final int APPLICATION_HEADER_SIZE = 4;
    public static final int KEY_HEADER_SIZE = 2;
    public static final int KEY_SIZE = 1;


    public BluetoothFitcareProtocol() {
    }

    /**
     * Rewinds the buffer, then adds every byte up to its limit except the one at the last index of
     * its capacity, which is the checksum slot. The cast to byte keeps the low eight bits, so
     * signed bytes give the same result as an unsigned sum: 0xff, 0x01, 0x04, 0x03 sum to -1+1+4+3
     * = 7, so the checksum is 0x07. The position is left at the limit.
     */
    private static byte calculateChecksum(ByteBuffer buffer) {

        ((Buffer) buffer).rewind();
        int checksum = 0;
        while (buffer.hasRemaining()){
            if (buffer.position() < buffer.capacity() - 1) {
                checksum += buffer.get();
            } else {
                buffer.get();
            }
        }
        return (byte)(checksum % 256);
    }

    /**
     * Returns null unless byte 0 is 0xff. The frame size is the low six bits of byte 2, and the
     * checksum is the last byte of that size. isValid uses calculateChecksum, which sums up to the
     * buffer's capacity, so the buffer should hold exactly one frame. That call also moves the
     * position to the limit.
     */
    public TransportHeader parseTransportHeader(ByteBuffer buffer) {
        //Make sure that transport header is present
        byte identifier = buffer.get(0);
        if (identifier != (byte) 0xff) return null;

        TransportHeader header = new TransportHeader();
        header.identifier = buffer.get(1);
        header.length = buffer.get(2) & 0x3f;
        header.checksum = buffer.get(header.length - 1);
        header.isValid = header.checksum == calculateChecksum(buffer);
        return header;
    }

    /**
     * Each frame is the data plus 4 bytes: 0xff, the identifier, the frame size and a trailing
     * checksum. Up to 16 bytes go into one frame with the multiple and finished flags clear, so 16
     * bytes give a 20-byte frame.
     */
    public List<byte[]> applyTransportLayer(byte[] data, boolean ack) {
        if (data.length<=16){ //everything fits in one data point
            TransportHeader header = new TransportHeader();
            header.setIdentifier(false, false, ack, 0);
            int size = data.length + TRANSPORT_HEADER_SIZE + CHECKSUM_SIZE;
            ByteBuffer buffer = ByteBuffer.wrap(new byte[size]);
            buffer.order(ByteOrder.BIG_ENDIAN);
            buffer.put(0, (byte)0xff);
            buffer.put(1, header.identifier);
            buffer.put(2, (byte)(size & 0x3f));
            ((Buffer) buffer).position(TRANSPORT_HEADER_SIZE);
            buffer.put(data);
            // The checksum is computed only after the data is in place, so it covers the header
            // and the data.
            buffer.put(size - CHECKSUM_SIZE, calculateChecksum(buffer));

            List<byte[]> res = new ArrayList<byte[]>();
            res.add(buffer.array());
            return res;
        } else {
            List<byte[]> res = new ArrayList<byte[]>();
            for (int i=0, serialNumber = 0;i<data.length;i+=16, ++serialNumber) {
                byte[] temp = Arrays.copyOfRange(data, i, i+16);
                TransportHeader header = new TransportHeader();
                header.setIdentifier(true, i+16>=data.length, ack,  serialNumber );
                int size = temp.length + TRANSPORT_HEADER_SIZE + CHECKSUM_SIZE;
                ByteBuffer buffer = ByteBuffer.wrap(new byte[size]);
                buffer.order(ByteOrder.BIG_ENDIAN);
                buffer.put(0, (byte)0xff);
                buffer.put(1, header.identifier);
                buffer.put(2, (byte)(size & 0x3f));
                ((Buffer) buffer).position(TRANSPORT_HEADER_SIZE);
                buffer.put(temp);
                buffer.put(size - CHECKSUM_SIZE, calculateChecksum(buffer));

                res.add(buffer.array());
            }
            return res;
        }
    }

    /**
     * Returns data with one more byte appended: the low eight bits of the sum of all data bytes.
     */
    public byte[] addChecksum(byte[] data){
        int size = data.length + CHECKSUM_SIZE;
        ByteBuffer buffer = ByteBuffer.wrap(new byte[size]);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        buffer.put(data);
        buffer.put(size - CHECKSUM_SIZE, calculateChecksum(buffer));
        return buffer.array();
    }

    /**
     * Reads the layout that addApplicationHeader writes: a 2-byte serial number in the buffer's
     * byte order, then the command id and the extra byte.
     */
    public ApplicationHeader parseApplicationHeader(ByteBuffer buffer) {
        ApplicationHeader applicationHeader  = new ApplicationHeader();
        applicationHeader.serialNumber = buffer.getShort(0);
        applicationHeader.cmdId = buffer.get(2);
        applicationHeader.extra = buffer.get(3);
        return applicationHeader;
    }

    public Ack parseAck(ByteBuffer buffer) {
        Ack ack  = new Ack();
        ack.applicationSerialNumber = buffer.getShort(0);
        return ack;
    }

    public byte[] addApplicationHeader(byte[] data, ApplicationHeader applicationHeader) {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[data.length + APPLICATION_HEADER_SIZE]);
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.putShort(applicationHeader.serialNumber);
        buffer.put(applicationHeader.cmdId);
        buffer.put(applicationHeader.extra);
        buffer.put(data);
        return buffer.array();
    }

    /**
     * Reads the three bytes that addKeyHeader writes and keeps only the low two bits of the
     * ack-policy byte.
     */
    public KeyHeader parseKey(ByteBuffer buffer) {
        KeyHeader keyHeader = new KeyHeader();
        keyHeader.key = buffer.get(0);
        keyHeader.ackPolicy = (byte) (buffer.get(1) & 0x03);
        keyHeader.length = buffer.get(2);
        return keyHeader;
    }

    /**
     * Reads segments from the position up to the limit. Each segment has a count, a 4-byte time in
     * seconds that is scaled to milliseconds, then one unsigned byte per sample taken 2 s apart.
     * For example, a count of 3 at time 100 gives samples at 100000, 102000 and 104000 ms UTC.
     * Zero readings are dropped.
     */
    public List<HeartRateData> parseHeartRateData(ByteBuffer buffer) {
        List<HeartRateData> heartRateDataList = new ArrayList<HeartRateData>();
        while(buffer.position()<buffer.limit()) {
            // The count byte is read as unsigned, so it can hold up to 255 samples.
            int segmentLength = buffer.get() & 0xff;
            Timber.tag(TAG).d("Fitcare segment length %d", segmentLength);
            long segmentUTC = ((long)buffer.getInt()) * 1000;
            Timber.tag(TAG).d("Fitcare segment UTC %s", CalendarHelper.convertToFlatString(new Date(segmentUTC)));
            for(int i=0;i<segmentLength;++i) {
                HeartRateData data = new HeartRateData();
                data.value = (int)buffer.get()&0xff;
                data.time = new DateTime(segmentUTC + 2000 * i, DateTimeZone.UTC);
                Timber.tag(TAG).d("Fitcare hr sample %d %s", data.value, data.time.toString());
                if (data.value > 0 ) heartRateDataList.add(data);
            }
        }
        return heartRateDataList;
    }

    /**
     * Only logs the values. A length of 6 reads 3 shorts, and an odd length of 5 also reads 3, so
     * the length counts bytes.
     */
    public void parseStepData(ByteBuffer buffer) {
        while(buffer.position()<buffer.limit()) {
            byte segmentLength = buffer.get();
            Timber.tag(TAG).d("Fitcare segment length %d", (int)segmentLength);
            long segmentUTC = ((long)buffer.getInt()) * 1000;
            Timber.tag(TAG).d("Fitcare segment UTC %s", CalendarHelper.convertToFlatString(new Date(segmentUTC)));
            byte segmentTime = buffer.get();
            Timber.tag(TAG).d("Fitcare segment time %d", segmentTime);
            for(int i=0;i<segmentLength;i+=2) {
                short value = buffer.getShort();
                Timber.tag(TAG).d("Fitcare step sample %d", (int)value);
            }
        }
    }

    /**
     * Reads one record from the position and only logs it. The length byte is logged but not used.
     */
    public void parseSp02Data(ByteBuffer buffer) {
        byte segmentLength = buffer.get();
        Timber.tag(TAG).d("Fitcare segment length %d", (int)segmentLength);
        long segmentUTC = ((long)buffer.getInt()) * 1000;
        Timber.tag(TAG).d("Fitcare segment UTC %s", CalendarHelper.convertToFlatString(new Date(segmentUTC)));
        int value = (int)buffer.get()&0xff;
        Timber.tag(TAG).d("Fitcare SpO2 sample %d", value);
    }

    public byte[] addKeyHeader(byte[] data, KeyHeader keyHeader) {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[KEY_HEADER_SIZE + KEY_SIZE + data.length]);
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.put(keyHeader.key);
        buffer.put(keyHeader.ackPolicy);
        buffer.put((byte)(data.length));
        buffer.put(data);
        return buffer.array();
    }

    /**
     * The arithmetic shift keeps the top three of the first four bytes as the step count. For
     * example, 00 01 02 50 gives 0x000102 = 258 steps and a cadence of 0x50 = 80.
     */
    public CadenceData parseCadence(ByteBuffer buffer) {
        CadenceData cadenceData = new CadenceData();
        cadenceData.intraDaySteps = buffer.getInt(0) >> 8;
        cadenceData.cadence = buffer.get(3) & 0xff;
        return cadenceData;
    }




}
