/*
 * Gives each gender grid cell its data-binding values: a capitalised name, an icon drawable and
 * the selected state, all taken from the wrapped GenderGridModel. GenderGridAdapter changes the
 * selected state through setSelected and reads the Gender it posts through getGenderModel.
 */
package fit.uptivo.uptivoapp.components.userProfile.genderGrid;

import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.models.componentModels.GenderGridModel;
import fit.uptivo.uptivocommon.model.enums.Gender;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

public class GenderGridViewModel extends BaseViewModel<GenderGridModel> {

    GenderGridViewModel(final GenderGridModel model) {
        super(model);
    }

    public String getGenderName() {
        // Lowercases the whole name and then uppercases only its first character, so "FEMALE"
        // becomes "Female"; an empty display name makes charAt(0) throw.
        final String name = _model.getDisplayName().toLowerCase();
        return String.valueOf(name.charAt(0)).toUpperCase() +
                name.subSequence(1, name.length());
    }

    public Drawable getGenderIcon() {
        // The model stores a drawable resource id, which is resolved here against the app
        // resources with no theme.
        return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(),
                _model.getIcon(), null);
    }

    public boolean getSelected() {
        return _model.isSelected();
    }

    public void setSelected(final boolean selected) {
        _model.setSelected(selected);
    }

    /**
     * Package-private because only GenderGridAdapter needs the Gender value, to post it on a tap.
     */
    Gender getGenderModel() {
        return _model.getGender();
    }

}
