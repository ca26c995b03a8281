/*
 * Hands BaseRepository the PopupData DAO from the app database helper, either one passed in or the
 * one held by the DBHelper singleton. The class adds no queries of its own.
 */
package fit.uptivo.uptivocommon.clients.repository;

import com.j256.ormlite.dao.Dao;

import fit.uptivo.uptivocommon.clients.repository.irepository.IPopupRepository;
import fit.uptivo.uptivocommon.model.entity.PopupData;
import fit.uptivo.uptivocommon.providers.databaseProviders.DBHelper;
import fit.uptivo.uptivocommon.providers.databaseProviders.UptivoAppDatabaseHelper;
import fit.uptivo.uptivocore.repositories.BaseRepository;

import java.sql.SQLException;

public class PopupRepository extends BaseRepository<PopupData, UptivoAppDatabaseHelper> implements
        IPopupRepository {

    /**
     * Lets a caller supply its own database helper instead of the singleton's.
     */
    public PopupRepository(UptivoAppDatabaseHelper databaseHelper) {
        super(databaseHelper);
    }

    public PopupRepository() {
        super(DBHelper.getInstance().getUptivoAppDBHelper());
    }

    @Override
    protected Dao<PopupData, Integer> getDataDao() throws SQLException {
        return _db.getDao(PopupData.class);
    }
}
