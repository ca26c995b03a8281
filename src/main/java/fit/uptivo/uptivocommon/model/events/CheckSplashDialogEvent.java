/*
 * Immutable event with one flag that its only constructor fixes to false.
 */
package fit.uptivo.uptivocommon.model.events;

/**
 * Asks the training screen to run its chain of startup popups again. The ignore flag is always
 * false for events built with the no-argument constructor.
 */
public class CheckSplashDialogEvent {

    /**
     * A boxed Boolean, yet never null here since the constructor always assigns it.
     */
    private final Boolean ignoreUserInfo;

    public CheckSplashDialogEvent() {
        this.ignoreUserInfo = false;
    }

    public Boolean getIgnoreUserInfo() {
        return ignoreUserInfo;
    }
}
