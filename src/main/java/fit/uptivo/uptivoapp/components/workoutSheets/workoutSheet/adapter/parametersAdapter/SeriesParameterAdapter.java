/*
 * Turns series parameter models into rows of the element_series_parameter layout. Each model is
 * wrapped in a SeriesParameterViewModel that is registered on creation and bound as the row's
 * viewModel variable, so zone markers in a value render as colored blocks rather than raw text.
 */
package fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.parametersAdapter;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.SeriesParameterModel;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.view.adapter.BaseListAdapter;

import java.util.Collection;

public class SeriesParameterAdapter extends BaseListAdapter<SeriesParameterModel, SeriesParameterViewModel> {
	public SeriesParameterAdapter(Collection<SeriesParameterModel> data, IContextProvider contextProvider) {
		super(contextProvider, data, R.layout.element_series_parameter);
	}

	@Override
	protected void bindData(SeriesParameterViewModel item) {
		// data binding variable id of the item view model
		_dataBinding.setVariable(BR.viewModel, item);
	}

	@Override
	protected SeriesParameterViewModel parseModelToViewModel(SeriesParameterModel item) {
		var seriesParameterViewModel = new SeriesParameterViewModel(item);
		// The view model is registered before it is returned to the base adapter.
		seriesParameterViewModel.register();

		return seriesParameterViewModel;
	}
}
