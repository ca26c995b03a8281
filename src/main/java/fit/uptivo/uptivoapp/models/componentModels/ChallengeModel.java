/*
 * Empty model type with no state or behaviour of its own.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class ChallengeModel extends BaseModel {

}
