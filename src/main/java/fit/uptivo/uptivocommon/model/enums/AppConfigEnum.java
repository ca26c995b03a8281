/*
 * Switches between the athletes' build and the trainer's build of the shared code.
 */
package fit.uptivo.uptivocommon.model.enums;

/**
 * Which app the shared code runs in. The athletes' app gets the services that need a signed-in
 * user; the trainer's app gets the device-registered ones.
 */
public enum AppConfigEnum {
    UPTIVO_APP,
    TRAINER_APP
}
