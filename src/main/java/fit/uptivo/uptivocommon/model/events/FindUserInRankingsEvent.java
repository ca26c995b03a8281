/*
 * Immutable event carrying one user id, fixed at construction.
 */
package fit.uptivo.uptivocommon.model.events;

/**
 * Asks the rankings lists to scroll to a user. A null user id means the signed-in user.
 */
public class FindUserInRankingsEvent {

    /**
     * Boxed Integer so that null can stand for the signed-in user.
     */
    private final Integer userId;

    public FindUserInRankingsEvent(Integer userId) {
        this.userId = userId;
    }

    public Integer getUserId() {
        return userId;
    }
}
