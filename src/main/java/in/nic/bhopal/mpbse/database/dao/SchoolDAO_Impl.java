/*
 * Stores, clears and reads School rows through the Room database passed to the constructor. The
 * constructor builds two reusable statements on that database: an insert-or-replace over six text
 * columns and a delete of the whole table. The insert and delete methods run these inside a
 * transaction. getAll and get each build a one-off query, copy its cursor rows into new School
 * objects, and free the cursor and query before returning. Apart from those two statements the
 * class keeps no state, and the constructor must finish before any other method runs.
 */
package in.nic.bhopal.mpbse.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.mpbse.database.entities.School;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields use the raw EntityInsertionAdapter type, so calls on them would otherwise
 * raise unchecked warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolDAO_Impl implements SchoolDAO {
  // Every statement, query and transaction in this class runs against this one database.
  private final RoomDatabase __db;

  // Binds a School into the insert statement and serves both insert overloads.
  private final EntityInsertionAdapter __insertionAdapterOfSchool;

  // Shared DELETE statement. Each acquire must be paired with a release so a later delete call can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SchoolDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchool = new EntityInsertionAdapter<School>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that collides with a stored row on a primary key or unique
        // constraint deletes that row and is then written, so re-inserting a stored school
        // overwrites it instead of failing. The column list fixes the order that bind must follow.
        return "INSERT OR REPLACE INTO `School`(`schoolID`,`blockCode`,`districtID`,`districtName`,`blockName`,`schoolName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, School value) {
        // Placeholder positions start at 1 and follow the column list: 1 is schoolID and 6 is
        // schoolName. Only non-null values reach bindString; a null getter result is written as
        // SQL NULL.
        if (value.getSchoolID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSchoolID());
        }
        if (value.getBlockCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBlockCode());
        }
        if (value.getDistrictID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDistrictID());
        }
        if (value.getDistrictName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistrictName());
        }
        if (value.getBlockName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBlockName());
        }
        if (value.getSchoolName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSchoolName());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every School row is removed.
        final String _query = "DELETE FROM School";
        return _query;
      }
    };
  }

  @Override
  public void insert(final School obj) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchool.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<School> list) {
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure part way through leaves none of its
      // rows written. An empty list writes nothing and still commits.
      __insertionAdapterOfSchool.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction opens and released only after it ends, so
    // it is not handed to another caller while still in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that this returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<School> getAll() {
    final String _sql = "SELECT * FROM School";
    // The second argument is the count of bind arguments, which is zero because this query has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks one of these
      // columns, and it does so before any row is read.
      final int _cursorIndexOfSchoolID = _cursor.getColumnIndexOrThrow("schoolID");
      final int _cursorIndexOfBlockCode = _cursor.getColumnIndexOrThrow("blockCode");
      final int _cursorIndexOfDistrictID = _cursor.getColumnIndexOrThrow("districtID");
      final int _cursorIndexOfDistrictName = _cursor.getColumnIndexOrThrow("districtName");
      final int _cursorIndexOfBlockName = _cursor.getColumnIndexOrThrow("blockName");
      final int _cursorIndexOfSchoolName = _cursor.getColumnIndexOrThrow("schoolName");
      // The list is sized to the row count up front. An empty table gives an empty list, never
      // null.
      final List<School> _result = new ArrayList<School>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final School _item;
        _item = new School();
        final String _tmpSchoolID;
        // getString returns null for a NULL column, so a field that insert stored as NULL comes
        // back as null.
        _tmpSchoolID = _cursor.getString(_cursorIndexOfSchoolID);
        _item.setSchoolID(_tmpSchoolID);
        final String _tmpBlockCode;
        _tmpBlockCode = _cursor.getString(_cursorIndexOfBlockCode);
        _item.setBlockCode(_tmpBlockCode);
        final String _tmpDistrictID;
        _tmpDistrictID = _cursor.getString(_cursorIndexOfDistrictID);
        _item.setDistrictID(_tmpDistrictID);
        final String _tmpDistrictName;
        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        _item.setDistrictName(_tmpDistrictName);
        final String _tmpBlockName;
        _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
        _item.setBlockName(_tmpBlockName);
        final String _tmpSchoolName;
        _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        _item.setSchoolName(_tmpSchoolName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // These run even when reading throws, closing the cursor and releasing the query object so
      // it can be reused.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public School get(final String schoolID) {
    final String _sql = "SELECT * FROM School where schoolID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null schoolID is bound as NULL. Because schoolID=NULL is never true in SQL, get(null)
    // finds no row and returns null.
    if (schoolID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schoolID);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSchoolID = _cursor.getColumnIndexOrThrow("schoolID");
      final int _cursorIndexOfBlockCode = _cursor.getColumnIndexOrThrow("blockCode");
      final int _cursorIndexOfDistrictID = _cursor.getColumnIndexOrThrow("districtID");
      final int _cursorIndexOfDistrictName = _cursor.getColumnIndexOrThrow("districtName");
      final int _cursorIndexOfBlockName = _cursor.getColumnIndexOrThrow("blockName");
      final int _cursorIndexOfSchoolName = _cursor.getColumnIndexOrThrow("schoolName");
      final School _result;
      // Only the first row is read. For example, get("S1") with no stored row makes moveToFirst
      // return false, so the method returns null and callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new School();
        final String _tmpSchoolID;
        _tmpSchoolID = _cursor.getString(_cursorIndexOfSchoolID);
        _result.setSchoolID(_tmpSchoolID);
        final String _tmpBlockCode;
        _tmpBlockCode = _cursor.getString(_cursorIndexOfBlockCode);
        _result.setBlockCode(_tmpBlockCode);
        final String _tmpDistrictID;
        _tmpDistrictID = _cursor.getString(_cursorIndexOfDistrictID);
        _result.setDistrictID(_tmpDistrictID);
        final String _tmpDistrictName;
        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        _result.setDistrictName(_tmpDistrictName);
        final String _tmpBlockName;
        _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
        _result.setBlockName(_tmpBlockName);
        final String _tmpSchoolName;
        _tmpSchoolName = _cursor.getString(_cursorIndexOfSchoolName);
        _result.setSchoolName(_tmpSchoolName);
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
