/*
 * Runs the AppGallery queries against a RoomDatabase: inserts use one prepared INSERT OR REPLACE
 * statement, delete reuses a shared DELETE statement, and get maps each cursor row into a new
 * AppGallery. Each write opens its own transaction that commits only when setTransactionSuccessful
 * is reached, so an exception rolls it back. When called inside an outer transaction, as
 * AppGalleryService does for delete then insert, these transactions nest and commit only with the
 * outer one. Column names are the entity's Java field names, not its JSON keys.
 */
package in.nic.bhopal.mpbse.appgallery;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppGalleryDAO_Impl implements AppGalleryDAO {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfAppGallery;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public AppGalleryDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppGallery = new EntityInsertionAdapter<AppGallery>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row whose appID already exists instead of failing on the
                // key; the column order here must match the bind indexes below.
                return "INSERT OR REPLACE INTO `AppGallery`(`appID`,`Application_Name`,`module_id`,`Pkg_id`,`Is_Global`,`icon`,`Store_Url`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AppGallery value) {
                stmt.bindLong(1, value.getAppID());
                if (value.getApplication_Name() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getApplication_Name());
                }
                stmt.bindLong(3, value.getModule_id());
                if (value.getPkg_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPkg_id());
                }
                final int _tmp;
                // SQLite has no boolean type, so Is_Global is stored as 1 for true and 0 for
                // false.
                _tmp = value.isIs_Global() ? 1 : 0;
                stmt.bindLong(5, _tmp);
                if (value.getIcon() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getIcon());
                }
                if (value.getStore_Url() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getStore_Url());
                }
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM AppGallery";
                return _query;
            }
        };
    }

    @Override
    public void insert(AppGallery data) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfAppGallery.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<AppGallery> data) {
        __db.beginTransaction();
        try {
            // The adapter binds and runs the statement once per element; an empty list writes
            // nothing, and an exception on any element skips setTransactionSuccessful, so none of
            // the list's rows are kept.
            __insertionAdapterOfAppGallery.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        // acquire hands back the shared compiled statement, or a new one if the shared one is in
        // use; release in finally returns it for reuse even when the delete throws.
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
    public List<AppGallery> get() {
        final String _sql = "SELECT * FROM AppGallery";
        // The 0 is the number of bind arguments, since this query takes none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is missing.
            final int _cursorIndexOfAppID = _cursor.getColumnIndexOrThrow("appID");
            final int _cursorIndexOfApplicationName = _cursor.getColumnIndexOrThrow("Application_Name");
            final int _cursorIndexOfModuleId = _cursor.getColumnIndexOrThrow("module_id");
            final int _cursorIndexOfPkgId = _cursor.getColumnIndexOrThrow("Pkg_id");
            final int _cursorIndexOfIsGlobal = _cursor.getColumnIndexOrThrow("Is_Global");
            final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
            final int _cursorIndexOfStoreUrl = _cursor.getColumnIndexOrThrow("Store_Url");
            // The list is sized to the row count up front; an empty table yields an empty list,
            // not null.
            final List<AppGallery> _result = new ArrayList<AppGallery>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppGallery _item;
                _item = new AppGallery();
                final int _tmpAppID;
                _tmpAppID = _cursor.getInt(_cursorIndexOfAppID);
                _item.setAppID(_tmpAppID);
                final String _tmpApplication_Name;
                _tmpApplication_Name = _cursor.getString(_cursorIndexOfApplicationName);
                _item.setApplication_Name(_tmpApplication_Name);
                final int _tmpModule_id;
                _tmpModule_id = _cursor.getInt(_cursorIndexOfModuleId);
                _item.setModule_id(_tmpModule_id);
                final String _tmpPkg_id;
                _tmpPkg_id = _cursor.getString(_cursorIndexOfPkgId);
                _item.setPkg_id(_tmpPkg_id);
                final boolean _tmpIs_Global;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsGlobal);
                // Any nonzero stored value reads as true, matching the 1 or 0 written on insert.
                _tmpIs_Global = _tmp != 0;
                _item.setIs_Global(_tmpIs_Global);
                final String _tmpIcon;
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                _item.setIcon(_tmpIcon);
                final String _tmpStore_Url;
                _tmpStore_Url = _cursor.getString(_cursorIndexOfStoreUrl);
                _item.setStore_Url(_tmpStore_Url);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement in finally frees both even if a read
            // throws partway through the loop.
            _cursor.close();
            _statement.release();
        }
    }
}
