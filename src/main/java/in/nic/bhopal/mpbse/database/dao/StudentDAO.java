/*
 * Contract to clear, list and look up Student rows by enrollNo and dob.
 */
package in.nic.bhopal.mpbse.database.dao;

import in.nic.bhopal.mpbse.database.entities.Student;

import java.util.List;

public interface StudentDAO extends BaseDAO<Student> {

    void delete();

    List<Student> getAll();

    Student get(String enrollNo, String dob);
}
