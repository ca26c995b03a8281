package fit.uptivo.uptivocore.ormLiteWrapper;

import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * Instance form of ORMLite table operations, so callers depend on an interface rather than static
 * methods.
 */
public interface ITableUtils {
  /**
   * Removes all rows from the table of the given class.
   *
   * @param connectionSource connectionSource
   * @param dataClass        class
   * @param <T>              T
   * @return int
   * @throws SQLException SQLException
   */
  <T> int clearTable(ConnectionSource connectionSource, Class<T> dataClass) throws SQLException;
}
