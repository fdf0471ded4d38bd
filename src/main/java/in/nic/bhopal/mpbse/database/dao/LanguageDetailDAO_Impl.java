/*
 * Writes LanguageDetail rows through an INSERT OR REPLACE adapter and clears the table through a
 * shared DELETE statement, both built once in the constructor and run inside transactions. Reads
 * take two shapes. The getAll overloads turn every matching cursor row into a LanguageDetail and
 * return a list that may be empty. The three lookups map only the first row and return null when
 * none matches. Each read binds its arguments by 1-based position into a pooled RoomSQLiteQuery
 * and releases it after closing the cursor.
 */
package in.nic.bhopal.mpbse.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.mpbse.database.entities.LanguageDetail;

import java.util.ArrayList;
import java.util.List;

public final class LanguageDetailDAO_Impl implements LanguageDetailDAO {
  private final RoomDatabase __db;

  /**
   * Reused by both insert overloads; it owns the INSERT text and maps one LanguageDetail onto its
   * five placeholders.
   */
  private final EntityInsertionAdapter<LanguageDetail> __insertionAdapterOfLanguageDetail;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LanguageDetailDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageDetail = new EntityInsertionAdapter<LanguageDetail>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here: classID and languageID are written exactly as given, 0
        // included. When a new row clashes with a stored one on a unique or primary key, OR
        // REPLACE removes the old row and keeps this one, so re-inserting the same data does not
        // fail.
        return "INSERT OR REPLACE INTO `LanguageDetail`(`classID`,`languageID`,`subjectName`,`subjectCode`,`sub_similarity_score`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageDetail value) {
        // Positions follow the column list in createQuery. The two text columns go through
        // bindNull when their value is null, so null fields are stored as SQL NULL.
        stmt.bindLong(1, value.getClassID());
        stmt.bindLong(2, value.getLanguageID());
        if (value.getSubjectName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubjectName());
        }
        if (value.getSubjectCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubjectCode());
        }
        stmt.bindLong(5, value.getSub_similarity_score());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM LanguageDetail";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LanguageDetail entity) {
    __db.beginTransaction();
    // If insert throws, setTransactionSuccessful is never reached and endTransaction in finally
    // rolls the write back.
    try {
      __insertionAdapterOfLanguageDetail.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<LanguageDetail> entities) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any row undoes the rows
      // already inserted by the same call.
      __insertionAdapterOfLanguageDetail.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Borrowed before the transaction and given back in finally after endTransaction, whether or
    // not the delete succeeded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<LanguageDetail> getAll() {
    final String _sql = "SELECT * FROM LanguageDetail";
    // Zero argument slots because the query has no placeholders; without ORDER BY, rows come back
    // in whatever order SQLite returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfLanguageID = _cursor.getColumnIndexOrThrow("languageID");
      final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("subjectName");
      final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
      // The table column is named sub_similarity_score; renaming it on either side makes this
      // lookup throw IllegalArgumentException.
      final int _cursorIndexOfSubSimilarityScore = _cursor.getColumnIndexOrThrow("sub_similarity_score");
      // Capacity comes from getCount; with an empty table the empty list is returned, never null.
      final List<LanguageDetail> _result = new ArrayList<LanguageDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LanguageDetail _item;
        _item = new LanguageDetail();
        _item.setClassID(_cursor.getInt(_cursorIndexOfClassID));
        _item.setLanguageID(_cursor.getInt(_cursorIndexOfLanguageID));
        _item.setSubjectName(_cursor.getString(_cursorIndexOfSubjectName));
        _item.setSubjectCode(_cursor.getString(_cursorIndexOfSubjectCode));
        _item.setSub_similarity_score(_cursor.getInt(_cursorIndexOfSubSimilarityScore));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LanguageDetail> getAll(final int classId, final int languageId) {
    final String _sql = "SELECT * FROM LanguageDetail where classID=? and languageID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    // Arguments bind by position: classId fills the first ? and languageId the second, matching
    // their order in the WHERE clause.
    _argIndex = 2;
    _statement.bindLong(_argIndex, languageId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfLanguageID = _cursor.getColumnIndexOrThrow("languageID");
      final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("subjectName");
      final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
      final int _cursorIndexOfSubSimilarityScore = _cursor.getColumnIndexOrThrow("sub_similarity_score");
      final List<LanguageDetail> _result = new ArrayList<LanguageDetail>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LanguageDetail _item;
        _item = new LanguageDetail();
        _item.setClassID(_cursor.getInt(_cursorIndexOfClassID));
        _item.setLanguageID(_cursor.getInt(_cursorIndexOfLanguageID));
        _item.setSubjectName(_cursor.getString(_cursorIndexOfSubjectName));
        _item.setSubjectCode(_cursor.getString(_cursorIndexOfSubjectCode));
        _item.setSub_similarity_score(_cursor.getInt(_cursorIndexOfSubSimilarityScore));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LanguageDetail get(final int classId, final int languageId, final String subjectCode) {
    final String _sql = "SELECT * FROM LanguageDetail where classID=? and languageID=? and subjectCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, languageId);
    _argIndex = 3;
    // A null subjectCode binds SQL NULL, and subjectCode=NULL never matches, so the method then
    // returns null even if rows with a NULL code exist.
    if (subjectCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfLanguageID = _cursor.getColumnIndexOrThrow("languageID");
      final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("subjectName");
      final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
      final int _cursorIndexOfSubSimilarityScore = _cursor.getColumnIndexOrThrow("sub_similarity_score");
      final LanguageDetail _result;
      // Only the first row is read and any further matches are ignored; with no match the result
      // is null, not an empty object.
      if(_cursor.moveToFirst()) {
        _result = new LanguageDetail();
        _result.setClassID(_cursor.getInt(_cursorIndexOfClassID));
        _result.setLanguageID(_cursor.getInt(_cursorIndexOfLanguageID));
        _result.setSubjectName(_cursor.getString(_cursorIndexOfSubjectName));
        _result.setSubjectCode(_cursor.getString(_cursorIndexOfSubjectCode));
        _result.setSub_similarity_score(_cursor.getInt(_cursorIndexOfSubSimilarityScore));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LanguageDetail get(final String subjectCode) {
    // Filters only on subjectCode, so the same code under several classes or languages can match
    // many rows. With no ORDER BY, which row moveToFirst maps is left to SQLite.
    final String _sql = "SELECT * FROM LanguageDetail where subjectCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subjectCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfLanguageID = _cursor.getColumnIndexOrThrow("languageID");
      final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("subjectName");
      final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
      final int _cursorIndexOfSubSimilarityScore = _cursor.getColumnIndexOrThrow("sub_similarity_score");
      final LanguageDetail _result;
      if(_cursor.moveToFirst()) {
        _result = new LanguageDetail();
        _result.setClassID(_cursor.getInt(_cursorIndexOfClassID));
        _result.setLanguageID(_cursor.getInt(_cursorIndexOfLanguageID));
        _result.setSubjectName(_cursor.getString(_cursorIndexOfSubjectName));
        _result.setSubjectCode(_cursor.getString(_cursorIndexOfSubjectCode));
        _result.setSub_similarity_score(_cursor.getInt(_cursorIndexOfSubSimilarityScore));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LanguageDetail getByLanguageId(final int languageId) {
    // Same single-row rule as the other lookups: when several subjects share a languageID, only
    // the first row returned is mapped, and an unknown id gives null.
    final String _sql = "SELECT * FROM LanguageDetail where languageID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfClassID = _cursor.getColumnIndexOrThrow("classID");
      final int _cursorIndexOfLanguageID = _cursor.getColumnIndexOrThrow("languageID");
      final int _cursorIndexOfSubjectName = _cursor.getColumnIndexOrThrow("subjectName");
      final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
      final int _cursorIndexOfSubSimilarityScore = _cursor.getColumnIndexOrThrow("sub_similarity_score");
      final LanguageDetail _result;
      if(_cursor.moveToFirst()) {
        _result = new LanguageDetail();
        _result.setClassID(_cursor.getInt(_cursorIndexOfClassID));
        _result.setLanguageID(_cursor.getInt(_cursorIndexOfLanguageID));
        _result.setSubjectName(_cursor.getString(_cursorIndexOfSubjectName));
        _result.setSubjectCode(_cursor.getString(_cursorIndexOfSubjectCode));
        _result.setSub_similarity_score(_cursor.getInt(_cursorIndexOfSubSimilarityScore));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query goes back, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
