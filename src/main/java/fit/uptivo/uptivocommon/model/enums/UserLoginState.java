/*
 * Two values, one for each direction of a sign-in change.
 */
package fit.uptivo.uptivocommon.model.enums;

/**
 * Posted on the event bus when the user signs in or out.
 */
public enum UserLoginState {
    LOGIN,
    LOGOUT
}
