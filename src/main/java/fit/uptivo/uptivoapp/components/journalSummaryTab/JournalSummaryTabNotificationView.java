/*
 * Journal summary screen whose back action first starts the training screen through
 * NavigationHelper, then runs the base screen's back handling.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab;

import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivocore.util.NavigationHelper;

public class JournalSummaryTabNotificationView extends JournalSummaryTabView {

    @Override
    public void onBackPressed() {
        NavigationHelper.getInstance().startActivity(TrainingView.class);
        super.onBackPressed();
    }
}
