/*
 * Shows a list of trainer award items in rows built from the trainer_awards_element layout. Each
 * item is wrapped in a TrainerViewModel, and each time a row is bound, the item is handed the
 * adapter's points-changed callback.
 */
package fit.uptivo.uptivoapp.components.trainerAwards.adapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.TrainerAwardsItemModel;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;
import fit.uptivo.uptivocore.view.adapter.IBaseViewHolder;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public class TrainerAdapter extends BaseRecyclerViewAdapter<TrainerViewModel, TrainerAwardsItemModel> {
    private final Consumer<TrainerAwardsItemModel>
            onPointsChanged;
    /**
     * The same list passed to the base class, kept so that onBindViewHolder can reach the item at
     * a given position.
     */
    private final List<TrainerAwardsItemModel> data;

    public TrainerAdapter(List<TrainerAwardsItemModel> data, Consumer<TrainerAwardsItemModel> onPointsChanged) {
        super(data, R.layout.trainer_awards_element, false);
        this.onPointsChanged = onPointsChanged;
        this.data = data;
    }

    @Override
    protected TrainerViewModel createViewModel(TrainerAwardsItemModel item) {
        return new TrainerViewModel(item);
    }

    @Override
    public void onBindViewHolder(IBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after the base bind, so every item bound to a row, including one bound to a
        // recycled row, receives the callback.
        data.get(position).setOnPointsChanged(onPointsChanged);
    }
}
