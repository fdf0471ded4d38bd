/*
 * Declares the database queries for dynamic action rows: read every row, read the rows of one
 * module, and empty the table. Inserts come from BaseDAO.
 */
package in.nic.bhopal.mpbse.moreactivities;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.mpbse.database.dao.BaseDAO;

import java.util.List;

/**
 * Contains db methods of dynamic actions
 *
 */
@Dao
public interface DynamicActionDAO extends BaseDAO<DynamicAction> {
    @Query("SELECT * FROM DynamicAction")
    List<DynamicAction> getAll();

    @Query("SELECT * FROM DynamicAction where moduleId=:moduleId")
    List<DynamicAction> getAllByModuleId(int moduleId);

    @Query("DELETE FROM DynamicAction")
    void delete();

}
