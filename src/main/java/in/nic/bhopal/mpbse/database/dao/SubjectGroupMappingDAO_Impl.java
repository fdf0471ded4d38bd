/*
 * Stores and reads SubjectGroupMappingPartWise rows in SQLite through Room's RoomDatabase. Inserts
 * use one adapter whose statement replaces conflicting rows, delete clears the table through a
 * reusable shared statement, and each read binds its arguments in order, runs a query and copies
 * the cursor's columns into new objects or Integers. Writes run in their own transactions that
 * commit only when no exception escapes. Each read closes its cursor and releases its query object
 * in a finally block.
 */
package in.nic.bhopal.mpbse.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.mpbse.database.entities.SubjectGroupMappingPartWise;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectGroupMappingDAO_Impl implements SubjectGroupMappingDAO {
  private final RoomDatabase __db;

  // Holds the compiled INSERT and binds one mapping per execution; both insert overloads share it.
  private final EntityInsertionAdapter __insertionAdapterOfSubjectGroupMappingPartWise;

  // Reusable DELETE statement; it is acquired for each delete() call and released afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SubjectGroupMappingDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubjectGroupMappingPartWise = new EntityInsertionAdapter<SubjectGroupMappingPartWise>(__db) {
          @Override
          public String createQuery() {
            // Bind indexes follow this column order: 1 partID, 2 subjectCode, 3 groupCode. OR
            // REPLACE overwrites a conflicting row instead of failing.
            return "INSERT OR REPLACE INTO `SubjectGroupMappingPartWise`(`partID`,`subjectCode`,`groupCode`) VALUES (?,?,?)";
          }

          @Override
          public void bind(SupportSQLiteStatement stmt, SubjectGroupMappingPartWise value) {
            stmt.bindLong(1, value.getPartID());
            // A null subjectCode is stored as SQL NULL through bindNull rather than being passed
            // to bindString.
            if (value.getSubjectCode() == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindString(2, value.getSubjectCode());
            }
            stmt.bindLong(3, value.getGroupCode());
          }
        };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
          @Override
          public String createQuery() {
            final String _query = "DELETE FROM SubjectGroupMappingPartWise";
            return _query;
          }
        };
  }

  @Override
  public void insert(final SubjectGroupMappingPartWise model) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubjectGroupMappingPartWise.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SubjectGroupMappingPartWise> models) {
    // All elements share one transaction, so if any row fails, the rows before it are rolled back
    // as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubjectGroupMappingPartWise.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is released in finally after the transaction ends, so it is returned whether
    // the delete succeeds or throws.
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
  public List<SubjectGroupMappingPartWise> getAll(int code) {
    // Returns every mapping for one group across all parts; no match gives an empty list.
    final String _sql = "SELECT * FROM SubjectGroupMappingPartWise where groupCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, code);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPartID = _cursor.getColumnIndexOrThrow("partID");
      final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
      final int _cursorIndexOfGroupCode = _cursor.getColumnIndexOrThrow("groupCode");
      final List<SubjectGroupMappingPartWise> _result = new ArrayList<SubjectGroupMappingPartWise>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubjectGroupMappingPartWise _item;
        _item = new SubjectGroupMappingPartWise();
        final int _tmpPartID;
        _tmpPartID = _cursor.getInt(_cursorIndexOfPartID);
        _item.setPartID(_tmpPartID);
        final String _tmpSubjectCode;
        _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
        _item.setSubjectCode(_tmpSubjectCode);
        final int _tmpGroupCode;
        _tmpGroupCode = _cursor.getInt(_cursorIndexOfGroupCode);
        _item.setGroupCode(_tmpGroupCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getParts(int code) {
    // Only one column is selected, so each value is read from cursor index 0 and no column lookup
    // by name is needed.
    final String _sql = "SELECT distinct partID FROM SubjectGroupMappingPartWise where groupCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, code);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL partID becomes a null element rather than 0, so callers that unbox the list must
        // allow for it.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubjectGroupMappingPartWise> getAll(int code, int partId) {
    // Placeholders are bound in the order they appear: 1 is the group code and 2 is the part id.
    final String _sql = "SELECT * FROM SubjectGroupMappingPartWise where groupCode=? and partID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, code);
    _argIndex = 2;
    _statement.bindLong(_argIndex, partId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPartID = _cursor.getColumnIndexOrThrow("partID");
      final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
      final int _cursorIndexOfGroupCode = _cursor.getColumnIndexOrThrow("groupCode");
      final List<SubjectGroupMappingPartWise> _result = new ArrayList<SubjectGroupMappingPartWise>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubjectGroupMappingPartWise _item;
        _item = new SubjectGroupMappingPartWise();
        final int _tmpPartID;
        _tmpPartID = _cursor.getInt(_cursorIndexOfPartID);
        _item.setPartID(_tmpPartID);
        final String _tmpSubjectCode;
        _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
        _item.setSubjectCode(_tmpSubjectCode);
        final int _tmpGroupCode;
        _tmpGroupCode = _cursor.getInt(_cursorIndexOfGroupCode);
        _item.setGroupCode(_tmpGroupCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SubjectGroupMappingPartWise get(int groupCode, int partId, int subjectCode) {
    // Bound left to right: 1 groupCode, 2 partId, 3 subjectCode.
    final String _sql = "SELECT * FROM SubjectGroupMappingPartWise where groupCode=? and partID=? and subjectCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupCode);
    _argIndex = 2;
    _statement.bindLong(_argIndex, partId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, subjectCode);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfPartID = _cursor.getColumnIndexOrThrow("partID");
      final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
      final int _cursorIndexOfGroupCode = _cursor.getColumnIndexOrThrow("groupCode");
      final SubjectGroupMappingPartWise _result;
      // Only the first matching row is mapped and any others are ignored; no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new SubjectGroupMappingPartWise();
        final int _tmpPartID;
        _tmpPartID = _cursor.getInt(_cursorIndexOfPartID);
        _result.setPartID(_tmpPartID);
        final String _tmpSubjectCode;
        _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
        _result.setSubjectCode(_tmpSubjectCode);
        final int _tmpGroupCode;
        _tmpGroupCode = _cursor.getInt(_cursorIndexOfGroupCode);
        _result.setGroupCode(_tmpGroupCode);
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
