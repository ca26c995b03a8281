/*
 * Activity for the trainer awards screen, whose content and logic come from the
 * TrainerAwardsViewModel built in initViewModels. onCreate only adds the Up arrow after
 * super.onCreate, and Up is routed the same way as the Back key.
 */
package fit.uptivo.uptivoapp.components.trainerAwards;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.TrainerAwardsViewBinding;

/**
 * Lets the user spread their trainer award points over the trainers of the club given by the
 * "clubId" extra. The toolbar shows the club name.
 */
public class TrainerAwardsView extends BaseViewWithToolbar<TrainerAwardsViewBinding, TrainerAwardsViewModel> {

    public TrainerAwardsView() {
        super(R.layout.trainer_awards_view);
    }

    @Override
    protected void initViewModels() {
        _viewModel = new TrainerAwardsViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null when no action bar is attached; then there is no Up arrow to press.
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes through onBackPressed, so a subclass that changes Back changes Up too.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
