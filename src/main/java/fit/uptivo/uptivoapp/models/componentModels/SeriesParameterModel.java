/*
 * Holds a label and its value as two final strings set at construction and read only through
 * getters.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * One label/value pair of a series or a group, such as "Reps" and "10". A value of "<ZONE1>" to
 * "<ZONE5>" stands for a heart-rate zone, which the row draws as a coloured block.
 */
public class SeriesParameterModel extends BaseModel {

    //region Fields
    private final String key;
    private final String value;
    //endregion

    //region Constructors
    SeriesParameterModel(String key, String value) {
        // The constructor is package-private, so only code in this package builds these pairs;
        // null is not checked.
        this.key = key;
        this.value = value;
    }
    //endregion

    //region Getters
    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
    //endregion
}
