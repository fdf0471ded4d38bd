/*
 * Adds clearing, listing and lookup by school code of School rows to the BaseDAO contract.
 */
package in.nic.bhopal.mpbse.database.dao;

import in.nic.bhopal.mpbse.database.entities.School;

import java.util.List;

public interface SchoolDAO extends BaseDAO<School> {

    void delete();

    List<School> getAll();

    School get(String schoolCode);
}
