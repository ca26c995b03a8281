/*
 * Model carrying one public text value, null until something assigns it.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class FeedbackProviderModel extends BaseModel {
    public String text;
}
