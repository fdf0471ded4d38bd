/*
 * Adds clearing, listing and id lookup of Medium rows to the BaseDAO contract.
 */
package in.nic.bhopal.mpbse.database.dao;

import in.nic.bhopal.mpbse.database.entities.Medium;

import java.util.List;

public interface MediumDAO extends BaseDAO<Medium> {

    void delete();

    List<Medium> getAll();

    Medium get(int mediumId);

}
