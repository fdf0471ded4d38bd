/*
 * Access to DDL rows grouped by ddlid: clear the table, list all rows or one group, fetch one key,
 * or filter a group by a key list.
 */
package in.nic.bhopal.mpbse.database.dao;

import in.nic.bhopal.mpbse.database.entities.DDL;

import java.util.List;

public interface DDLDAO extends BaseDAO<DDL> {

    public void delete();

    public List<DDL> getAll();

    public List<DDL> getAll(int did);

    public DDL get(int did, int key);

    public List<DDL> getClasses(int did, List<Integer> keys);

    public List<DDL> getMediums(int did, List<Integer> keys);
}
