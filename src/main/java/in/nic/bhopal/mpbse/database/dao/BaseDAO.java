/*
 * Insert contract shared by table DAOs: one row or a list.
 */
package in.nic.bhopal.mpbse.database.dao;

import java.util.List;

public interface BaseDAO<T> {

    void insert(T data);

    void insert(List<T> data);
}
