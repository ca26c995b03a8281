/*
 * Holds one application header and packs the version and flag into the extra byte. Example:
 * setExtra(3, true) stores 0x83, and version() then returns 3.
 */
package fit.uptivo.uptivocommon.services.bluetooth.fitcare;

/**
 * The four-byte application header that follows the transport header: a big-endian two-byte
 * serial number (ASN), the command id and an extra byte.
 * <br>
 * The extra byte carries the protocol version in its low seven bits and a flag in its top bit.
 * The band announces its version with command 5; the app echoes that version in every command it
 * sends and leaves the flag clear.
 */
public class ApplicationHeader {

    private static final int FLAG_BIT = 0x80;
    private static final int VERSION_MASK = 0x7f;

    public short serialNumber;
    public byte cmdId;
    public byte extra;

    public byte version() {
        // The mask drops the flag bit. An extra of 0x83, which reads -125 as a byte, gives 3.
        return (byte) (extra & VERSION_MASK);
    }

    public void setExtra(byte version, boolean flag) {
        // The version is masked first, so a version with its top bit set cannot turn the flag on
        // by accident.
        extra = (byte) ((version & VERSION_MASK) | (flag ? FLAG_BIT : 0));
    }
}
