/*
 * Reads and clears the AppGallery table; inserts come from BaseDAO, and AppGalleryDAO_Impl runs
 * each query.
 */
package in.nic.bhopal.mpbse.appgallery;

import androidx.room.Dao;
import androidx.room.Query;

import in.nic.bhopal.mpbse.database.dao.BaseDAO;

import java.util.List;

@Dao
public interface AppGalleryDAO extends BaseDAO<AppGallery> {
    @Query("SELECT * FROM AppGallery")
    List<AppGallery> get();

    @Query("DELETE FROM AppGallery")
    void delete();

}
