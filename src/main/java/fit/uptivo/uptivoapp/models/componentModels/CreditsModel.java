/*
 * Plain holder for a credit total, starting at 0, and a club name, starting empty.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class CreditsModel extends BaseModel {
    public int totalCredits = 0;
    public String clubName = "";
}
