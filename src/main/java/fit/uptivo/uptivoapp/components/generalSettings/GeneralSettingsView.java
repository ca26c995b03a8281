/*
 * Hosts the settings screen: it creates its view model, turns on the toolbar's up button, and ties
 * the view model to the lifecycle, loading connected services on each resume and saving profile
 * edits on each pause. It also turns editing on or off by connectivity. It checks on start and
 * whenever an InternetAccessChangedEvent arrives over the default EventBus, which it is registered
 * with from create until destroy.
 */
package fit.uptivo.uptivoapp.components.generalSettings;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.navigation.NavigationView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.GeneralSettingsViewBinding;
import fit.uptivo.uptivocore.model.event.InternetAccessChangedEvent;
import fit.uptivo.uptivocore.util.InternetHelper;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GeneralSettingsView extends BaseViewWithToolbar<GeneralSettingsViewBinding, GeneralSettingsViewModel> {
    public GeneralSettingsView() {
        super(R.layout.general_settings_view);
    }

    @Override
    protected void initViewModels() {
        _viewModel = new GeneralSettingsViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireNonNull fails fast if the activity has no support action bar, and the next two
        // calls rely on that check having passed.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        setTitle(R.string.account_settings);
        // This registration is paired with the unregister in onDestroy, so the bus keeps no
        // reference once the activity is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        _viewModel.getConnectedServicesData();
    }

    @Override
    protected void onPause() {
        super.onPause();

        _viewModel.updateUserProfile();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        checkInternetAccess();
    }

    @Override
    protected void enableEditing(View view, boolean enabled) {
        if (view instanceof NavigationView) {
            // the navigation view is never disabled
            return;
        }

        super.enableEditing(view, enabled);
    }

    private void checkInternetAccess() {
        // The whole content view follows the current connection state, except navigation views.
        // Being offline also shows a short toast saying editing is impossible.
        enableEditing(_view, InternetHelper.getInstance().isConnected());

        if (!InternetHelper.getInstance().isConnected()) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.editing_impossible), Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onInternetAccessChanged(InternetAccessChangedEvent internetAccessChangedEvent) {
        checkInternetAccess();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true reports the up navigation as handled, after closing this activity.
        finish();
        return true;
    }
}
