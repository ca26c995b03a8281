/*
 * Gson target of the user's level reply; the fields carry no SerializedName, so under Gson's
 * default naming their JSON keys are the field names as written.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * The user's level and the progress towards the next one: points in the current period against
 * the points a period needs, and periods kept at this level against the periods the next level
 * needs.
 */
public class LevelInfoDTO extends BaseModel {

    @Expose
    public int Level;

    /**
     * Boxed like the other counts, so it may be null. Example: 120 of 200 required points is 60
     * percent of the period's goal.
     */
    @Expose
    public Integer CurrentPeriodPoints;

    @Expose
    public Integer RequiredPeriodPoints;

    @Expose
    public Integer CurrentLevelPeriods;

    @Expose
    public Integer RequiredNextLevelPeriods;
}
