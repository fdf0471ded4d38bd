/*
 * Stores and reads VideoLecture rows in one Room table. Writes go through an insertion adapter
 * that issues INSERT OR REPLACE, clearing the table goes through a reusable DELETE statement, and
 * the two reads copy cursor columns one by one onto a new VideoLecture. Each write runs in its own
 * transaction on the shared RoomDatabase and commits only when setTransactionSuccessful is
 * reached, so an exception leaves the table unchanged. Reads and the delete hand their statement
 * back in a finally block, so nothing stays held after an error.
 */
package in.nic.bhopal.mpbse.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.mpbse.database.entities.student.VideoLecture;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class VideoLectureDAO_Impl implements VideoLectureDAO {
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by both insert overloads; it owns the INSERT text and
   * the binding of a VideoLecture onto it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfVideoLecture;

  /**
   * Reusable statement for clearing the table, taken with acquire and returned with release around
   * each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public VideoLectureDAO_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfVideoLecture = new EntityInsertionAdapter<VideoLecture>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the database assigns the key. A nonzero id
        // such as 7 is written as 7 and, through OR REPLACE, overwrites any row already holding id
        // 7.
        return "INSERT OR REPLACE INTO `VideoLecture`(`id`,`classId`,`subjectCode`,`rating`,`linkUrl`,`chapterName`,`details`,`chapterId`,`title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoLecture value) {
        // Parameter positions 1 to 9 follow the column list in the INSERT text. Reordering either
        // side without the other would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getClassId());
        // Each String field is checked first and bound as SQL NULL when null, so a missing value
        // stays NULL in the table and reads back as null.
        if (value.getSubjectCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubjectCode());
        }
        stmt.bindLong(4, value.getRating());
        if (value.getLinkUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLinkUrl());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChapterName());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDetails());
        }
        stmt.bindLong(8, value.getChapterId());
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so executing it removes every row of VideoLecture.
        String _query = "DELETE FROM VideoLecture";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VideoLecture data) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    db.beginTransaction();
    try {
      __insertionAdapterOfVideoLecture.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<VideoLecture> data) {
    db.beginTransaction();
    try {
      // All items go into one transaction. Either the whole list is stored or, if any item fails,
      // none of it is; an empty list commits nothing.
      __insertionAdapterOfVideoLecture.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    db.beginTransaction();
    try {
      // The count of removed rows is returned here but not used; an already empty table is not an
      // error.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<VideoLecture> getAll() {
    final String _sql = "SELECT * FROM VideoLecture";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      // Column positions are looked up once before the loop. getColumnIndexOrThrow throws if the
      // table lacks a column, which stops the read before any row is built.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
      final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
      final int _cursorIndexOfLinkUrl = _cursor.getColumnIndexOrThrow("linkUrl");
      final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapterName");
      final int _cursorIndexOfDetails = _cursor.getColumnIndexOrThrow("details");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      // Sized from the cursor's row count; an empty table yields an empty list, never null.
      final List<VideoLecture> _result = new ArrayList<VideoLecture>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoLecture _item;
        _item = new VideoLecture();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final String _tmpSubjectCode;
        // String columns holding NULL come back as null and are set on the item as they are.
        _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
        _item.setSubjectCode(_tmpSubjectCode);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final String _tmpLinkUrl;
        _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        _item.setLinkUrl(_tmpLinkUrl);
        final String _tmpChapterName;
        _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        _item.setChapterName(_tmpChapterName);
        final String _tmpDetails;
        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        _item.setDetails(_tmpDetails);
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        _item.setChapterId(_tmpChapterId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs whether mapping succeeds or throws: the cursor is closed and the query object
      // released for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VideoLecture get(final int videoId) {
    // The id is the primary key, so at most one row matches.
    final String _sql = "SELECT * FROM VideoLecture where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
      final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
      final int _cursorIndexOfLinkUrl = _cursor.getColumnIndexOrThrow("linkUrl");
      final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapterName");
      final int _cursorIndexOfDetails = _cursor.getColumnIndexOrThrow("details");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final VideoLecture _result;
      // Only the first row is read. When no row has the given id, moveToFirst is false and the
      // method returns null, which callers must handle.
      if(_cursor.moveToFirst()) {
        _result = new VideoLecture();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _result.setClassId(_tmpClassId);
        final String _tmpSubjectCode;
        _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
        _result.setSubjectCode(_tmpSubjectCode);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        _result.setRating(_tmpRating);
        final String _tmpLinkUrl;
        _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
        _result.setLinkUrl(_tmpLinkUrl);
        final String _tmpChapterName;
        _tmpChapterName = _cursor.getString(_cursorIndexOfChapterName);
        _result.setChapterName(_tmpChapterName);
        final String _tmpDetails;
        _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        _result.setDetails(_tmpDetails);
        final int _tmpChapterId;
        _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
        _result.setChapterId(_tmpChapterId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
