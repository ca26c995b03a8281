/*
 * Looks up fitness test records in the Uptivo app database by their measures group id. The helper
 * comes from the constructor or from the DBHelper singleton.
 */
package fit.uptivo.uptivocommon.clients.repository;

import com.j256.ormlite.dao.Dao;

import fit.uptivo.uptivocommon.clients.repository.irepository.IFitnessTestRepository;
import fit.uptivo.uptivocommon.model.dto.FitnessTestDTO;
import fit.uptivo.uptivocommon.providers.databaseProviders.DBHelper;
import fit.uptivo.uptivocommon.providers.databaseProviders.UptivoAppDatabaseHelper;
import fit.uptivo.uptivocore.repositories.BaseRepository;

import java.sql.SQLException;
import java.util.List;

public class FitnessTestRepository extends BaseRepository<FitnessTestDTO, UptivoAppDatabaseHelper>
        implements IFitnessTestRepository
{
    public FitnessTestRepository(UptivoAppDatabaseHelper db)
    {
        super(db);
    }

    public FitnessTestRepository()
    {
        super(DBHelper.getInstance().getUptivoAppDBHelper());
    }

    @Override
    protected Dao<FitnessTestDTO, Integer> getDataDao() throws SQLException
    {
        return _db.getDao(FitnessTestDTO.class);
    }

    @Override
    public FitnessTestDTO getFitnessTestByMeasuresGroupId(int measuresGroupId) throws SQLException
    {
        // Matches rows on the MeasuresGroupId column by equality.
        List<FitnessTestDTO> dtos = getDataDao().queryForEq("MeasuresGroupId", measuresGroupId);
        // Returns null when nothing matches. When several rows share the id, the first one in the
        // query's result order wins.
        return (dtos != null && dtos.size() > 0) ? dtos.get(0) : null;
    }
}
