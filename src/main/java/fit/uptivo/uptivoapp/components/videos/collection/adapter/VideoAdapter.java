/*
 * Lists the videos of one collection with a header row at the top. Video rows use element_video
 * with a VideoViewModel each. The header uses header_video_collection_details and is bound to one
 * VideoCollectionDetailsHeaderViewModel built from the same collection.
 */
package fit.uptivo.uptivoapp.components.videos.collection.adapter;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.UserCollectionItemModel;
import fit.uptivo.uptivocommon.model.dto.UserVideoDTO;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewWithHeaderAdapter;
import fit.uptivo.uptivocore.view.adapter.IBaseViewHolder;

public class VideoAdapter extends BaseRecyclerViewWithHeaderAdapter<VideoViewModel, UserVideoDTO> {

    private final VideoCollectionDetailsHeaderViewModel headerViewModel;

    public VideoAdapter(UserCollectionItemModel data) {
        // The rows come from the collection's getVideos list. The header view model is created
        // once here and reused every time position 0 is bound again.
        super(data.getVideos(), R.layout.element_video, R.layout.header_video_collection_details, false);
        headerViewModel = new VideoCollectionDetailsHeaderViewModel(data);
    }

    @Override
    protected VideoViewModel createViewModel(UserVideoDTO item) {
        return new VideoViewModel(item);
    }

    @Override
    public void onBindViewHolder(IBaseViewHolder holder, int position) {
        // Calling super first means the header view model is set last for position 0, so it
        // replaces whatever the base binding put into that variable.
        super.onBindViewHolder(holder, position);
        // The header row gets its own view model as binding variable 418
        if (position == 0) {
            holder.getViewDataBinding().setVariable(BR.viewModel, headerViewModel);
        }
    }
}
