/*
 * Declares Room queries for TeacherProfile: delete clears the table, and get returns at most one
 * row, or null when the table is empty.
 */
package in.nic.bhopal.mpbse.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.mpbse.database.entities.teacher.TeacherProfile;

@Dao
public interface TeacherProfileDAO extends BaseDAO<TeacherProfile> {
    @Query("DELETE FROM TeacherProfile")
    void delete();

    @Query("SELECT * FROM TeacherProfile limit 0,1")
    TeacherProfile get();
}
