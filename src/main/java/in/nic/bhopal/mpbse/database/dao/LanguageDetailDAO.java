/*
 * Declares the LanguageDetail queries: clearing the table, listing all rows or those of one class
 * and language, and three single-row lookups. Insert methods come from BaseDAO.
 */
package in.nic.bhopal.mpbse.database.dao;

import in.nic.bhopal.mpbse.database.entities.LanguageDetail;

import java.util.List;

public interface LanguageDetailDAO extends BaseDAO<LanguageDetail> {

    void delete();

    List<LanguageDetail> getAll();

    List<LanguageDetail> getAll(int classId, int languageId);

    LanguageDetail get(int classId, int languageId, String subjectCode);

    LanguageDetail get(String subjectCode);

    LanguageDetail getByLanguageId(int languageId);
}
