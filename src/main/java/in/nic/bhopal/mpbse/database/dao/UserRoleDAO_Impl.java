/*
 * Reads and writes user roles in the UserRole table, each a lowered role name with a numeric
 * roleId. The constructor prepares an INSERT OR REPLACE adapter and a shared DELETE, which the
 * insert and delete methods run inside transactions that roll back when the write throws. getAll
 * maps every row into a list, and get maps the row with a given roleId or returns null.
 */
package in.nic.bhopal.mpbse.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.mpbse.database.entities.UserRole;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UserRoleDAO_Impl implements UserRoleDAO{
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserRole> __insertionAdapterOfUserRole;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UserRoleDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserRole = new EntityInsertionAdapter<UserRole>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is loweredRoleName and 2 is roleId, matching the bind order below; a row
        // that clashes on a key overwrites the stored one.
        return "INSERT OR REPLACE INTO `UserRole`(`loweredRoleName`,`roleId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserRole value) {
        // The name may be null and is then bound as NULL; roleId is a primitive and is bound
        // directly.
        if (value.getLoweredRoleName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLoweredRoleName());
        }
        stmt.bindLong(2, value.getRoleId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserRole";
        return _query;
      }
    };
  }

  @Override
  public void insert(UserRole data) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRole.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<UserRole> data) {
    // All roles in the list commit together or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserRole.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is released in finally after the transaction ends, so the next delete can
    // reuse it.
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
  public List<UserRole> getAll() {
    final String _sql = "SELECT * FROM UserRole";
    // No arguments are bound; the pooled query is released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLoweredRoleName = _cursor.getColumnIndexOrThrow("loweredRoleName");
      final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("roleId");
      final List<UserRole> _result = new ArrayList<UserRole>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserRole _item;
        _item = new in.nic.bhopal.mpbse.database.entities.UserRole();
        final String _tmpLoweredRoleName;
        _tmpLoweredRoleName = _cursor.getString(_cursorIndexOfLoweredRoleName);
        _item.setLoweredRoleName(_tmpLoweredRoleName);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        _item.setRoleId(_tmpRoleId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserRole get(int roleId) {
    final String _sql = "SELECT * FROM UserRole where roleId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roleId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLoweredRoleName = _cursor.getColumnIndexOrThrow("loweredRoleName");
      final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("roleId");
      final UserRole _result;
      // When no row has the requested roleId, moveToFirst is false and the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new in.nic.bhopal.mpbse.database.entities.UserRole();
        final String _tmpLoweredRoleName;
        _tmpLoweredRoleName = _cursor.getString(_cursorIndexOfLoweredRoleName);
        _result.setLoweredRoleName(_tmpLoweredRoleName);
        final int _tmpRoleId;
        _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
        _result.setRoleId(_tmpRoleId);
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
