/*
 * Backs UnitDAO with Room statements on the Unit table. The constructor prepares an INSERT OR
 * REPLACE adapter for the four Unit columns and a shared DELETE; inserts and delete run in
 * transactions that roll back if the write throws. getAll collects every unit whose subjectCode
 * matches into a list, and get maps the row with a given id to a Unit or returns null.
 */
package in.nic.bhopal.mpbse.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.mpbse.database.entities.Unit;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UnitDAO_Impl implements UnitDAO{
  /**
   * Database shared by every statement, transaction and query in this class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Unit> __insertionAdapterOfUnit;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UnitDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUnit = new EntityInsertionAdapter<Unit>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 4 follow id, number, name and subjectCode; bind below must use the
        // same order.
        return "INSERT OR REPLACE INTO `Unit`(`id`,`number`,`name`,`subjectCode`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Unit value) {
        // id is a primitive and always bound; the three string columns fall back to bindNull when
        // they are null.
        stmt.bindLong(1, value.getId());
        if (value.getNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumber());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSubjectCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubjectCode());
        }
      }
    };
    // Removes every unit, whatever its subject.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Unit";
        return _query;
      }
    };
  }

  @Override
  public void insert(Unit data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnit.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Unit> data) {
    // The whole list is written in one transaction, so a failure on any unit leaves none of the
    // list stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUnit.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Acquired before the transaction and released after endTransaction in finally, so the
    // compiled statement is returned even on failure.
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
  public List<Unit> getAll(String subjectCode) {
    final String _sql = "SELECT * FROM Unit where subjectCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null subjectCode is bound as NULL, and because subjectCode=NULL is never true in SQL, the
    // result is then always empty.
    if (subjectCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
      // Sized from the cursor row count, so adding the rows does not resize the list.
      final List<Unit> _result = new ArrayList<Unit>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits each row, including the
      // first, exactly once.
      while(_cursor.moveToNext()) {
        final Unit _item;
        _item = new in.nic.bhopal.mpbse.database.entities.Unit();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSubjectCode;
        _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
        _item.setSubjectCode(_tmpSubjectCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Unit get(int unitId) {
    final String _sql = "SELECT * FROM Unit where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, unitId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfSubjectCode = _cursor.getColumnIndexOrThrow("subjectCode");
      final Unit _result;
      if(_cursor.moveToFirst()) {
        _result = new in.nic.bhopal.mpbse.database.entities.Unit();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _result.setNumber(_tmpNumber);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpSubjectCode;
        _tmpSubjectCode = _cursor.getString(_cursorIndexOfSubjectCode);
        _result.setSubjectCode(_tmpSubjectCode);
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
