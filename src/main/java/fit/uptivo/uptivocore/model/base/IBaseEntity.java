/*
 * Contract for entities that expose an integer id, plus the shared name of the id column.
 */
package fit.uptivo.uptivocore.model.base;

public interface IBaseEntity {
  public final String ID_FIELD_NAME = "Id";

  int getId();
}
