/*
 * Gives a cache entry's storage key and the class its stored value is read back into.
 */
package fit.uptivo.uptivocore.model.base;

public interface ICachedValues {
  String getKey();
  Class getValueClass();
}
