/*
 * Declares Room queries over SubjectGroupMappingPartWise rows, which tie a group code, a part id
 * and a subject code together. Lookups narrow step by step: by group, then group and part, then
 * all three, while insertion comes from BaseDAO.
 */
package in.nic.bhopal.mpbse.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.mpbse.database.entities.SubjectGroupMappingPartWise;

import java.util.List;

@Dao
public interface SubjectGroupMappingDAO extends BaseDAO<SubjectGroupMappingPartWise> {

    @Query("DELETE FROM SubjectGroupMappingPartWise")
    void delete();

    @Query("SELECT * FROM SubjectGroupMappingPartWise where groupCode=:code")
    List<SubjectGroupMappingPartWise> getAll(int code);

    /**
     * DISTINCT lists each part id once, even when several subjects in the group map to it.
     */
    @Query("SELECT distinct partID FROM SubjectGroupMappingPartWise where groupCode=:code")
    List<Integer> getParts(int code);

    @Query("SELECT * FROM SubjectGroupMappingPartWise where groupCode=:code and partID=:partId")
    List<SubjectGroupMappingPartWise> getAll(int code, int partId);

    /**
     * Returns a single mapping, or null when no row matches.
     */
    @Query("SELECT * FROM SubjectGroupMappingPartWise where groupCode=:groupCode and partID=:partId and subjectCode=:subjectCode")
    SubjectGroupMappingPartWise get(int groupCode, int partId, int subjectCode);
}
