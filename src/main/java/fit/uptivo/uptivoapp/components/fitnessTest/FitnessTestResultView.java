/*
 * Shows the fitness test result on a SpeedView gauge. onCreate configures the gauge from the view
 * model with its scale range, tick values and the two percentages that split the dial into low,
 * medium and high colored sections, and hides the marks and center circle. onStart then calls the
 * view model's tellResults each time the screen becomes visible.
 */
package fit.uptivo.uptivoapp.components.fitnessTest;

import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;

import com.github.anastr.speedviewlib.SpeedView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.ContentFitnessTestResultBinding;
import fit.uptivo.uptivoapp.databinding.FitnessTestResultViewBinding;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

public class FitnessTestResultView extends BaseViewWithToolbar<FitnessTestResultViewBinding, FitnessTestViewModel> {

    public FitnessTestResultView() {
        super(R.layout.fitness_test_result_view);
    }

    private ContentFitnessTestResultBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setTitle(R.string.fitness_test);

        SpeedView speedometer = getContentBinding().fitnessTestSpeedView;
        speedometer.setMarkColor(Color.TRANSPARENT);
        // The ticks from getThresholds are placed on this range, so they need to lie between
        // getScaleMin and getScaleMax to appear on the dial.
        speedometer.setMinMaxSpeed(_viewModel.getScaleMin(), _viewModel.getScaleMax());
        speedometer.setTicks(_viewModel.getThresholds());
        speedometer.setMediumSpeedColor(ResourcesCompat.getColor(getResources(), R.color.fourthZone, null));
        speedometer.setHighSpeedColor(ResourcesCompat.getColor(getResources(), R.color.resume, null));
        speedometer.setLowSpeedColor(ResourcesCompat.getColor(getResources(), R.color.end, null));
        // These two percentages mark where the dial switches from the low color to the medium
        // color and then to the high color.
        speedometer.setLowSpeedPercent(_viewModel.lowThreshold());
        speedometer.setMediumSpeedPercent(_viewModel.mediumThreshold());
        speedometer.setUnitUnderSpeedText(true);
        speedometer.setCenterCircleColor(Color.TRANSPARENT);
        // The font is loaded with the activity context held by ContextProvider rather than with
        // this activity.
        speedometer.setSpeedTextTypeface(ResourcesCompat.getFont(ContextProvider.getInstance().getActivityContext(), R.font.nasalization_rg));
        // An empty unit shown under the number leaves only the integer value visible in the
        // center.
        speedometer.setUnit("");
        // integer format
        speedometer.setSpeedTextFormat(0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initViewModels() {
        _viewModel = new FitnessTestViewModel();
    }

    @Override
    protected void onStart() {
        super.onStart();

        _viewModel.tellResults();
    }
}
