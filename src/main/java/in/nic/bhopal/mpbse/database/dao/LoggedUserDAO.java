/*
 * Adds a no-argument lookup and a delete to the BaseDAO contract for LoggedUser.
 */
package in.nic.bhopal.mpbse.database.dao;

import in.nic.bhopal.mpbse.database.entities.LoggedUser;

public interface LoggedUserDAO extends BaseDAO<LoggedUser> {
    LoggedUser get();

    void delete();
}
