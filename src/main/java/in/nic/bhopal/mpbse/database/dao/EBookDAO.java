package in.nic.bhopal.mpbse.database.dao;

import in.nic.bhopal.mpbse.database.entities.student.EBook;

import java.util.List;

/**
 * E-book queries, by class id or by subject code. getAll takes the code as a string.
 */
public interface EBookDAO extends BaseDAO<EBook> {

    public void delete();

    public List<EBook> get(int classId);

    public List<EBook> getAll(String subjectCode);
}
