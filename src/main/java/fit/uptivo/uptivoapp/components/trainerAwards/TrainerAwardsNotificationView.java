/*
 * Screen opened from a trainer-awards notification. Each time it resumes, it sets the cached
 * trainer-awards notification entry to an empty string. On back, it first starts the training
 * screen and then passes the press to the parent view.
 */
package fit.uptivo.uptivoapp.components.trainerAwards;

import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocore.provider.software.CacheProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;

public class TrainerAwardsNotificationView extends TrainerAwardsView {
    @Override
    public void onBackPressed() {
        NavigationHelper.getInstance().startActivity(TrainingView.class);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CacheProvider.getInstance().set(CachedValues.TRAINER_AWARDS_NOTIFICATION, "");
    }
}
