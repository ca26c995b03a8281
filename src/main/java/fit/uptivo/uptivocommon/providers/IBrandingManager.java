/*
 * Declares the current brand's id and name, set together by initBrand, plus feature flags, display
 * values, and an app-lock flag with its setter.
 */
package fit.uptivo.uptivocommon.providers;

public interface IBrandingManager {
    String brandId();
    String brandName();
    void initBrand(String brandId, String brandName);
    boolean isForMembersOnly();
    boolean isSUHidden();
    String storeUrl();
    String brandColor();
    boolean isGooglePayEnabled();
    void setIsAppLocked(boolean isAppLocked);
    boolean isAppLocked();
}
