/*
 * Declares a step that upgrades an ORMLite helper's database from oldVersion to newVersion,
 * throwing SQLException on failure.
 */
package fit.uptivo.uptivocore.repositories;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

public interface IMigrationHelper {

    <T extends OrmLiteSqliteOpenHelper> void updateToLatestVersion(T helper, ConnectionSource connectionSource, int oldVersion, int newVersion) throws SQLException;

}
