package fit.uptivo.uptivocore.util;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

/**
 * Schema helpers for database migrations. The class argument only picks the DAO whose connection
 * runs the raw SQL.
 */
public class OrmLiteHelpers {
    // Positions in a row of PRAGMA table_info: cid, name, type, notnull, dflt_value, pk.
    private static final int COLUMN_NAME = 1;
    private static final int COLUMN_TYPE = 2;
    private static final int COLUMN_NOT_NULL = 3;
    private static final int COLUMN_DEFAULT = 4;
    private static final int COLUMN_PRIMARY_KEY = 5;

    private OrmLiteHelpers() {
    }

    /**
     * True when the table has a column of that name. Names are compared ignoring case, as SQLite
     * does. A missing table gives false.
     */
    public static <T> boolean columnExist(OrmLiteSqliteOpenHelper helper, Class<T> clazz, String tableName, String columnName) throws SQLException {
        for (String[] column : getColumns(helper.getDao(clazz), tableName)) {
            if (column[COLUMN_NAME].equalsIgnoreCase(columnName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Gives one column of the class's table a new declared type, keeping every row. SQLite cannot
     * alter a column, so the table is rebuilt in one transaction: renamed, created again from its
     * own column list with the new type, filled from the old copy, and the old copy dropped.
     * Constraints other than NOT NULL, DEFAULT and a single-column PRIMARY KEY (with its
     * AUTOINCREMENT) are not carried over.
     */
    public static <T> void changeColumnTypeInTable(OrmLiteSqliteOpenHelper helper, ConnectionSource source, Class<T> clazz, String columnName, String columnType) throws SQLException {
        Dao<T, ?> dao = helper.getDao(clazz);
        String tableName = dao.getTableName();
        String oldTableName = tableName + "_old";
        // PRAGMA table_info does not report AUTOINCREMENT, so it is read from the stored statement.
        String createStatement = dao.queryRaw("SELECT sql FROM sqlite_master WHERE type = 'table' AND name = ?", tableName).getFirstResult()[0];
        boolean autoIncrement = createStatement.toUpperCase(Locale.US).contains("AUTOINCREMENT");

        StringBuilder definitions = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (String[] column : getColumns(dao, tableName)) {
            if (names.length() > 0) {
                definitions.append(", ");
                names.append(", ");
            }

            String name = "`" + column[COLUMN_NAME] + "`";
            // Only the matching column, compared ignoring case, takes columnType. For example,
            // `id` INTEGER as key and `weight` VARCHAR, changed to REAL in a table declared with
            // AUTOINCREMENT, give "`id` INTEGER PRIMARY KEY AUTOINCREMENT, `weight` REAL".
            String type = column[COLUMN_NAME].equalsIgnoreCase(columnName) ? columnType : column[COLUMN_TYPE];
            definitions.append(name).append(' ').append(type);
            // pk is 0 for a column outside the primary key and its 1-based position in the key
            // otherwise.
            if (!"0".equals(column[COLUMN_PRIMARY_KEY])) {
                definitions.append(autoIncrement ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
            }
            if ("1".equals(column[COLUMN_NOT_NULL])) {
                definitions.append(" NOT NULL");
            }
            if (column[COLUMN_DEFAULT] != null) {
                definitions.append(" DEFAULT ").append(column[COLUMN_DEFAULT]);
            }
            names.append(name);
        }

        // Everything above is read before the transaction, while the table still has its own name.
        // If any statement below throws, the transaction is rolled back and the original table
        // stays as it was.
        TransactionManager.callInTransaction(source, () -> {
            // Renaming first frees the original name for the new table, so the DAO keeps finding
            // its table.
            dao.executeRaw("ALTER TABLE `" + tableName + "` RENAME TO `" + oldTableName + "`");
            dao.executeRaw("CREATE TABLE `" + tableName + "` (" + definitions + ")");
            // SQLite converts each copied value to the new column's type affinity where it can.
            dao.executeRaw("INSERT INTO `" + tableName + "` (" + names + ") SELECT " + names + " FROM `" + oldTableName + "`");
            dao.executeRaw("DROP TABLE `" + oldTableName + "`");
            return null;
        });
    }

    private static List<String[]> getColumns(Dao<?, ?> dao, String tableName) throws SQLException {
        return dao.queryRaw("PRAGMA table_info(`" + tableName + "`)").getResults();
    }
}
