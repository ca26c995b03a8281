/*
 * Holds the navigation header's user data: a thumbnail, a nickname and an unread notification
 * count, each with a plain getter and setter.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.ThumbnailData;
import fit.uptivo.uptivocore.model.base.BaseModel;

public class NavigationModel extends BaseModel {
    private ThumbnailData ImageUrl;
    private String Nickname;
    private int unreadNotificationsCount;

    public ThumbnailData getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(ThumbnailData imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public int getUnreadNotificationsCount() {
        return unreadNotificationsCount;
    }

    public void setUnreadNotificationsCount(int unreadNotificationsCount) {
        this.unreadNotificationsCount = unreadNotificationsCount;
    }

    /**
     * Resets the nickname to an empty string and the image to null, but leaves
     * unreadNotificationsCount unchanged.
     */
    public void resetAllData(){
        setNickname("");
        setImageUrl(null);
    }
}
