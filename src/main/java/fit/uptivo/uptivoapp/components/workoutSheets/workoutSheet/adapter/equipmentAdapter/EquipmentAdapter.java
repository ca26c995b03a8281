/*
 * Turns a collection of equipment enum values into list rows built from the element_equipment
 * layout. Each value is wrapped in its own EquipmentViewModel, which is registered and then set as
 * the row binding's viewModel variable.
 */
package fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.equipmentAdapter;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.enums.EquipmentTypeEnum;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.view.adapter.BaseListAdapter;

import java.util.Collection;

public class EquipmentAdapter extends BaseListAdapter<EquipmentTypeEnum, EquipmentViewModel> {
	public EquipmentAdapter(Collection<EquipmentTypeEnum> data, IContextProvider contextProvider) {
		super(contextProvider, data, R.layout.element_equipment);
	}

	@Override
	protected void bindData(EquipmentViewModel item) {
		// data binding variable id of the item view model
		_dataBinding.setVariable(BR.viewModel, item);
	}

	@Override
	protected EquipmentViewModel parseModelToViewModel(EquipmentTypeEnum item) {
		var equipmentViewModel = new EquipmentViewModel(item);
		// Registration happens here, before the base adapter receives the view model.
		equipmentViewModel.register();

		return equipmentViewModel;
	}
}
