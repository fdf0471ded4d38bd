package in.nic.bhopal.mpbse.database.dao;

import in.nic.bhopal.mpbse.database.entities.Subject;

import java.util.List;

/**
 * Lookups for Subject rows by class, by group, or by a set of either.
 */
public interface SubjectDAO extends BaseDAO<Subject> {

    void delete();

    List<Subject> getAll();

    List<Subject> getAll(int classID);

    List<Subject> getVocationalSubject(int classID);

    List<Subject> getAll(int groupCode, int partId);

    /**
     * Takes several part IDs for one group; the list is expected to be non-null.
     */
    List<Subject> getAll(int groupCode, List<Integer> partIds);

    List<Subject> getAll(int[] groupCodes);

    Subject get(int subID);

    /**
     * Looks a subject up by its code string instead of its numeric id.
     */
    Subject getBySujCode(String sujCode);
}
