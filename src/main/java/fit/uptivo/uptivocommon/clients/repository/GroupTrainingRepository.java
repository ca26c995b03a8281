/*
 * Stores group training sessions in the trainer app database and drives their upload state.
 * getAllNotUploadedTraining returns READY_TO_UPLOAD rows and flips them to DURING_UPLOAD. After
 * that, synchronizeGroupTraining records the server id and marks the session and its trainings
 * uploaded, while revertSynchronizationRequest puts the session back to READY_TO_UPLOAD so a later
 * batch picks it up again. Listing reads skip NOT_UPLOADED sessions. joinedData joins a session
 * with its Training rows and their athletes to build a TrainersJournalModel.
 */
package fit.uptivo.uptivocommon.clients.repository;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.UpdateBuilder;

import fit.uptivo.uptivocommon.clients.repository.irepository.IGroupTrainingRepository;
import fit.uptivo.uptivocommon.model.TrainersJournalModel;
import fit.uptivo.uptivocommon.model.dto.GroupTrainingDTO;
import fit.uptivo.uptivocommon.model.entity.UploadStatus;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocommon.providers.databaseProviders.TrainerAppDatabaseHelper;
import fit.uptivo.uptivocore.repositories.BaseRepository;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class GroupTrainingRepository extends BaseRepository<GroupTrainingDTO, TrainerAppDatabaseHelper>
        implements IGroupTrainingRepository
{

    @Inject
    TrainerAppDatabaseHelper databaseHelper;

    public GroupTrainingRepository()
    {
        // databaseHelper is null until inject fills it, so injection has to come before the
        // assignment to _db.
        initialiseInjections();
        _db = databaseHelper;
    }

    @Override
    public Collection<GroupTrainingDTO> read() throws SQLException
    {
        // Sessions still NOT_UPLOADED are left out of the listing.
        return getDataDao().queryBuilder()
                .where()
                .ne("UploadStatus", UploadStatus.NOT_UPLOADED)
                .query();
    }

    private void initialiseInjections()
    {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    protected Dao<GroupTrainingDTO, Integer> getDataDao() throws SQLException
    {
        return _db.getDao(GroupTrainingDTO.class);
    }

    @Override
    public TrainersJournalModel joinedData(int id) throws SQLException
    {
        // Each result row is a String array whose positions follow this select list, so reordering
        // the columns changes what TrainersJournalModel receives. The inner joins drop trainings
        // without a matching athlete, and a session with no trainings yields no rows at all.
        GenericRawResults<String[]> resultList = getDataDao().queryRaw(
                "SELECT " +
                        "GT.'Duration', " +
                        "GT.'Participants', " +
                        "GT.'AvgTargetZoneTime', " +
                        "GT.'CaloriesTotal', " +
                        "T.'Duration', " +
                        "T.'AvgBpm', " +
                        "T.'CaloriesTotal', " +
                        "T.'Zone0Time', " +
                        "T.'Zone1Time', " +
                        "T.'Zone2Time', " +
                        "T.'Zone3Time', " +
                        "T.'Zone4Time', " +
                        "T.'Zone5Time', " +
                        "AT.'Nickname', " +
                        "AT.'PictureUri', " +
                        "GT.'Id', " +
                        "GT.'Begin', " +
                        "AT.'Zone5Bpm', " +
                        "T.'TargetZoneTime', " +
                        "GT.'UppsTotal', " +
                        "T.'UppsTotal', " +
                        "T.'GrossDuration' " +
                        "FROM GroupTrainingDTO AS GT " +
                        "INNER JOIN Training AS T ON GT.'Id' = T.'GroupTrainingId_FK' " +
                        "INNER JOIN AthletesDTO AS AT ON AT.'Id' = T.'UserId' " +
                        "WHERE GT.'Id' = " + id);

        return new TrainersJournalModel(resultList.getResults());
    }

    @Override
    public Collection<GroupTrainingDTO> getTrainingsInMonth(Date currentDate) throws SQLException
    {
        // The range runs from the first to the last day of the month as CalendarHelper computes
        // them. BETWEEN includes both ends.
        java.sql.Date monthFirstDay = new java.sql.Date(CalendarHelper.getFirstDayOfMonth(currentDate).getTime());
        java.sql.Date monthLastDay = new java.sql.Date(CalendarHelper.getLastDayOfMonth(currentDate).getTime());
        return getDataDao().queryBuilder()
                .where()
                .between("Begin", monthFirstDay, monthLastDay)
                .and()
                .ne("UploadStatus", UploadStatus.NOT_UPLOADED)
                .query();
    }

    @Override
    public List<GroupTrainingDTO> getAllNotUploadedTraining() throws SQLException
    {
        // The rows are read first, and only then flipped to DURING_UPLOAD, so the returned list
        // still carries READY_TO_UPLOAD in memory while a repeat call finds none of them.
        List<GroupTrainingDTO> groupTrainingDTOS = getDataDao().queryBuilder()
                .where()
                .eq("UploadStatus", UploadStatus.READY_TO_UPLOAD)
                .query();

        UpdateBuilder updateBuilder = getDataDao().updateBuilder();
        updateBuilder.where().eq("UploadStatus", UploadStatus.READY_TO_UPLOAD);
        updateBuilder.updateColumnValue("UploadStatus", UploadStatus.DURING_UPLOAD);
        updateBuilder.update();

        return groupTrainingDTOS;
    }

    @Override
    public boolean synchronizeGroupTraining(int id, int groupTrainingId) throws SQLException
    {
        // This builder only runs at the return statement, after the two raw Training updates.
        UpdateBuilder updateBuilder = getDataDao().updateBuilder();
        updateBuilder.where().eq("Id", id);
        updateBuilder.updateColumnValue("GroupTrainingId", groupTrainingId);
        updateBuilder.updateColumnValue("UploadStatus", UploadStatus.UPLOADED);
        // Copies the server id onto every training linked to this session by its local foreign
        // key. The next statement relies on that id to find those trainings and set their status
        // to the literal 1.
        getDataDao().queryRaw("UPDATE Training SET GroupTrainingId = " + groupTrainingId + " WHERE GroupTrainingId_FK = " + id);
        getDataDao().queryRaw("UPDATE Training SET UploadStatus = 1 WHERE GroupTrainingId = " + groupTrainingId);
        // The boolean reflects only the session row update, not the Training updates.
        return updateBuilder.update() > 0;
    }

    @Override
    public boolean revertSynchronizationRequest(int id) throws SQLException
    {
        UpdateBuilder updateBuilder = getDataDao().updateBuilder();
        updateBuilder.where().eq("Id", id);
        updateBuilder.updateColumnValue("UploadStatus", UploadStatus.READY_TO_UPLOAD);
        // Returns false when no session has this id.
        return updateBuilder.update() > 0;
    }
}
