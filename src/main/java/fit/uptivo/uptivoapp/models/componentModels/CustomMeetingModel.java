/*
 * Model with no members of its own beyond what BaseModel supplies.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class CustomMeetingModel extends BaseModel {
}
