/*
 * Declares Room queries on the VideoLecture table to list every lecture, fetch one by id, and
 * delete them all.
 */
package in.nic.bhopal.mpbse.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.mpbse.database.entities.student.VideoLecture;

import java.util.List;

@Dao
public interface VideoLectureDAO extends BaseDAO<VideoLecture> {

    @Query("SELECT * FROM VideoLecture")
    List<VideoLecture> getAll();

    @Query("DELETE FROM VideoLecture")
    void delete();

    @Query("SELECT * FROM VideoLecture where id=:videoId")
    VideoLecture get(int videoId);
}
