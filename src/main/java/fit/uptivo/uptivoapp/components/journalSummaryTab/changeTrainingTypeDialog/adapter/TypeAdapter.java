/*
 * Recycler adapter for the type list: each TrainingTypeEnum in the given data is wrapped in a
 * TypeViewModel and shown with the element_training_type row layout.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog.adapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class TypeAdapter extends BaseRecyclerViewAdapter<TypeViewModel, TrainingTypeEnum> {
    public TypeAdapter(List<TrainingTypeEnum> data) {
        super(data, R.layout.element_training_type, false);
    }

    @Override
    protected TypeViewModel createViewModel(TrainingTypeEnum model) {
        return new TypeViewModel(model);
    }
}
