/*
 * Holds a goal's description text and a URI string as public fields.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class GoalModel extends BaseModel {
    public String description;
    public String uri;
}
