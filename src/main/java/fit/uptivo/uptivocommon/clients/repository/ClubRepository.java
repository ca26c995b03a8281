/*
 * Keeps club records in the Uptivo app database, which it gets from the DBHelper singleton. It
 * offers add-or-update, pruning of clubs absent from a given id list, removal of all clubs, and a
 * name lookup that never throws.
 */
package fit.uptivo.uptivocommon.clients.repository;

import com.j256.ormlite.dao.Dao;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.providers.databaseProviders.DBHelper;
import fit.uptivo.uptivocommon.providers.databaseProviders.UptivoAppDatabaseHelper;
import fit.uptivo.uptivocore.repositories.BaseRepository;

import java.sql.SQLException;
import java.util.List;

import timber.log.Timber;

public class ClubRepository extends BaseRepository<ClubDTO, UptivoAppDatabaseHelper> implements IClubRepository
{
    public ClubRepository()
    {
        super(DBHelper.getInstance().getUptivoAppDBHelper());
    }

    @Override
    protected Dao<ClubDTO, Integer> getDataDao() throws SQLException
    {
        return _db.getDao(ClubDTO.class);
    }

    @Override
    public boolean addClubIfNotExist(ClubDTO dto) throws SQLException
    {
        // create is tried only when update reports zero changed rows. Unlike the athlete version,
        // there is no idExists check before inserting.
        return (update(dto) <= 0) && getDataDao().create(dto) > 0;
    }

    @Override
    public void removeMissingClubs(List<Integer> clubsIds) throws SQLException
    {
        // Each stored club is checked against the whole id list, so the cost is clubs × ids. An
        // empty list deletes every club.
        List<ClubDTO> clubs = getDataDao().queryForAll();
        for (ClubDTO club : clubs)
        {
            if (!clubsIds.stream().anyMatch(id -> id.equals(club.getClubId())))
            {
                getDataDao().delete(club);
            }
        }
    }

    @Override
    public void removeClubs() throws SQLException
    {
        // Rows are deleted one DAO call at a time after loading them all.
        List<ClubDTO> clubs = getDataDao().queryForAll();
        for (ClubDTO club : clubs)
        {
            getDataDao().delete(club);
        }
    }

    @Override
    public String getClubName(int clubId){
        ClubDTO modelObject = null;
        try {
            modelObject = read(clubId);
        } catch (SQLException e) {
            // The SQLException is logged and swallowed, so callers never see it.
            Timber.e(e);
        }
        // Both a missing club and a failed read give an empty string rather than null.
        return modelObject!=null ? modelObject.getName() : "";
    }
}
