/*
 * Binds InternetHelper to the instance returned by InternetHelper.getInstance(), instead of
 * creating one.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.Module;
import dagger.Provides;

import fit.uptivo.uptivocore.util.InternetHelper;

@Module
public class InternetHelperModule {

    @Provides
    InternetHelper provideInternetHelper() {
        return InternetHelper.getInstance();
    }
}
