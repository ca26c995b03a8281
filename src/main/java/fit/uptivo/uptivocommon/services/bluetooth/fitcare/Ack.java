/*
 * Holds one decoded ack. Because the serial number is a Java short, values above 32767 read as
 * negative.
 */
package fit.uptivo.uptivocommon.services.bluetooth.fitcare;

/**
 * Payload of a Fitcare ack frame (transport identifier with the ack bit set): the two-byte,
 * big-endian application serial number (ASN) of the command being acknowledged.
 */
public class Ack {

    public short applicationSerialNumber;
}
