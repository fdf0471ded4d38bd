/*
 * Implements DDLDAO on the DDL table, whose rows carry ddlid, id, ddlkey, ddlValue and ddlName.
 * The queries treat ddlid as a group selector and ddlkey as a key within that group. Writes use an
 * INSERT OR REPLACE adapter and a shared DELETE statement, each in its own transaction that rolls
 * back if the step throws. Reads bind their arguments into a pooled query and map every cursor row
 * into a DDL through its setters, then close the cursor and release the query in finally.
 * getClasses and getMediums build their SQL at call time because the IN list grows with the number
 * of keys.
 */
package in.nic.bhopal.mpbse.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.mpbse.database.entities.DDL;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DDLDAO_Impl implements DDLDAO {
  private final RoomDatabase __db;

  /**
   * Binds each DDL into the INSERT OR REPLACE below. A row that conflicts with a stored one on a
   * unique key overwrites it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDDL;

  /**
   * Shared DELETE statement. delete acquires it and releases it afterwards so it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DDLDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDDL = new EntityInsertionAdapter<DDL>(__db) {
      @Override
      public String createQuery() {
        // The five columns map to bind positions 1 to 5 in bind, in this order. ddlid, id and
        // ddlkey go in as longs, and the two strings go in as text or NULL.
        return "INSERT OR REPLACE INTO `DDL`(`ddlid`,`id`,`ddlkey`,`ddlValue`,`ddlName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DDL value) {
        stmt.bindLong(1, value.getDdlid());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getDdlkey());
        // Null strings are bound with bindNull rather than passed to bindString.
        if (value.getDdlValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDdlValue());
        }
        if (value.getDdlName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDdlName());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DDL";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DDL data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDDL.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<DDL> data) {
    // The whole list uses one transaction. A failure on any row rolls back the rows inserted
    // before it, so the table never keeps part of a batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDDL.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired outside the transaction and released in finally after the
    // transaction ends. It therefore returns to the shared slot even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows of all ddlid groups at once.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<DDL> getAll() {
    final String _sql = "SELECT * FROM DDL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Returns every row of every group, in whatever order SQLite returns them, since there is no
    // ORDER BY.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Positions are resolved once, before the loop. A column missing from the result throws
      // IllegalArgumentException.
      final int _cursorIndexOfDdlid = _cursor.getColumnIndexOrThrow("ddlid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDdlkey = _cursor.getColumnIndexOrThrow("ddlkey");
      final int _cursorIndexOfDdlValue = _cursor.getColumnIndexOrThrow("ddlValue");
      final int _cursorIndexOfDdlName = _cursor.getColumnIndexOrThrow("ddlName");
      // An empty table yields an empty list, not null.
      final List<DDL> _result = new ArrayList<DDL>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DDL _item;
        _item = new DDL();
        final int _tmpDdlid;
        _tmpDdlid = _cursor.getInt(_cursorIndexOfDdlid);
        _item.setDdlid(_tmpDdlid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDdlkey;
        _tmpDdlkey = _cursor.getInt(_cursorIndexOfDdlkey);
        _item.setDdlkey(_tmpDdlkey);
        final String _tmpDdlValue;
        _tmpDdlValue = _cursor.getString(_cursorIndexOfDdlValue);
        _item.setDdlValue(_tmpDdlValue);
        final String _tmpDdlName;
        _tmpDdlName = _cursor.getString(_cursorIndexOfDdlName);
        _item.setDdlName(_tmpDdlName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DDL> getAll(final int did) {
    // Returns only the rows of one group. For example, did 3 fills the placeholder and returns
    // every row whose ddlid is 3, or an empty list if there are none.
    final String _sql = "SELECT * FROM DDL where ddlid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, did);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDdlid = _cursor.getColumnIndexOrThrow("ddlid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDdlkey = _cursor.getColumnIndexOrThrow("ddlkey");
      final int _cursorIndexOfDdlValue = _cursor.getColumnIndexOrThrow("ddlValue");
      final int _cursorIndexOfDdlName = _cursor.getColumnIndexOrThrow("ddlName");
      final List<DDL> _result = new ArrayList<DDL>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DDL _item;
        _item = new DDL();
        final int _tmpDdlid;
        _tmpDdlid = _cursor.getInt(_cursorIndexOfDdlid);
        _item.setDdlid(_tmpDdlid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpDdlkey;
        _tmpDdlkey = _cursor.getInt(_cursorIndexOfDdlkey);
        _item.setDdlkey(_tmpDdlkey);
        final String _tmpDdlValue;
        _tmpDdlValue = _cursor.getString(_cursorIndexOfDdlValue);
        _item.setDdlValue(_tmpDdlValue);
        final String _tmpDdlName;
        _tmpDdlName = _cursor.getString(_cursorIndexOfDdlName);
        _item.setDdlName(_tmpDdlName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DDL> getClasses(final int did, final List<Integer> keys) {
    // The SQL is built on each call because the IN list needs one placeholder per key. keys must
    // not be null, since keys.size() is read before anything else.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DDL where ddlid=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ddlkey IN(");
    final int _inputSize = keys.size();
    // For example, keys [9, 10, null] gives IN(?,?,?), an argument count of 4, did at index 1 and
    // the keys at indexes 2, 3 and 4. An empty list gives IN(), which SQLite accepts and which
    // matches no row, so the result is empty.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for did plus one per key. acquire must get this exact count so every placeholder
    // has a binding.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, did);
    // Keys start at index 2 because index 1 already holds did. The index advances once per key,
    // nulls included, so it stays aligned with the placeholders.
    _argIndex = 2;
    for (Integer _item : keys) {
      // A null key is bound as SQL NULL. A comparison with NULL is never true, so that slot
      // matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The cursor is closed and the statement released in finally, whether the query succeeds or
    // throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDdlid = _cursor.getColumnIndexOrThrow("ddlid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDdlkey = _cursor.getColumnIndexOrThrow("ddlkey");
      final int _cursorIndexOfDdlValue = _cursor.getColumnIndexOrThrow("ddlValue");
      final int _cursorIndexOfDdlName = _cursor.getColumnIndexOrThrow("ddlName");
      final List<DDL> _result = new ArrayList<DDL>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DDL _item_1;
        _item_1 = new DDL();
        final int _tmpDdlid;
        _tmpDdlid = _cursor.getInt(_cursorIndexOfDdlid);
        _item_1.setDdlid(_tmpDdlid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpDdlkey;
        _tmpDdlkey = _cursor.getInt(_cursorIndexOfDdlkey);
        _item_1.setDdlkey(_tmpDdlkey);
        final String _tmpDdlValue;
        _tmpDdlValue = _cursor.getString(_cursorIndexOfDdlValue);
        _item_1.setDdlValue(_tmpDdlValue);
        final String _tmpDdlName;
        _tmpDdlName = _cursor.getString(_cursorIndexOfDdlName);
        _item_1.setDdlName(_tmpDdlName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same SQL and bindings as getClasses. The two differ only in name, so the keys passed
   * in decide which rows come back.
   */
  @Override
  public List<DDL> getMediums(final int did, final List<Integer> keys) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM DDL where ddlid=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and ddlkey IN(");
    final int _inputSize = keys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, did);
    _argIndex = 2;
    for (Integer _item : keys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDdlid = _cursor.getColumnIndexOrThrow("ddlid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDdlkey = _cursor.getColumnIndexOrThrow("ddlkey");
      final int _cursorIndexOfDdlValue = _cursor.getColumnIndexOrThrow("ddlValue");
      final int _cursorIndexOfDdlName = _cursor.getColumnIndexOrThrow("ddlName");
      final List<DDL> _result = new ArrayList<DDL>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DDL _item_1;
        _item_1 = new DDL();
        final int _tmpDdlid;
        _tmpDdlid = _cursor.getInt(_cursorIndexOfDdlid);
        _item_1.setDdlid(_tmpDdlid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final int _tmpDdlkey;
        _tmpDdlkey = _cursor.getInt(_cursorIndexOfDdlkey);
        _item_1.setDdlkey(_tmpDdlkey);
        final String _tmpDdlValue;
        _tmpDdlValue = _cursor.getString(_cursorIndexOfDdlValue);
        _item_1.setDdlValue(_tmpDdlValue);
        final String _tmpDdlName;
        _tmpDdlName = _cursor.getString(_cursorIndexOfDdlName);
        _item_1.setDdlName(_tmpDdlName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DDL get(final int did, final int key) {
    // did and key fill the two placeholders in that order. Swapping them looks up the wrong group
    // and key.
    final String _sql = "SELECT * FROM DDL where ddlid=? and ddlkey=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, did);
    _argIndex = 2;
    _statement.bindLong(_argIndex, key);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDdlid = _cursor.getColumnIndexOrThrow("ddlid");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDdlkey = _cursor.getColumnIndexOrThrow("ddlkey");
      final int _cursorIndexOfDdlValue = _cursor.getColumnIndexOrThrow("ddlValue");
      final int _cursorIndexOfDdlName = _cursor.getColumnIndexOrThrow("ddlName");
      final DDL _result;
      // Only the first matching row is mapped. No match returns null, which callers must handle.
      if(_cursor.moveToFirst()) {
        _result = new DDL();
        final int _tmpDdlid;
        _tmpDdlid = _cursor.getInt(_cursorIndexOfDdlid);
        _result.setDdlid(_tmpDdlid);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpDdlkey;
        _tmpDdlkey = _cursor.getInt(_cursorIndexOfDdlkey);
        _result.setDdlkey(_tmpDdlkey);
        final String _tmpDdlValue;
        _tmpDdlValue = _cursor.getString(_cursorIndexOfDdlValue);
        _result.setDdlValue(_tmpDdlValue);
        final String _tmpDdlName;
        _tmpDdlName = _cursor.getString(_cursorIndexOfDdlName);
        _result.setDdlName(_tmpDdlName);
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
