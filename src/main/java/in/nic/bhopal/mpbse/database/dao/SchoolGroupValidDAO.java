/*
 * Contract for clearing and listing SchoolGroupsValid rows; inserts come from BaseDAO.
 */
package in.nic.bhopal.mpbse.database.dao;

import in.nic.bhopal.mpbse.database.entities.SchoolGroupsValid;

import java.util.List;

public interface SchoolGroupValidDAO extends BaseDAO<SchoolGroupsValid> {

    void delete();

    List<SchoolGroupsValid> getAll();
}
