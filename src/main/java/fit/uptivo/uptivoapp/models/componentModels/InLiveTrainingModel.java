/*
 * Carries one trainer id as a public field, null until assigned.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class InLiveTrainingModel extends BaseModel{
    public Integer trainerId;
}
