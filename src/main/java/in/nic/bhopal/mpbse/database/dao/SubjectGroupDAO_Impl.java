/*
 * Stores and reads SubjectGroup rows in SQLite through Room's RoomDatabase. Inserts go through one
 * insertion adapter whose statement replaces any conflicting row, and delete clears the whole
 * table through a reusable shared statement. The three reads each run a fresh query and copy every
 * column of each cursor row into a new SubjectGroup through its setters. Every write runs in its
 * own transaction that commits only if no exception escapes. Each read closes its cursor and
 * releases its query object in a finally block, so both are freed even when mapping throws.
 */
package in.nic.bhopal.mpbse.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.mpbse.database.entities.SubjectGroup;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectGroupDAO_Impl implements SubjectGroupDAO {
  // Database used for every statement, query and transaction in this class; all three writes begin
  // and end their transactions on it.
  private final RoomDatabase __db;

  // Holds the compiled INSERT and binds one entity per execution, so both insert overloads share
  // the same statement.
  private final EntityInsertionAdapter __insertionAdapterOfSubjectGroup;

  // Reusable DELETE statement; each use must acquire it and then release it so later calls can use
  // it again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SubjectGroupDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubjectGroup = new EntityInsertionAdapter<SubjectGroup>(__db) {
          @Override
          public String createQuery() {
            // The bind indexes below follow this column order, so reordering or adding a column
            // here means renumbering every bind. OR REPLACE means inserting a group whose key
            // already exists overwrites the stored row instead of failing.
            return "INSERT OR REPLACE INTO `SubjectGroup`(`requiredTotalChoices`,`groupName`,`minChoisesPartA`,`maxChoisesPartB`,`maxChoisesPartA`,`groupID`,`minChoisesPartB`,`is_actual_group`) VALUES (?,?,?,?,?,?,?,?)";
          }

          @Override
          public void bind(SupportSQLiteStatement stmt, SubjectGroup value) {
            // Each index matches the column list in the INSERT text: 1 is requiredTotalChoices, 6
            // is groupID, 8 is is_actual_group.
            stmt.bindLong(1, value.getRequiredTotalChoices());
            // A null groupName is written as SQL NULL through bindNull rather than being handed to
            // bindString.
            if (value.getGroupName() == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindString(2, value.getGroupName());
            }
            stmt.bindLong(3, value.getMinChoisesPartA());
            stmt.bindLong(4, value.getMaxChoisesPartB());
            stmt.bindLong(5, value.getMaxChoisesPartA());
            stmt.bindLong(6, value.getGroupID());
            stmt.bindLong(7, value.getMinChoisesPartB());
            final int _tmp;
            // SQLite has no boolean type, so the flag is stored as 1 or 0; getAll filters on
            // is_actual_group=1 and the reads turn it back into a boolean with != 0.
            _tmp = value.isIs_actual_group() ? 1 : 0;
            stmt.bindLong(8, _tmp);
          }
        };
    // Takes no arguments, so one compiled statement serves every delete() call.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
          @Override
          public String createQuery() {
            final String _query = "DELETE FROM SubjectGroup";
            return _query;
          }
        };
  }

  @Override
  public void insert(final SubjectGroup model) {
    // setTransactionSuccessful is reached only if the insert does not throw; endTransaction in
    // finally then commits, or rolls back when that mark was never set.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubjectGroup.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SubjectGroup> models) {
    // The whole list goes into one transaction, so a failure on any element rolls back the rows
    // inserted before it. An empty list commits without changing anything.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubjectGroup.insert(models);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is acquired before the transaction and released only after endTransaction, so
    // it is returned to the shared slot whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so every row in the table is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<SubjectGroup> getAll() {
    // Only rows whose flag was stored as 1 come back; groups inserted with the flag false are
    // never returned by this method.
    final String _sql = "SELECT * FROM SubjectGroup where is_actual_group=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if a column is absent, so a mismatch between the table and
      // these names fails before any row is read.
      final int _cursorIndexOfRequiredTotalChoices = _cursor.getColumnIndexOrThrow("requiredTotalChoices");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfMinChoisesPartA = _cursor.getColumnIndexOrThrow("minChoisesPartA");
      final int _cursorIndexOfMaxChoisesPartB = _cursor.getColumnIndexOrThrow("maxChoisesPartB");
      final int _cursorIndexOfMaxChoisesPartA = _cursor.getColumnIndexOrThrow("maxChoisesPartA");
      final int _cursorIndexOfGroupID = _cursor.getColumnIndexOrThrow("groupID");
      final int _cursorIndexOfMinChoisesPartB = _cursor.getColumnIndexOrThrow("minChoisesPartB");
      final int _cursorIndexOfIsActualGroup = _cursor.getColumnIndexOrThrow("is_actual_group");
      // The list is sized from the row count; an empty result gives an empty list, never null.
      final List<SubjectGroup> _result = new ArrayList<SubjectGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubjectGroup _item;
        _item = new SubjectGroup();
        final int _tmpRequiredTotalChoices;
        _tmpRequiredTotalChoices = _cursor.getInt(_cursorIndexOfRequiredTotalChoices);
        _item.setRequiredTotalChoices(_tmpRequiredTotalChoices);
        final String _tmpGroupName;
        // A NULL groupName comes back as null here, matching the bindNull path on insert.
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final int _tmpMinChoisesPartA;
        _tmpMinChoisesPartA = _cursor.getInt(_cursorIndexOfMinChoisesPartA);
        _item.setMinChoisesPartA(_tmpMinChoisesPartA);
        final int _tmpMaxChoisesPartB;
        _tmpMaxChoisesPartB = _cursor.getInt(_cursorIndexOfMaxChoisesPartB);
        _item.setMaxChoisesPartB(_tmpMaxChoisesPartB);
        final int _tmpMaxChoisesPartA;
        _tmpMaxChoisesPartA = _cursor.getInt(_cursorIndexOfMaxChoisesPartA);
        _item.setMaxChoisesPartA(_tmpMaxChoisesPartA);
        final int _tmpGroupID;
        _tmpGroupID = _cursor.getInt(_cursorIndexOfGroupID);
        _item.setGroupID(_tmpGroupID);
        final int _tmpMinChoisesPartB;
        _tmpMinChoisesPartB = _cursor.getInt(_cursorIndexOfMinChoisesPartB);
        _item.setMinChoisesPartB(_tmpMinChoisesPartB);
        final boolean _tmpIs_actual_group;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActualGroup);
        // Any nonzero value counts as true, e.g. a stored 2 gives true and only 0 gives false.
        _tmpIs_actual_group = _tmp != 0;
        _item.setIs_actual_group(_tmpIs_actual_group);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released; both run even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SubjectGroup> getAllValid() {
    // The inner join yields one row per matching SchoolGroupsValid row. A group with no match is
    // left out, and a group matched by two rows appears twice in the list. The join condition
    // makes both tables' group ids equal, so the groupID value read below is the same whichever
    // table's column the cursor index points to.
    final String _sql = "SELECT * FROM SubjectGroup inner join SchoolGroupsValid on SchoolGroupsValid.GroupID = SubjectGroup.groupID where is_actual_group=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRequiredTotalChoices = _cursor.getColumnIndexOrThrow("requiredTotalChoices");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfMinChoisesPartA = _cursor.getColumnIndexOrThrow("minChoisesPartA");
      final int _cursorIndexOfMaxChoisesPartB = _cursor.getColumnIndexOrThrow("maxChoisesPartB");
      final int _cursorIndexOfMaxChoisesPartA = _cursor.getColumnIndexOrThrow("maxChoisesPartA");
      final int _cursorIndexOfGroupID = _cursor.getColumnIndexOrThrow("groupID");
      final int _cursorIndexOfMinChoisesPartB = _cursor.getColumnIndexOrThrow("minChoisesPartB");
      final int _cursorIndexOfIsActualGroup = _cursor.getColumnIndexOrThrow("is_actual_group");
      final List<SubjectGroup> _result = new ArrayList<SubjectGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SubjectGroup _item;
        _item = new SubjectGroup();
        final int _tmpRequiredTotalChoices;
        _tmpRequiredTotalChoices = _cursor.getInt(_cursorIndexOfRequiredTotalChoices);
        _item.setRequiredTotalChoices(_tmpRequiredTotalChoices);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final int _tmpMinChoisesPartA;
        _tmpMinChoisesPartA = _cursor.getInt(_cursorIndexOfMinChoisesPartA);
        _item.setMinChoisesPartA(_tmpMinChoisesPartA);
        final int _tmpMaxChoisesPartB;
        _tmpMaxChoisesPartB = _cursor.getInt(_cursorIndexOfMaxChoisesPartB);
        _item.setMaxChoisesPartB(_tmpMaxChoisesPartB);
        final int _tmpMaxChoisesPartA;
        _tmpMaxChoisesPartA = _cursor.getInt(_cursorIndexOfMaxChoisesPartA);
        _item.setMaxChoisesPartA(_tmpMaxChoisesPartA);
        final int _tmpGroupID;
        _tmpGroupID = _cursor.getInt(_cursorIndexOfGroupID);
        _item.setGroupID(_tmpGroupID);
        final int _tmpMinChoisesPartB;
        _tmpMinChoisesPartB = _cursor.getInt(_cursorIndexOfMinChoisesPartB);
        _item.setMinChoisesPartB(_tmpMinChoisesPartB);
        final boolean _tmpIs_actual_group;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActualGroup);
        _tmpIs_actual_group = _tmp != 0;
        _item.setIs_actual_group(_tmpIs_actual_group);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SubjectGroup get(int code) {
    // Unlike getAll, this query has no is_actual_group filter, so it also finds groups stored with
    // the flag false.
    final String _sql = "SELECT * FROM SubjectGroup where groupID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, code);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRequiredTotalChoices = _cursor.getColumnIndexOrThrow("requiredTotalChoices");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfMinChoisesPartA = _cursor.getColumnIndexOrThrow("minChoisesPartA");
      final int _cursorIndexOfMaxChoisesPartB = _cursor.getColumnIndexOrThrow("maxChoisesPartB");
      final int _cursorIndexOfMaxChoisesPartA = _cursor.getColumnIndexOrThrow("maxChoisesPartA");
      final int _cursorIndexOfGroupID = _cursor.getColumnIndexOrThrow("groupID");
      final int _cursorIndexOfMinChoisesPartB = _cursor.getColumnIndexOrThrow("minChoisesPartB");
      final int _cursorIndexOfIsActualGroup = _cursor.getColumnIndexOrThrow("is_actual_group");
      final SubjectGroup _result;
      // Only the first row is mapped, and any further rows with the same groupID are ignored. When
      // nothing matches the method returns null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new SubjectGroup();
        final int _tmpRequiredTotalChoices;
        _tmpRequiredTotalChoices = _cursor.getInt(_cursorIndexOfRequiredTotalChoices);
        _result.setRequiredTotalChoices(_tmpRequiredTotalChoices);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _result.setGroupName(_tmpGroupName);
        final int _tmpMinChoisesPartA;
        _tmpMinChoisesPartA = _cursor.getInt(_cursorIndexOfMinChoisesPartA);
        _result.setMinChoisesPartA(_tmpMinChoisesPartA);
        final int _tmpMaxChoisesPartB;
        _tmpMaxChoisesPartB = _cursor.getInt(_cursorIndexOfMaxChoisesPartB);
        _result.setMaxChoisesPartB(_tmpMaxChoisesPartB);
        final int _tmpMaxChoisesPartA;
        _tmpMaxChoisesPartA = _cursor.getInt(_cursorIndexOfMaxChoisesPartA);
        _result.setMaxChoisesPartA(_tmpMaxChoisesPartA);
        final int _tmpGroupID;
        _tmpGroupID = _cursor.getInt(_cursorIndexOfGroupID);
        _result.setGroupID(_tmpGroupID);
        final int _tmpMinChoisesPartB;
        _tmpMinChoisesPartB = _cursor.getInt(_cursorIndexOfMinChoisesPartB);
        _result.setMinChoisesPartB(_tmpMinChoisesPartB);
        final boolean _tmpIs_actual_group;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActualGroup);
        _tmpIs_actual_group = _tmp != 0;
        _result.setIs_actual_group(_tmpIs_actual_group);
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
