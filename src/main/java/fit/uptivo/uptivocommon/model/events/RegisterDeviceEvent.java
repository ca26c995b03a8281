/*
 * Immutable event holding a single success flag, fixed at construction.
 */
package fit.uptivo.uptivocommon.model.events;

/**
 * Outcome of registering this device with the server.
 */
public class RegisterDeviceEvent {

    private final boolean success;

    public RegisterDeviceEvent(boolean success) {
        this.success = success;
    }
}
