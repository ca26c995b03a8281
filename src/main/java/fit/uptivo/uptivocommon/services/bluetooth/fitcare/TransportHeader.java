/*
 * Holds one transport frame header, whose identifier byte packs the flags 0x80 (multiple), 0x40
 * (finished) and 0x20 (ack), with the serial number in the low four bits.
 */
package fit.uptivo.uptivocommon.services.bluetooth.fitcare;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TransportHeader {

    byte identifier;
    public int length;
    public byte checksum;
    public boolean isValid;


    public boolean isMultiple() {
        return (identifier & 0x80) == 0x80;
    }

    public boolean isFinished() {
        return (identifier & 0x40) == 0x40;
    }

    public boolean isAck() {
        return (identifier & 0x20) == 0x20;
    }

    public int serialNumber() {
        return identifier & 0x0f;
    }

    /**
     * Clears the identifier, then ORs in each part. For example, multiple and finished with serial
     * 2 give 0xC2.
     */
    public void setIdentifier(boolean multiple, boolean finished, boolean isAck, int serialNumber){
        identifier = 0;
        identifier |= (multiple ? 0x80 : 0);
        identifier |= ( finished ? 0x40 : 0);
        identifier |= (isAck ? 0x20 : 0);
        identifier |= serialNumber;
    }

    /**
     * Writes only the 3 header bytes, keeping the low six bits of length.
     */
    public byte[] getData(){
        ByteBuffer buffer = ByteBuffer.wrap(new byte[BluetoothFitcareProtocol.TRANSPORT_HEADER_SIZE]);
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.put(0, (byte)0xff);
        buffer.put(1, identifier);
        buffer.put(2, (byte)(length & 0x3f));
        return buffer.array();
    }
}
