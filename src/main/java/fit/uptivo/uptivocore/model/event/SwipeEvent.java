/*
 * Enum with two constants, LEFT and RIGHT, and no fields or methods.
 */
package fit.uptivo.uptivocore.model.event;

public enum SwipeEvent {
  LEFT,
  RIGHT
}
