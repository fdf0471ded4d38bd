/*
 * Reads and writes EBook rows through Room's database API. The constructor builds an INSERT OR
 * REPLACE adapter and a shared DELETE statement once, and each write runs inside a transaction
 * that commits only if setTransactionSuccessful is reached. The two readers bind one argument into
 * a pooled query, walk the cursor and copy each column into a new EBook per row. Cursors are
 * closed and pooled queries released in finally blocks, so this also happens when mapping throws.
 */
package in.nic.bhopal.mpbse.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.mpbse.database.entities.student.EBook;

import java.util.ArrayList;
import java.util.List;

public final class EBookDAO_Impl implements EBookDAO {
  private final RoomDatabase __db;

  /**
   * Reused by both insert overloads; it supplies the INSERT text and binds one EBook's fields per
   * row.
   */
  private final EntityInsertionAdapter<EBook> __insertionAdapterOfEBook;

  /**
   * Shared statement for the table-wide delete; delete() borrows it with acquire and has to hand
   * it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public EBookDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEBook = new EntityInsertionAdapter<EBook>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so an EBook whose id was never set is written
        // without one; for an INTEGER PRIMARY KEY column SQLite then assigns a fresh rowid. OR
        // REPLACE makes a row that clashes on a key replace the stored one instead of failing.
        return "INSERT OR REPLACE INTO `EBook`(`id`,`classId`,`subjectCode`,`chapterName`,`chapterId`,`publisharId`,`title`,`midium`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EBook value) {
        // Placeholders are 1-based and follow the column list in createQuery, so reordering either
        // side moves values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getClassId());
        // The two string fields are null-checked so a missing subject code or chapter name is
        // stored as SQL NULL; the int fields need no such branch.
        if (value.getSubjectCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubjectCode());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChapterName());
        }
        stmt.bindLong(5, value.getChapterId());
        stmt.bindLong(6, value.getPublisharId());
        stmt.bindLong(7, value.getTitle());
        stmt.bindLong(8, value.getMidium());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM EBook";
        return _query;
      }
    };
  }

  @Override
  public void insert(final EBook entity) {
    // endTransaction in finally runs whether insert succeeds or throws; on a throw
    // setTransactionSuccessful is skipped and the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEBook.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<EBook> entities) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so if any row fails, none of this call's rows stay
      // written.
      __insertionAdapterOfEBook.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement is returned even when the delete throws.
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
  public List<EBook> getAll(final String subjectCode) {
    // A null subjectCode is bound as NULL, and subjectCode=NULL is never true in SQL, so the
    // result is then an empty list, not the rows whose code is NULL.
    final String _sql = "SELECT * FROM EBook where subjectCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subjectCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are resolved by name once before the loop; a missing column makes
      // getColumnIndexOrThrow throw IllegalArgumentException rather than read the wrong data.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
      final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
      final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapterName");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterId");
      final int _cursorIndexOfPublisharId = _cursor.getColumnIndexOrThrow("publisharId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfMidium = _cursor.getColumnIndexOrThrow("midium");
      // Sized from the row count so the list does not regrow; with no matches the empty list is
      // returned, never null.
      final List<EBook> _result = new ArrayList<EBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EBook _item;
        _item = new EBook();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setClassId(_cursor.getInt(_cursorIndexOfClassId));
        _item.setSubjectCode(_cursor.getString(_cursorIndexOfSubjectCode));
        _item.setChapterName(_cursor.getString(_cursorIndexOfChapterName));
        _item.setChapterId(_cursor.getInt(_cursorIndexOfChapterId));
        _item.setPublisharId(_cursor.getInt(_cursorIndexOfPublisharId));
        _item.setTitle(_cursor.getInt(_cursorIndexOfTitle));
        _item.setMidium(_cursor.getInt(_cursorIndexOfMidium));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EBook> get(final int classId) {
    // Returns every book of the class, in no particular order; an unknown classId gives an
    // empty list.
    final String _sql = "SELECT * FROM EBook where classId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // classId is a primitive int, so unlike getAll there is no NULL binding branch.
    _statement.bindLong(_argIndex, classId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
      final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
      final int _cursorIndexOfChapterName = _cursor.getColumnIndexOrThrow("chapterName");
      final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapterId");
      final int _cursorIndexOfPublisharId = _cursor.getColumnIndexOrThrow("publisharId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfMidium = _cursor.getColumnIndexOrThrow("midium");
      final List<EBook> _result = new ArrayList<EBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EBook _item;
        _item = new EBook();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setClassId(_cursor.getInt(_cursorIndexOfClassId));
        _item.setSubjectCode(_cursor.getString(_cursorIndexOfSubjectCode));
        _item.setChapterName(_cursor.getString(_cursorIndexOfChapterName));
        _item.setChapterId(_cursor.getInt(_cursorIndexOfChapterId));
        _item.setPublisharId(_cursor.getInt(_cursorIndexOfPublisharId));
        _item.setTitle(_cursor.getInt(_cursorIndexOfTitle));
        _item.setMidium(_cursor.getInt(_cursorIndexOfMidium));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
