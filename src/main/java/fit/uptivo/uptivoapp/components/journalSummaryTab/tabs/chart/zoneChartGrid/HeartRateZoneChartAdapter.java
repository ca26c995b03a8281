/*
 * Wraps each HeartRateZoneChartData in a HeartRateZoneChartViewModel and binds it to the viewModel
 * variable of the heart_rate_zone_chart_grid layout, so each grid row reads its values through
 * that view model.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.zoneChartGrid;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.HeartRateZoneChartData;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.adapter.BaseListAdapter;

import java.util.Collection;

public class HeartRateZoneChartAdapter extends BaseListAdapter<HeartRateZoneChartData, HeartRateZoneChartViewModel> {

    public HeartRateZoneChartAdapter(Collection<HeartRateZoneChartData> chartData) {
        // Takes the context from the ContextProvider singleton rather than from the caller, and
        // uses heart_rate_zone_chart_grid as the item layout.
        super(ContextProvider.getInstance(), chartData, R.layout.heart_rate_zone_chart_grid);
    }

    @Override
    protected void bindData(HeartRateZoneChartViewModel viewModel) {
        // Data binding variable id of the chart grid model
        _dataBinding.setVariable(BR.viewModel, viewModel);
    }

    @Override
    protected HeartRateZoneChartViewModel parseModelToViewModel(HeartRateZoneChartData model) {
        return new HeartRateZoneChartViewModel(model);
    }
}
