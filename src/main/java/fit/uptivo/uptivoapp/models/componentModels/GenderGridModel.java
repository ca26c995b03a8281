/*
 * Holds the gender, the icon resource and the label as values fixed at construction, plus one
 * mutable selection flag that the grid reads for display.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import androidx.annotation.DrawableRes;

import fit.uptivo.uptivocommon.model.enums.Gender;
import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * One choice of the gender grid: the gender, its icon and the name shown under it. Items start
 * unselected; the screen building the grid selects the one matching the profile.
 */
public class GenderGridModel extends BaseModel {
    private final Gender gender;
    @DrawableRes
    private final int icon;
    private final String displayName;
    /**
     * The only mutable field. It is false until setSelected is called, and nothing here clears the
     * other items, so keeping one selection is the caller's job.
     */
    private boolean selected;

    public GenderGridModel(Gender gender, @DrawableRes int icon, String displayName) {
        this.gender = gender;
        this.icon = icon;
        this.displayName = displayName;
    }

    public Gender getGender() {
        return gender;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
