/*
 * Maintains the Medium table. Rows are written through an INSERT OR REPLACE adapter, and the table
 * is emptied by a shared DELETE statement. Both writes run inside a transaction that is rolled
 * back when the call throws. getAll maps every row to a Medium, while get(mediumId) maps only the
 * first matching row or returns null.
 */
package in.nic.bhopal.mpbse.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.mpbse.database.entities.Medium;

import java.util.ArrayList;
import java.util.List;

public final class MediumDAO_Impl implements MediumDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Medium> __insertionAdapterOfMedium;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public MediumDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedium = new EntityInsertionAdapter<Medium>(__db) {
      @Override
      public String createQuery() {
        // Both columns are written as given. When a row clashes with a stored one on a unique key,
        // OR REPLACE swaps the stored row out instead of failing.
        return "INSERT OR REPLACE INTO `Medium`(`mediumId`,`medium`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Medium value) {
        stmt.bindLong(1, value.getMediumId());
        // A null name is stored as SQL NULL through bindNull.
        if (value.getMedium() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMedium());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM Medium";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Medium entity) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMedium.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Medium> entities) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failing row leaves none of that call's rows
      // written.
      __insertionAdapterOfMedium.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // Borrowed before the transaction and returned in finally, so a throwing delete still frees
    // the shared statement.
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
  public List<Medium> getAll() {
    final String _sql = "SELECT * FROM Medium";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMediumId = _cursor.getColumnIndexOrThrow("mediumId");
      final int _cursorIndexOfMedium = _cursor.getColumnIndexOrThrow("medium");
      final List<Medium> _result = new ArrayList<Medium>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Medium _item;
        _item = new Medium();
        _item.setMediumId(_cursor.getInt(_cursorIndexOfMediumId));
        _item.setMedium(_cursor.getString(_cursorIndexOfMedium));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Medium get(final int mediumId) {
    // The WHERE clause spells MediumId while the column is read as mediumId. SQLite matches column
    // names case-insensitively, so both name the same column.
    final String _sql = "SELECT * FROM Medium where MediumId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mediumId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfMediumId = _cursor.getColumnIndexOrThrow("mediumId");
      final int _cursorIndexOfMedium = _cursor.getColumnIndexOrThrow("medium");
      final Medium _result;
      // An unknown id gives null, so callers have to check the result. If several rows carry the
      // id, only the first is mapped.
      if(_cursor.moveToFirst()) {
        _result = new Medium();
        _result.setMediumId(_cursor.getInt(_cursorIndexOfMediumId));
        _result.setMedium(_cursor.getString(_cursorIndexOfMedium));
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
