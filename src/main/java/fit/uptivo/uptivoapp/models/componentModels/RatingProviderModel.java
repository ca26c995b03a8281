/*
 * Records the user's answer to a rating prompt by passing DONE, NEVER or LATER to
 * RatingProviderHelper.setRatingTrigger, one method per answer, and keeps no state of its own.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.enums.RatingTriggerEnum;
import fit.uptivo.uptivocommon.utils.RatingProviderHelper;
import fit.uptivo.uptivocore.model.base.BaseModel;

public class RatingProviderModel extends BaseModel {

    public void ratingDone()
    {
        RatingProviderHelper.setRatingTrigger(RatingTriggerEnum.DONE);
    }

    public void ratingNever()
    {
        RatingProviderHelper.setRatingTrigger(RatingTriggerEnum.NEVER);
    }

    public void ratingLater()
    {
        RatingProviderHelper.setRatingTrigger(RatingTriggerEnum.LATER);
    }

}
