/*
 * Abstract ORMLite base entity that holds the generated integer primary key, stored in the column
 * named by IBaseEntity.ID_FIELD_NAME.
 */
package fit.uptivo.uptivocore.model.base;

import com.j256.ormlite.field.DatabaseField;

public abstract class BaseEntity implements IBaseEntity {
  /**
   * Generated primary key of the row.
   */
  @DatabaseField(columnName = ID_FIELD_NAME, generatedId = true)
  protected int Id;

  @Override
  public int getId() {
    return Id;
  }

  public void setId(int id) {
    Id = id;
  }
}
