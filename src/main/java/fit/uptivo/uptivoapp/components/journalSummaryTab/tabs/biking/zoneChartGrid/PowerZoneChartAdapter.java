/*
 * Feeds power-zone chart rows into a list view. The base list adapter receives the context
 * provider, the data set and the power_zone_chart_grid row layout, and this subclass supplies two
 * hooks: one turns each PowerZoneChartData into a PowerZoneChartViewModel, and the other binds
 * that view model to the row.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.zoneChartGrid;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.PowerZoneChartData;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.adapter.BaseListAdapter;

import java.util.Collection;

public class PowerZoneChartAdapter extends BaseListAdapter<PowerZoneChartData, PowerZoneChartViewModel> {
    public PowerZoneChartAdapter(Collection<PowerZoneChartData> dataSet) {
        super(ContextProvider.getInstance(), dataSet, R.layout.power_zone_chart_grid);
    }

    @Override
    protected void bindData(PowerZoneChartViewModel viewModel) {
        // Data binding variable id of the layout's view model
        _dataBinding.setVariable(BR.viewModel, viewModel);
    }

    @Override
    protected PowerZoneChartViewModel parseModelToViewModel(PowerZoneChartData dataSetModel) {
        return new PowerZoneChartViewModel(dataSetModel);
    }
}
