/*
 * Holds five public yes/no activity-kind flags; each defaults to false until assigned.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class ActivitiesModel extends BaseModel {
    public boolean hasPtLessons;
    public boolean hasClubLessons;
    public boolean hasCourses;
    public boolean hasLives;
    public boolean hasServices;
}
