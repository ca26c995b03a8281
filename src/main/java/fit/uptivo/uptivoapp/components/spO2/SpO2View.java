/*
 * Screen for an SpO2 reading, backed by SpO2ViewModel. On creation it tints the indeterminate
 * spinner with the accent colour, enables the Up arrow and sets it spinning. Both the OK button
 * and Up close the screen. Destroying the screen cancels any running measurement and its timeout.
 */
package fit.uptivo.uptivoapp.components.spO2;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.ContentSpo2Binding;
import fit.uptivo.uptivoapp.databinding.Spo2ViewBinding;

public class SpO2View extends BaseViewWithToolbar<Spo2ViewBinding, SpO2ViewModel> {
    public SpO2View() {
        super(R.layout.spo2_view);
    }

    private ContentSpo2Binding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SRC_IN repaints the spinner's drawable in the accent colour while keeping its shape.
        getContentBinding().spo2ReadingProgressBar.getIndeterminateDrawable().setColorFilter(ResourcesCompat.getColor(
                getResources(), R.color.accent_color, null), PorterDuff.Mode.SRC_IN);

        ActionBar actionBar = getSupportActionBar();
        // The action bar can be null, depending on the theme, so Up is enabled only when one
        // exists.
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        getContentBinding().spo2OkButton.setOnClickListener((v) -> {
            finish();
        });

        loadActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadActivity() {
        getContentBinding().spo2ReadingProgressBar.setIndeterminate(true);
    }

    @Override
    protected void initViewModels() {
        // Each instance of this screen gets its own view model.
        _viewModel = new SpO2ViewModel();
    }

    @Override
    protected void onDestroy() {
        // Runs before the base teardown; it stops the timeout timer and the sensor measurement.
        // Its View argument is unused, so passing null is fine.
        _viewModel.cancel(null);
        super.onDestroy();
    }
}
