/*
 * Mutable holder that ties a training's local id and uptivo id to its training date. Either
 * constructor can be used, and each field can be replaced later through its setter.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocore.model.base.IBaseModel;

import java.util.Date;

public class JournalSummaryTabModel implements IBaseModel {

    private Integer localId;
    private Integer uptivoId;
    private Date trainingDate;

    /**
     * Leaves all three fields null so that a caller can fill them through the setters.
     */
    public JournalSummaryTabModel(){

    }

    /**
     * The first argument is stored as localId; the second keeps its own name as uptivoId.
     */
    public JournalSummaryTabModel(Integer id, Integer uptivoId, Date trainingDate){
        this.localId = id;
        this.uptivoId = uptivoId;
        this.trainingDate = trainingDate;
    }

    public Integer getLocalId() {
        return localId;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    public Integer getUptivoId() {
        return uptivoId;
    }

    public void setUptivoId(Integer uptivoId) {
        this.uptivoId = uptivoId;
    }

    public Date getTrainingDate() {
        return trainingDate;
    }

    public void setTrainingDate(Date trainingDate) {
        this.trainingDate = trainingDate;
    }
}
