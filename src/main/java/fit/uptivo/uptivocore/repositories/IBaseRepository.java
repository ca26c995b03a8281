/*
 * Declares create, read, update and delete for one entity type keyed by int, each able to throw
 * SQLException; BaseRepository implements it over an ORMLite Dao.
 */
package fit.uptivo.uptivocore.repositories;

import com.j256.ormlite.dao.Dao;

import fit.uptivo.uptivocore.model.base.IBaseEntity;

import java.sql.SQLException;
import java.util.Collection;

/**
 * @param <Entity> - the entity class which needs to be mapped
 */
public interface IBaseRepository<Entity extends IBaseEntity> {

    Entity create(Entity entity) throws SQLException;

    /**
     * The returned status tells whether a row was created or updated.
     */
    Dao.CreateOrUpdateStatus createOrUpdate(Entity entity) throws SQLException;

    Collection<Entity> read() throws SQLException;

    Entity read(int key) throws SQLException;

    int update(Entity entity) throws SQLException;

    int delete(Entity entity) throws SQLException;

    int delete(int key) throws SQLException;

}
