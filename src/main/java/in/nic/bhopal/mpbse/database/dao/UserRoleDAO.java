/*
 * Declares Room queries on the UserRole table to list all roles, look one up by roleId, and delete
 * them all.
 */
package in.nic.bhopal.mpbse.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.mpbse.database.entities.UserRole;

import java.util.List;

@Dao
public interface UserRoleDAO extends BaseDAO<UserRole> {

    @Query("SELECT * FROM UserRole")
    List<UserRole> getAll();

    @Query("DELETE FROM UserRole")
    void delete();

    @Query("SELECT * FROM UserRole where roleId=:roleId")
    UserRole get(int roleId);
}
