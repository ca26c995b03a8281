/*
 * Holds one parsed key header. The fields are signed bytes, so a key of 0xFF reads as -1, and
 * lengths above 127 read as negative unless masked with 0xFF.
 */
package fit.uptivo.uptivocommon.services.bluetooth.fitcare;

/**
 * The three-byte header in front of each key's data: the key byte (for example 8 heart rate
 * history, 9 steps, 7 SpO2, -1 end of history), the ack policy (low two bits of the second byte;
 * 1 asks for an ack) and the data length in bytes.
 */
public class KeyHeader {

    public byte key;
    public byte ackPolicy;
    public byte length;
}
