/*
 * Writes, clears and lists SchoolGroupsValid rows, each holding a group name and a numeric group
 * ID, through the given Room database. Inserts use a shared insert-or-replace statement and delete
 * uses a shared whole-table delete, each inside a transaction. getAll runs a fresh query and
 * copies each row straight into the public fields of a new object.
 */
package in.nic.bhopal.mpbse.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.mpbse.database.entities.SchoolGroupsValid;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolGroupValidDAO_Impl implements SchoolGroupValidDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSchoolGroupsValid;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SchoolGroupValidDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchoolGroupsValid = new EntityInsertionAdapter<SchoolGroupsValid>(__db) {
      @Override
      public String createQuery() {
        // GroupName is placeholder 1 and GroupID is placeholder 2, matching this column list. OR
        // REPLACE overwrites a clashing row instead of failing.
        return "INSERT OR REPLACE INTO `SchoolGroupsValid`(`GroupName`,`GroupID`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchoolGroupsValid value) {
        if (value.GroupName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.GroupName);
        }
        // GroupID has no null branch because it is numeric; it is widened to long for bindLong, so
        // an ID of 0 is stored as 0.
        stmt.bindLong(2, value.GroupID);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SchoolGroupsValid";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SchoolGroupsValid obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchoolGroupsValid.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SchoolGroupsValid> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchoolGroupsValid.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // If executeUpdateDelete throws, the transaction ends without being marked successful, so no
    // rows are removed.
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
  public List<SchoolGroupsValid> getAll() {
    final String _sql = "SELECT * FROM SchoolGroupsValid";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("GroupName");
      final int _cursorIndexOfGroupID = _cursor.getColumnIndexOrThrow("GroupID");
      // An empty table gives an empty list.
      final List<SchoolGroupsValid> _result = new ArrayList<SchoolGroupsValid>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchoolGroupsValid _item;
        _item = new SchoolGroupsValid();
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.GroupName = _tmpGroupName;
        final int _tmpGroupID;
        // The value is read as an int and assigned directly to the public GroupID field, with no
        // setter involved.
        _tmpGroupID = _cursor.getInt(_cursorIndexOfGroupID);
        _item.GroupID = _tmpGroupID;
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even if mapping a row throws, so the cursor and query are always freed.
      _cursor.close();
      _statement.release();
    }
  }
}
