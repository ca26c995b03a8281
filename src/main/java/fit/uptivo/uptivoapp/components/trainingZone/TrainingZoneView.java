/*
 * Activity hosting the heart-rate zone editor of TrainingZoneViewModel. Both Up and Back go
 * through onBackPressed, which asks the view model to save and only finishes when save returns
 * true; otherwise an alert states the zone rule. The activity also listens on the default EventBus
 * for the OnTouchOutsideEvent that the view model's touch listener posts.
 */
package fit.uptivo.uptivoapp.components.trainingZone;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.AppBarTrainingZoneBinding;
import fit.uptivo.uptivocore.model.event.OnTouchOutsideEvent;
import fit.uptivo.uptivocore.util.AlertDialogBuilder;
import fit.uptivo.uptivocore.util.KeyboardHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Heart-rate zones screen, opened from the profile. Leaving it (up arrow or back) saves edited
 * custom zones; while a zone is not valid the screen stays open and says so.
 */
public class TrainingZoneView extends BaseViewWithToolbar<AppBarTrainingZoneBinding, TrainingZoneViewModel> {

    public TrainingZoneView() {
        super(R.layout.app_bar_training_zone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        setTitle(R.string.heart_rate_zones);

        // Paired with unregister in onDestroy; needed for onTouchOutside.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViewModels() {
        _viewModel = new TrainingZoneViewModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without it the default bus keeps a reference to the destroyed activity and keeps
        // delivering touches to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routing Up through onBackPressed makes it pass the same save check as the Back key.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // save returns true when there is nothing to store, so unchanged or automatic zones leave
        // at once.
        if (!_viewModel.save()) {
            AlertDialogBuilder.getInstance().createAlertDialog(getString(R.string.heart_rate_zones_not_valid), getString(R.string.heart_rate_zones_rule)).show();
            return;
        }

        super.onBackPressed();
    }

    /**
     * A touch outside the zone fields closes the keyboard and takes the focus off the field.
     */
    @Subscribe
    public void onTouchOutside(OnTouchOutsideEvent event) {
        KeyboardHelper.hideSoftKeyboard(this);

        // Null when no view holds focus; then only the keyboard is hidden.
        View focused = getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }
}
