/*
 * Adds to the BaseDAO operations for SubjectGroup a no-argument delete, two list reads and a
 * lookup by int.
 */
package in.nic.bhopal.mpbse.database.dao;

import in.nic.bhopal.mpbse.database.entities.SubjectGroup;

import java.util.List;

public interface SubjectGroupDAO extends BaseDAO<SubjectGroup> {
  void delete();

  List<SubjectGroup> getAll();
  List<SubjectGroup> getAllValid();

  SubjectGroup get(int groupcode);

}
