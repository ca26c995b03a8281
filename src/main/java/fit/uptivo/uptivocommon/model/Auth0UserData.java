package fit.uptivo.uptivocommon.model;

/**
 * Value class of the AUTH_0_DATA cache entry. It carries no data of its own; the key only names
 * the class the entry is held as.
 */
public class Auth0UserData {
}
