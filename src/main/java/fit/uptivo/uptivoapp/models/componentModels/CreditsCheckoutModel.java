/*
 * Holds the checkout data: the club, the chosen credits package and the allowed payment types.
 * setPackageData parses a JSON string with Gson into ClubCreditsPackageDTO, replacing the current
 * package.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import com.google.gson.Gson;

import fit.uptivo.uptivocommon.model.dto.ClubCreditsPackageDTO;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.List;

public class CreditsCheckoutModel extends BaseModel {
    public ClubDTO clubDTO;
    public ClubCreditsPackageDTO creditsPackage;
    public List<String> paymentsTypes;

    public void setPackageData(String packageData){
        Gson gson = new Gson();
        creditsPackage = gson.fromJson(packageData, ClubCreditsPackageDTO.class);
    }

    public void setPaymentsTypes(List<String> paymentsTypes){
        this.paymentsTypes = paymentsTypes;
    }
}
