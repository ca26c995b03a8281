/*
 * Builds the video library view. Each collection from the DTO becomes an item carrying its own
 * videos, and the items are then sorted by title.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.UserVideoCollectionsDTO;
import fit.uptivo.uptivocommon.model.dto.UserVideoDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class VideosModel extends BaseModel {

    //region Fields
    private final List<UserCollectionItemModel> collections = new ArrayList<>();
    //endregion

    //region Setters & Getters
    public List<UserCollectionItemModel> getCollections() {
        return collections;
    }
    public void setCollections(UserVideoCollectionsDTO collections) {
        // Clears first, so repeated calls replace the previous collections.
        this.collections.clear();
        collections.collections.forEach(c -> {
            UserCollectionItemModel collectionItemModel = new UserCollectionItemModel(c);
            // Keeps only videos whose origin equals "YouTube" ignoring case and whose collection
            // ids include this collection's id, sorted by title. A video listed in several
            // collections appears in each of them.
            List<UserVideoDTO> collectionVideos = collections.videos.stream().filter(v -> v.origin.compareToIgnoreCase("YouTube") == 0 &&
                    v.videoCollectionIds.stream().anyMatch(id -> id.equals(c.videoCollectionId)))
                    .sorted(Comparator.comparing(UserVideoDTO::getTitle))
                    .collect(Collectors.toList());
            collectionItemModel.setVideos(collectionVideos);
            this.collections.add(collectionItemModel);
        });
        this.collections.sort(new SortByName());
    }
    //endregion

    static class SortByName implements Comparator<UserCollectionItemModel>{
        // Sorts collections by title in ascending order
        public int compare(UserCollectionItemModel a, UserCollectionItemModel b)
        {
            // String.compareTo is case-sensitive, so titles starting with uppercase letters sort
            // before lowercase ones.
            return a.getTitle().compareTo(b.getTitle());
        }
    }
}
