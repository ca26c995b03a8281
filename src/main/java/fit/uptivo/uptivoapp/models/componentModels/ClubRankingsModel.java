/*
 * Holds one club's ranking figures in public fields, with no logic of its own.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class ClubRankingsModel extends BaseModel {

    public Integer clubId;
    public String clubName;
    public Integer participants;
    public Integer upps;
    public Integer rankByUpps;
    public Integer rankByTargetZone;
    public Integer rankByCalories;
    public Integer targetZonePercentage;
    public Integer calories;
    public Integer monthIndex;
}
