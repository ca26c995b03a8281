/*
 * Declares install, with or without a token id, and uninstall, whose boolean result arrives
 * through a callback.
 */
package fit.uptivo.uptivocommon.providers;

import io.reactivex.rxjava3.functions.Consumer;

public interface IPushNotificationManager {
    void install();
    void install(String tokenId);
    void uninstall(Consumer<Boolean> onResult);
}
