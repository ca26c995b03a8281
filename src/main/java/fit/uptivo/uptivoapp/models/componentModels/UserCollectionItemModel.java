/*
 * Display model for one video collection. Title, description and club id are copied from the DTO
 * once at construction, while the video list is attached afterwards through setVideos.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.UserCollectionDTO;
import fit.uptivo.uptivocommon.model.dto.UserVideoDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.List;

public class UserCollectionItemModel extends BaseModel {

    //region Fields
    private final String title;
    private final String description;
    private final int clubId;
    /**
     * Stays null until setVideos is called. VideosModel fills it with the collection's filtered
     * and sorted videos.
     */
    private List<UserVideoDTO> videos;
    //endregion

    //region Constructors
    public UserCollectionItemModel(UserCollectionDTO userCollectionDTO) {
        this.title = userCollectionDTO.title;
        this.description = userCollectionDTO.description;
        this.clubId = userCollectionDTO.clubId;
    }
    //endregion

    //region Setters & Getters
    public String getTitle() {
        return this.title;
    }
    public String getDescription() {
        return this.description;
    }
    public int getClubId() {
        return this.clubId;
    }
    public void setVideos(List<UserVideoDTO> list) {
        this.videos = list;
    }
    public List<UserVideoDTO> getVideos() {
        return this.videos;
    }
    //endregion
}
