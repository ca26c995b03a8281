/*
 * Wraps one credits operation for display. The package-private constructor parses the ISO
 * timestamp once; the other getters read the DTO and its details object on each call.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.CreditsOperationDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.Date;

public class CreditItemModel extends BaseModel {

    private CreditsOperationDTO operationDTO;
    Date dateTimeUtc;

    CreditItemModel(CreditsOperationDTO dto){
        operationDTO = dto;
        dateTimeUtc = CalendarHelper.convertFromIsoString(dto.dateTimeUtc);
    }

    public Date getDate(){
        return dateTimeUtc;
    }

    /**
     * The credit amount of this operation; getBalance returns the DTO's running total instead.
     */
    public int getValue(){
        return operationDTO.credits;
    }

    public String getActorName(){
        return operationDTO.details.actorName;
    }

    public String getActivityName(){ return operationDTO.details.className; }

    public int getActorId(){
        return operationDTO.details.actorId;
    }

    public int getBalance(){
        return operationDTO.totalCredits;
    }
}
