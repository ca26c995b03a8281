/*
 * Backs the challenges screen with an empty BaseModel. It holds one static SnackbarConfiguration
 * shared by every instance and by any code that reads it.
 */
package fit.uptivo.uptivoapp.components.challenges;

import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

public class ChallengesViewModel extends BaseViewModel<BaseModel> {
    public static SnackbarConfiguration snackBar = new SnackbarConfiguration();


    public ChallengesViewModel() {
        super(new BaseModel());
    }

}
