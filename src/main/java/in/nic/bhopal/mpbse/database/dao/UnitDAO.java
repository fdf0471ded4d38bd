/*
 * Declares Room queries for the Unit table: list the units of one subject code, fetch one unit by
 * id, and clear the table.
 */
package in.nic.bhopal.mpbse.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.mpbse.database.entities.Unit;

import java.util.List;

@Dao
public interface UnitDAO extends BaseDAO<Unit> {
    @Query("SELECT * FROM Unit where subjectCode=:subjectCode")
    List<Unit> getAll(String subjectCode);

    @Query("DELETE FROM Unit")
    void delete();

    @Query("SELECT * FROM Unit where id=:unitId")
    Unit get(int unitId);
}
