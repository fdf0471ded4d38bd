/*
 * Implements DynamicActionDAO against a RoomDatabase. The constructor builds one insert adapter
 * and one delete statement. Each insert or delete reuses these and runs inside a transaction. The
 * two reads build a one-off query, walk its cursor, and turn each row into a DynamicAction. They
 * fill the title and url through the constructor and the id, module id and action through setters.
 * Writes and reads share only the database handle, so no call order is required beyond
 * constructing the object first.
 */
package in.nic.bhopal.mpbse.moreactivities;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DynamicActionDAO_Impl implements DynamicActionDAO {
    /**
     * The database handle is used for transactions and queries. The two statement objects below
     * are created once here and reused by every call.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfDynamicAction;
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public DynamicActionDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a row whose Id already exists is overwritten, not rejected.
        // Re-inserting a downloaded list therefore never fails on a duplicate key.
        this.__insertionAdapterOfDynamicAction = new EntityInsertionAdapter<DynamicAction>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DynamicAction`(`Id`,`moduleId`,`title`,`action`,`url`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DynamicAction value) {
                // Bind positions 1 to 5 follow the column order in the INSERT text. Each nullable
                // string column goes through bindNull when empty, so the row stores SQL NULL
                // instead of a string.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getModuleId());
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getAction() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAction());
                }
                if (value.getUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUrl());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM DynamicAction";
                return _query;
            }
        };
    }

    @Override
    public void insert(DynamicAction item) {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back, leaving the table as it was.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDynamicAction.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<DynamicAction> items) {
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction. Either every item is stored or, on an
            // exception part way, none are.
            __insertionAdapterOfDynamicAction.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        // The shared statement is acquired before the transaction opens. It is released in
        // finally, after endTransaction, so it returns for reuse even when the delete fails.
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
    public List<DynamicAction> getAllByModuleId(int moduleId) {
        final String _sql = "SELECT * FROM DynamicAction where moduleId=?";
        // One argument slot is reserved for the single placeholder. Binding is 1-based, so
        // moduleId goes to index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, moduleId);
        final Cursor _cursor = __db.query(_statement);
        try {
            // getColumnIndexOrThrow fails at once if the table lacks a column, before any row is
            // read.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
            final int _cursorIndexOfModuleId = _cursor.getColumnIndexOrThrow("moduleId");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
            final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            // The list is sized to the cursor's row count. A module with no rows yields an empty
            // list, not null.
            final List<DynamicAction> _result = new ArrayList<DynamicAction>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DynamicAction _item;
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                // Title and url go through the constructor; id, moduleId and action are set
                // afterwards from the same row.
                _item = new DynamicAction(_tmpTitle,_tmpUrl);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpModuleId;
                _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
                _item.setModuleId(_tmpModuleId);
                final String _tmpAction;
                _tmpAction = _cursor.getString(_cursorIndexOfAction);
                _item.setAction(_tmpAction);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query object released in finally, even when mapping a
            // row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DynamicAction> getAll() {
        final String _sql = "SELECT * FROM DynamicAction";
        // No placeholders, so zero argument slots are reserved.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("Id");
            final int _cursorIndexOfModuleId = _cursor.getColumnIndexOrThrow("moduleId");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
            final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            // Row mapping matches getAllByModuleId, but every row in the table is returned.
            final List<DynamicAction> _result = new ArrayList<DynamicAction>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DynamicAction _item;
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                _item = new DynamicAction(_tmpTitle,_tmpUrl);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpModuleId;
                _tmpModuleId = _cursor.getInt(_cursorIndexOfModuleId);
                _item.setModuleId(_tmpModuleId);
                final String _tmpAction;
                _tmpAction = _cursor.getString(_cursorIndexOfAction);
                _item.setAction(_tmpAction);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
