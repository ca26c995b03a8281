/*
 * Keeps a mutable collection of HRDeviceModel entries that callers add to, remove from and read
 * directly.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.HRDeviceModel;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.Collection;

public class BluetoothModel extends BaseModel {

    private Collection<HRDeviceModel> _devices = new ArrayList<>();

    public Collection<HRDeviceModel> getDevices() {
        return _devices;
    }

    public void add(HRDeviceModel model)
    {
        _devices.add(model);
    }

    public void remove(HRDeviceModel model){
        // Removes one entry matched by equals; add does not check for duplicates.
        _devices.remove(model);
    }
    
}
