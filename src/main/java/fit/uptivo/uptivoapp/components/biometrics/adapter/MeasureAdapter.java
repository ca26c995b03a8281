/*
 * Recycler adapter that shows each measure in the element_measure layout.
 */
package fit.uptivo.uptivoapp.components.biometrics.adapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.MeasureModel;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class MeasureAdapter extends BaseRecyclerViewAdapter<MeasureViewModel, MeasureModel> {
    public MeasureAdapter(List<MeasureModel> measures) {
        super(measures, R.layout.element_measure, false);
    }

    /**
     * Called per item; each MeasureModel gets its own MeasureViewModel wrapping it.
     */
    @Override
    protected MeasureViewModel createViewModel(MeasureModel model) {
        return new MeasureViewModel(model);
    }
}
