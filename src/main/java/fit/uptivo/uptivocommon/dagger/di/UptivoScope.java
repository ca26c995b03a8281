package fit.uptivo.uptivocommon.dagger.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the two top-level graphs, CommonComponent and the app's ApplicationComponent. No
 * binding in the dependency components carries it, so nothing is actually cached under it: each
 * injection still asks the dependency component again.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface UptivoScope {
}
