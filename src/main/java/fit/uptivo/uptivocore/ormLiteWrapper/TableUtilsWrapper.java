/*
 * Eager singleton that implements ITableUtils by delegating to ORMLite's static
 * TableUtils.clearTable, so callers can depend on the interface instead of on the static call, and
 * passes its row-count result and any SQLException straight through.
 */
package fit.uptivo.uptivocore.ormLiteWrapper;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class TableUtilsWrapper implements ITableUtils {
  private static final TableUtilsWrapper instance = new TableUtilsWrapper();

  public static TableUtilsWrapper getInstance() {
    return instance;
  }

  @Override
  public <T> int clearTable(ConnectionSource connectionSource, Class<T> dataClass) throws SQLException {
    return TableUtils.clearTable(connectionSource, dataClass);
  }
}
