/*
 * Stores a popup as a type string and a data string in the PopupData table. Both fields are final:
 * the two-argument constructor sets them, while the no-argument one starts both as null.
 */
package fit.uptivo.uptivocommon.model.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import fit.uptivo.uptivocore.model.base.BaseEntity;

@DatabaseTable(tableName = "PopupData")
public class PopupData extends BaseEntity {

    public static final String TYPE = "Type";
    public static final String DATA = "Data";

    @DatabaseField(columnName = TYPE)
    private final String type;

    @DatabaseField(columnName = DATA)
    private final String data;

    public PopupData() {
        type = null;
        data = null;
    }

    public PopupData(String type, String data) {
        this.type = type;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public String getType() {
        return type;
    }
}
