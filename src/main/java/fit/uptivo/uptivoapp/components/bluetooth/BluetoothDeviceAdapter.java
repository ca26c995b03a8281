/*
 * Backs the sensor list as a RecyclerView adapter with one BluetoothItemViewModel per IHRSensor.
 * notifyDataChanged merges only newly seen sensors into the shared viewModels list. clear empties
 * that list without notifying, so the caller has to call notifyDataSetChanged itself.
 */
package fit.uptivo.uptivoapp.components.bluetooth;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.sensors.IHRSensor;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BluetoothDeviceAdapter extends BaseRecyclerViewAdapter<BluetoothItemViewModel, IHRSensor> {

    BluetoothDeviceAdapter(List<IHRSensor> models) {
        super(models, R.layout.bluetooth_item, false);
    }

    void notifyDataChanged(Collection<IHRSensor> sensors) {
        List<BluetoothItemViewModel> list = new ArrayList<>();
        // Only add sensors that are not already shown
        sensors.forEach(s -> {
            // A sensor counts as shown when any existing row's id equals its ID, ignoring case.
            if (viewModels.stream().filter(vm -> vm.getId().equalsIgnoreCase(s.getID())).count() == 0L) {
                list.add(createViewModel(s));
            }
        });
        // When nothing new arrived, the full rebind is skipped.
        if (list.size() > 0) {
            viewModels.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    protected BluetoothItemViewModel createViewModel(IHRSensor sensor) {
        return new BluetoothItemViewModel(sensor);
    }

    public boolean isEmpty() {
        return viewModels.isEmpty();
    }

    void clear() {
        viewModels.clear();
    }
}
