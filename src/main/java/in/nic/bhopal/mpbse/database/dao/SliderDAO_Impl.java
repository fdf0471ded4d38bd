/*
 * Keeps Slider rows, each with an id, caption, image, type and screen ID, in the Room database.
 * The constructor builds a shared insert-or-replace statement and a shared whole-table delete, and
 * insert and delete run them in a transaction. get reads every row back into new Slider objects.
 * It has no ORDER BY, so the list comes back in whatever order SQLite returns.
 */
package in.nic.bhopal.mpbse.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.mpbse.helper.Slider;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SliderDAO_Impl implements SliderDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSlider;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SliderDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSlider = new EntityInsertionAdapter<Slider>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL and keeps any other id as given. A Slider
        // with id 0 is inserted with a NULL id. One with id 7 is written as 7 and, under OR
        // REPLACE, replaces a stored row that clashes with it on a key.
        return "INSERT OR REPLACE INTO `Slider`(`id`,`Caption`,`Image`,`Type`,`AppScreenId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Slider value) {
        // The id is always bound as a number, including 0, because the nullif in the query handles
        // the 0 case.
        stmt.bindLong(1, value.getId());
        if (value.getCaption() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCaption());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        // Type and AppScreenId are numeric and bound without a null branch. They are placeholders
        // 4 and 5, in the order of the column list.
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getAppScreenId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Slider";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Slider obj) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSlider.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Slider> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSlider.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The entire Slider table is emptied. If this throws, the rollback leaves every row in
      // place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Slider> get() {
    final String _sql = "SELECT * FROM Slider";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each of the five columns must be present or getColumnIndexOrThrow throws before any row is
      // read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("Caption");
      final int _cursorIndexOfImage = _cursor.getColumnIndexOrThrow("Image");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("Type");
      final int _cursorIndexOfAppScreenId = _cursor.getColumnIndexOrThrow("AppScreenId");
      // An empty table gives an empty list, not null.
      final List<Slider> _result = new ArrayList<Slider>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Slider _item;
        _item = new Slider();
        final int _tmpId;
        // The numeric columns are read with getInt, and the text columns with getString, which
        // yields null for a NULL value.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpCaption;
        _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
        _item.setCaption(_tmpCaption);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpAppScreenId;
        _tmpAppScreenId = _cursor.getInt(_cursorIndexOfAppScreenId);
        _item.setAppScreenId(_tmpAppScreenId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
