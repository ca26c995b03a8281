/*
 * Keeps athlete records in the trainer app database through an ORMLite DAO, using the UploadStatus
 * column as a soft-delete marker. A refresh runs in three steps: prepareAthleteToUpdate marks
 * every row REMOVED, addAthleteIfNotExist stamps each incoming athlete UPLOADED and writes it, and
 * removeAthletes deletes the rows that stayed REMOVED. While a refresh is under way, read hides
 * rows that are still marked REMOVED. The database helper is either passed to the constructor or
 * filled in by the common injection component.
 */
package fit.uptivo.uptivocommon.clients.repository;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import fit.uptivo.uptivocommon.clients.repository.irepository.IAthleteRepository;
import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocommon.model.entity.UploadStatus;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocommon.providers.databaseProviders.TrainerAppDatabaseHelper;
import fit.uptivo.uptivocore.repositories.BaseRepository;

import java.sql.SQLException;
import java.util.Collection;

import javax.inject.Inject;

public class AthleteRepository extends BaseRepository<AthletesDTO, TrainerAppDatabaseHelper>
        implements IAthleteRepository
{
    @Inject
    TrainerAppDatabaseHelper databaseHelper;

    public AthleteRepository(TrainerAppDatabaseHelper db)
    {
        super(db);
        databaseHelper = db;
    }

    public AthleteRepository()
    {
        // The injected field is null until inject runs, so injection has to happen before its
        // value is copied into _db.
        initialiseInjections();
        _db = databaseHelper;
    }

    private void initialiseInjections()
    {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    protected Dao<AthletesDTO, Integer> getDataDao() throws SQLException
    {
        return _db.getDao(AthletesDTO.class);
    }

    @Override
    public Collection<AthletesDTO> read() throws SQLException
    {
        QueryBuilder<AthletesDTO, Integer> queryBuilder = getDataDao().queryBuilder();
        // Rows still marked REMOVED by prepareAthleteToUpdate are left out, so athletes missing
        // from the latest refresh disappear from reads before removeAthletes deletes them.
        queryBuilder.where().ne("UploadStatus", UploadStatus.REMOVED);
        return queryBuilder.query();
    }

    @Override
    public boolean addAthleteIfNotExist(AthletesDTO dto) throws SQLException
    {
        // The status is set before writing, so an athlete written by either branch is no longer
        // deleted by removeAthletes.
        dto.setUploadStatus(UploadStatus.UPLOADED);
        // The checks short-circuit: an insert is tried only when update reports zero rows and the
        // id is not already stored. The result is true only when a new row was created; a
        // successful update returns false.
        return (update(dto) <= 0) && !getDataDao().idExists(dto.getId()) && getDataDao().create(dto) > 0;
    }

    @Override
    public void prepareAthleteToUpdate() throws SQLException
    {
        UpdateBuilder updateBuilder = getDataDao().updateBuilder();
        // There is no where clause, so every athlete row is marked REMOVED.
        updateBuilder.updateColumnValue("UploadStatus", UploadStatus.REMOVED);
        updateBuilder.update();
    }

    @Override
    public void removeAthletes() throws SQLException
    {
        DeleteBuilder distanceDb = getDataDao().deleteBuilder();
        // Deletes only the rows that were not written again since prepareAthleteToUpdate ran.
        distanceDb.where().eq("UploadStatus", UploadStatus.REMOVED);
        distanceDb.delete();
    }
}
