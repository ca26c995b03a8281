/*
 * Backs the screen for one selected video collection. It takes the collection last stored in
 * UserVideoCollectionsViewModel.selectedUserCollectionItemModel and builds a VideoAdapter over it.
 * The adapter and two flags, one for empty and one for non-empty, are exposed for binding.
 */
package fit.uptivo.uptivoapp.components.videos.collection;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel;
import fit.uptivo.uptivoapp.components.videos.collection.adapter.VideoAdapter;
import fit.uptivo.uptivoapp.models.componentModels.UserCollectionItemModel;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

public class UserVideoCollectionViewModel extends BaseViewModel<UserCollectionItemModel> {
    protected IUserProfileProvider userProfileProvider = UserProfileProvider.getInstance();
    private VideoAdapter videoAdapter;

    public UserVideoCollectionViewModel() {
        // The static selection must be set before construction, which the row tap does. If it is
        // null, building the adapter dereferences it and throws.
        super(UserVideoCollectionsViewModel.selectedUserCollectionItemModel);
        this.getData();
    }

    private void createVideosAdapter() {
        videoAdapter = new VideoAdapter(_model);
    }


    /**
     * Both flags are false while the adapter is null. Once getData has run in the constructor, the
     * two flags are exact opposites, based on the adapter's item count.
     */
    @Bindable
    public boolean getHasNoData() {
        return videoAdapter != null && videoAdapter.getItemCount() == 0;
    }

    @Bindable
    public boolean getHasData() {
        return videoAdapter != null && videoAdapter.getItemCount() > 0;
    }


    private void getData() {
        this.createVideosAdapter();
    }

    @Bindable
    public VideoAdapter getVideoAdapter() {
        return videoAdapter;
    }
}
