/*
 * Implements BlockDAO with SQL on the Block table, whose rows hold districtId, blockName and
 * blockId. Writes go through an insertion adapter and a shared DELETE statement, and each write
 * runs in its own transaction. Reads run a pooled query and map each cursor row into a Block
 * through its setters. The cursor is closed and the query released in finally, whether the read
 * succeeds or throws. The constructor builds both write helpers against the database passed in.
 */
package in.nic.bhopal.mpbse.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.mpbse.database.entities.Block;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class BlockDAO_Impl implements BlockDAO {
  private final RoomDatabase __db;

  /**
   * Binds each Block into the INSERT OR REPLACE below. A row that conflicts with a stored row on a
   * unique key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBlock;

  /**
   * Reusable DELETE statement. Each acquire must be paired with a release so the compiled
   * statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BlockDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlock = new EntityInsertionAdapter<Block>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 3 in bind below. Reordering one without
        // the other stores values in the wrong columns.
        return "INSERT OR REPLACE INTO `Block`(`districtId`,`blockName`,`blockId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Block value) {
        stmt.bindLong(1, value.getDistrictId());
        // A null blockName is bound as SQL NULL rather than passed to bindString.
        if (value.getBlockName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBlockName());
        }
        stmt.bindLong(3, value.getBlockId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Block";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Block data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlock.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Block> data) {
    // The whole list shares one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back all of them, so a list of three whose third row fails
    // stores none.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlock.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction. It therefore goes back to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Clears every block of every district, since the DELETE has no filter.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Block> getAll() {
    final String _sql = "SELECT * FROM Block";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfDistrictId = _cursor.getColumnIndexOrThrow("districtId");
      final int _cursorIndexOfBlockName = _cursor.getColumnIndexOrThrow("blockName");
      final int _cursorIndexOfBlockId = _cursor.getColumnIndexOrThrow("blockId");
      final List<Block> _result = new ArrayList<Block>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Block _item;
        _item = new Block();
        final int _tmpDistrictId;
        _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
        _item.setDistrictId(_tmpDistrictId);
        final String _tmpBlockName;
        _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
        _item.setBlockName(_tmpBlockName);
        final int _tmpBlockId;
        _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
        _item.setBlockId(_tmpBlockId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Block> getAll(final int dId) {
    // dId fills the one placeholder. For example, dId 5 returns only rows whose districtId is 5,
    // and an empty list when none match.
    final String _sql = "SELECT * FROM Block where districtId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDistrictId = _cursor.getColumnIndexOrThrow("districtId");
      final int _cursorIndexOfBlockName = _cursor.getColumnIndexOrThrow("blockName");
      final int _cursorIndexOfBlockId = _cursor.getColumnIndexOrThrow("blockId");
      final List<Block> _result = new ArrayList<Block>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Block _item;
        _item = new Block();
        final int _tmpDistrictId;
        _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
        _item.setDistrictId(_tmpDistrictId);
        final String _tmpBlockName;
        _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
        _item.setBlockName(_tmpBlockName);
        final int _tmpBlockId;
        _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
        _item.setBlockId(_tmpBlockId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Block get(final int bId) {
    // BlockId matches the blockId column because SQLite column names are case-insensitive.
    final String _sql = "SELECT * FROM Block where BlockId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDistrictId = _cursor.getColumnIndexOrThrow("districtId");
      final int _cursorIndexOfBlockName = _cursor.getColumnIndexOrThrow("blockName");
      final int _cursorIndexOfBlockId = _cursor.getColumnIndexOrThrow("blockId");
      final Block _result;
      // Only the first row is mapped. With no match the method returns null, so callers must check
      // for it.
      if(_cursor.moveToFirst()) {
        _result = new Block();
        final int _tmpDistrictId;
        _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
        _result.setDistrictId(_tmpDistrictId);
        final String _tmpBlockName;
        _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
        _result.setBlockName(_tmpBlockName);
        final int _tmpBlockId;
        _tmpBlockId = _cursor.getInt(_cursorIndexOfBlockId);
        _result.setBlockId(_tmpBlockId);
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
