/*
 * Binds a list of user video collections to rows that use the element_video_collection layout.
 * Each UserCollectionItemModel is wrapped in its own VideoCollectionViewModel, and the row layout
 * reads the item's fields through that view model.
 */
package fit.uptivo.uptivoapp.components.videos.adapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.UserCollectionItemModel;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class VideoCollectionAdapter extends BaseRecyclerViewAdapter<VideoCollectionViewModel, UserCollectionItemModel> {

    public VideoCollectionAdapter(List<UserCollectionItemModel> data) {
        super(data, R.layout.element_video_collection, false);
    }

    /**
     * Each call builds a new view model, and that view model runs its own dependency injection in
     * its constructor.
     */
    @Override
    protected VideoCollectionViewModel createViewModel(UserCollectionItemModel item) {
        return new VideoCollectionViewModel(item);
    }
}
