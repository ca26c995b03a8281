/*
 * Identifies a belt by the company identifier found in an advertisement. The static map, filled
 * once when the enum loads, returns the matching entry, and that entry's position tells the parser
 * which byte of the block holds the heart rate.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.util.ArrayMap;

import java.util.Map;

/**
 * Heart rate belts that broadcast the heart rate in the manufacturer-specific data of their BLE
 * advertisement. Each entry holds the Bluetooth company identifier of that data block and where
 * the heart rate byte sits, counted back from the end of the block (1 is the last byte).
 */
public enum ADStructureDevicesInfoEnum {

    /**
     * 0xFFFF is the company identifier the Bluetooth SIG keeps for devices without an assigned
     * one.
     */
    UPTIVO_BELT(0xFFFF, 1),
    /**
     * 0x006B is the identifier assigned to Polar Electro.
     */
    POLAR(0x006B, 1);

    /**
     * Keyed by company identifier; if two constants shared an identifier, only the later one would
     * stay in the map.
     */
    private static final Map<Integer, ADStructureDevicesInfoEnum> devices = new ArrayMap<>(values().length);

    static {
        for (ADStructureDevicesInfoEnum adsdie : values()) {
            devices.put(adsdie.companyId, adsdie);
        }
    }

    private final int companyId;
    /**
     * Counted from the end of the block: for a block of length n, position 1 is index n - 1 and
     * position 2 is index n - 2.
     */
    private final int hrPositionInByteData;

    ADStructureDevicesInfoEnum(int companyId, int hrPositionInByteData) {
        this.companyId = companyId;
        this.hrPositionInByteData = hrPositionInByteData;
    }

    /**
     * Returns null for a company identifier that is not listed.
     */
    public static ADStructureDevicesInfoEnum get(int companyId) {
        return devices.get(companyId);
    }

    public int getHrPositionInByteData() {
        return hrPositionInByteData;
    }
}
