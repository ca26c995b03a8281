/*
 * Exposes one key/value series parameter to data binding. The key passes through unchanged. The
 * value becomes a SpannableString: the five zone marker strings turn into a short colored block,
 * and any other value is shown as its own text.
 */
package fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.parametersAdapter;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.SeriesParameterModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

public class SeriesParameterViewModel extends BaseViewModel<SeriesParameterModel> {
	private final Resources resources = ContextProvider.getInstance().getApplicationContext().getResources();

	SeriesParameterViewModel(SeriesParameterModel model) {
		super(model);
	}

	@Bindable
	public SpannableString getValue() {
		// Three spaces give the background span a visible width; only the colored background is
		// seen, not any text.
		var temp = new SpannableString("   ");

		// For example "<ZONE3>" yields the three spaces with the thirdZone color spanning indices
		// 0 to 3, while "12 kg" falls to the default branch and comes back unchanged; a null value
		// throws NullPointerException at this switch.
		switch (_model.getValue()) {
			case "<ZONE1>" -> temp.setSpan(new BackgroundColorSpan(ResourcesCompat.getColor(resources, R.color.firstZone, null)), 0, temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			case "<ZONE2>" -> temp.setSpan(new BackgroundColorSpan(ResourcesCompat.getColor(resources, R.color.secondZone, null)), 0, temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			case "<ZONE3>" -> temp.setSpan(new BackgroundColorSpan(ResourcesCompat.getColor(resources, R.color.thirdZone, null)), 0, temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			case "<ZONE4>" -> temp.setSpan(new BackgroundColorSpan(ResourcesCompat.getColor(resources, R.color.fourthZone, null)), 0, temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			case "<ZONE5>" -> temp.setSpan(new BackgroundColorSpan(ResourcesCompat.getColor(resources, R.color.fifthZone, null)), 0, temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			default -> {
				return new SpannableString(_model.getValue());
			}
		}

		return temp;
	}

	@Bindable
	public String getKey() {
		return _model.getKey();
	}
}
