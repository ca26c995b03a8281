/*
 * Declares an empty final class that has no fields or methods.
 */
package fit.uptivo.uptivoapp.components.welcome;

public final class WelcomeView$$ExternalSyntheticBackport0 {
}
