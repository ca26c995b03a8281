/*
 * Provides generic ORMLite create, read, update and delete for one entity type with integer keys.
 * Each operation delegates to the Dao that a subclass supplies through getDataDao, and any
 * SQLException reaches the caller. The helper-taking constructor sets the _db field; the
 * no-argument one leaves it null. The class also has an EventBus subscriber method that clears the
 * Dao's object cache when an activity is destroyed.
 */
package fit.uptivo.uptivocore.repositories;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;

import fit.uptivo.uptivocore.model.base.IBaseEntity;
import fit.uptivo.uptivocore.model.event.activity.ActivityDestroyedEvent;

import java.sql.SQLException;
import java.util.Collection;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public abstract class BaseRepository<Entity extends IBaseEntity, DBHelper extends OrmLiteSqliteOpenHelper>
        implements IBaseRepository<Entity> {


    protected BaseRepository(DBHelper helper) {
        super();
        this._db = helper;
    }

    /**
     * This constructor leaves _db null, so a subclass using it must build its Dao without that
     * helper.
     */
    protected BaseRepository() {
        super();
    }

    protected DBHelper _db;

    /**
     * Every method below calls this afresh for each operation.
     */
    protected abstract Dao<Entity, Integer> getDataDao() throws SQLException;

    @Override
    public Entity create(Entity entity) throws SQLException {
        // The entity passed in is returned, carrying any generated id the Dao set on it.
        getDataDao().create(entity);
        return entity;
    }

    @Override
    public Dao.CreateOrUpdateStatus createOrUpdate(Entity entity) throws SQLException {
        return getDataDao().createOrUpdate(entity);
    }

    @Override
    public Collection<Entity> read() throws SQLException {
        return getDataDao().queryForAll();
    }

    @Override
    public Entity read(int key) throws SQLException {
        // queryForId returns null when no row has this key.
        return getDataDao().queryForId(key);
    }

    @Override
    public int update(Entity entity) throws SQLException {
        // The result is the number of rows changed, which is 0 when no row matched.
        return getDataDao().update(entity);
    }

    @Override
    public int delete(Entity entity) throws SQLException {
        return getDataDao().delete(entity);
    }

    @Override
    public int delete(int key) throws SQLException {
        return getDataDao().deleteById(key);
    }

    @Subscribe
    public void handleActivityDestroyed(ActivityDestroyedEvent event){
        try {
            getDataDao().clearObjectCache();
        } catch (SQLException e) {
            // The error is logged rather than rethrown, because a subscriber method cannot declare
            // SQLException to the bus.
            Timber.e(e, "Error clearing cache");
        }
    }

}
