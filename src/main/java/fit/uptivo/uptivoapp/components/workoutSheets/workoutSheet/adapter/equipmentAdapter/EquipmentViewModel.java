/*
 * Presents one equipment enum value to data binding as a localized name and an icon drawable, both
 * resolved from the resource ids the enum supplies.
 */
package fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.equipmentAdapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivocommon.model.enums.EquipmentTypeEnum;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

public class EquipmentViewModel extends BaseViewModel<EquipmentTypeEnum> {
	/**
	 * Fetched once per instance from the application context, so the ContextProvider must already
	 * hold that context before any view model is built.
	 */
	private final Resources resources = ContextProvider.getInstance().getApplicationContext().getResources();

	EquipmentViewModel(EquipmentTypeEnum model) {
		super(model);
	}

	@Bindable
	public String getName() {
		return resources.getString(_model.getDisplayName());
	}

	@Bindable
	public Drawable getIcon() {
		return ResourcesCompat.getDrawable(resources, _model.getIconId(), null);
	}
}
