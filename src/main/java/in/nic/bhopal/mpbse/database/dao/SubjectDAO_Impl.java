/*
 * Maps rows of the Subject table to Subject objects and back on a Room database. Both insert
 * overloads share one INSERT OR REPLACE adapter and wrap it in a transaction, and delete runs one
 * shared compiled DELETE statement. Every read takes a pooled query and binds its arguments
 * starting at index 1. It then looks up the eight column indexes by name and copies each row into
 * a new Subject through setters. A finally block then closes the cursor and releases the query.
 * The group-based reads keep only subjects whose subCd appears as a subjectCode in
 * SubjectGroupMappingPartWise for the given group and part filters. List reads return an empty
 * list when nothing matches, and the two single-row reads return null.
 */
package in.nic.bhopal.mpbse.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.mpbse.database.entities.Subject;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SubjectDAO_Impl implements SubjectDAO {
  /**
   * Database every method runs on. The writes open and close their own transactions on it, while
   * the reads call query directly without one.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor and reused by both insert overloads. The statement is INSERT
   * OR REPLACE, so a Subject that collides with an existing row on a unique or primary-key
   * constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSubject;

  /**
   * Shared compiled DELETE. Every acquire must be paired with a release, as delete() does, so the
   * statement can be reused on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds both statement helpers against the given database; no SQL runs until one of the methods
   * below is called.
   */
  public SubjectDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubject = new EntityInsertionAdapter<Subject>(__db) {
      @Override
      public String createQuery() {
        // The column order in this list fixes the bind indexes used in bind(): typ is 1 and
        // SubjectId is 8. Adding or reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `Subject`(`typ`,`subNm`,`thmax`,`subCd`,`prmax`,`totmax`,`classId`,`SubjectId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Subject value) {
        // String fields are checked and bound as SQL NULL when null, because bindString does not
        // accept null. The int fields are primitives and go straight to bindLong, widened to long.
        if (value.getTyp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTyp());
        }
        if (value.getSubNm() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubNm());
        }
        stmt.bindLong(3, value.getThmax());
        if (value.getSubCd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubCd());
        }
        stmt.bindLong(5, value.getPrmax());
        stmt.bindLong(6, value.getTotmax());
        stmt.bindLong(7, value.getClassId());
        stmt.bindLong(8, value.getSubjectId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional: with no WHERE clause, every Subject row is removed, for all classes and
        // types.
        final String _query = "DELETE FROM Subject";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Subject e) {
    // If bind or execution throws, setTransactionSuccessful is skipped and endTransaction in
    // finally rolls the write back, so a failed insert leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubject.insert(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Subject> e) {
    // Every element of the list is inserted inside this one transaction. A failure part way
    // through therefore also rolls back the rows written before it, and an empty list commits with
    // no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubject.insert(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is taken before the transaction starts and given back only after
    // endTransaction, in the finally block. It is released on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // Runs the DELETE inside the open transaction; the count of removed rows it returns is
      // dropped, so callers cannot see it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Subject> getAll() {
    final String _sql = "SELECT * FROM Subject";
    // Takes a pooled query object sized for zero arguments. It must go back to the pool after use,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by column name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks a column, for example after a column is renamed.
      final int _cursorIndexOfTyp = _cursor.getColumnIndexOrThrow("typ");
      final int _cursorIndexOfSubNm = _cursor.getColumnIndexOrThrow("subNm");
      final int _cursorIndexOfThmax = _cursor.getColumnIndexOrThrow("thmax");
      final int _cursorIndexOfSubCd = _cursor.getColumnIndexOrThrow("subCd");
      final int _cursorIndexOfPrmax = _cursor.getColumnIndexOrThrow("prmax");
      final int _cursorIndexOfTotmax = _cursor.getColumnIndexOrThrow("totmax");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
      final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("SubjectId");
      // getCount only sets the starting capacity. With no rows the loop never runs, and an empty
      // list, not null, is returned.
      final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subject _item;
        // A fresh Subject is filled through setters for each row, so no two list elements are the
        // same object.
        _item = new Subject();
        final String _tmpTyp;
        _tmpTyp = _cursor.getString(_cursorIndexOfTyp);
        _item.setTyp(_tmpTyp);
        final String _tmpSubNm;
        _tmpSubNm = _cursor.getString(_cursorIndexOfSubNm);
        _item.setSubNm(_tmpSubNm);
        final int _tmpThmax;
        _tmpThmax = _cursor.getInt(_cursorIndexOfThmax);
        _item.setThmax(_tmpThmax);
        final String _tmpSubCd;
        _tmpSubCd = _cursor.getString(_cursorIndexOfSubCd);
        _item.setSubCd(_tmpSubCd);
        final int _tmpPrmax;
        _tmpPrmax = _cursor.getInt(_cursorIndexOfPrmax);
        _item.setPrmax(_tmpPrmax);
        final int _tmpTotmax;
        _tmpTotmax = _cursor.getInt(_cursorIndexOfTotmax);
        _item.setTotmax(_tmpTotmax);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item.setSubjectId(_tmpSubjectId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released here, so both are returned whether the loop
      // finishes or a getter throws part way.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Subject> getVocationalSubject(int _classId) {
    // Matches only rows whose typ equals the literal 'V' and whose classId equals the argument.
    final String _sql = "SELECT * FROM Subject where typ='V' and classId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single ? takes the class id at index 1.
    _statement.bindLong(_argIndex, _classId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTyp = _cursor.getColumnIndexOrThrow("typ");
      final int _cursorIndexOfSubNm = _cursor.getColumnIndexOrThrow("subNm");
      final int _cursorIndexOfThmax = _cursor.getColumnIndexOrThrow("thmax");
      final int _cursorIndexOfSubCd = _cursor.getColumnIndexOrThrow("subCd");
      final int _cursorIndexOfPrmax = _cursor.getColumnIndexOrThrow("prmax");
      final int _cursorIndexOfTotmax = _cursor.getColumnIndexOrThrow("totmax");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
      final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("SubjectId");
      final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subject _item;
        _item = new Subject();
        final String _tmpTyp;
        _tmpTyp = _cursor.getString(_cursorIndexOfTyp);
        _item.setTyp(_tmpTyp);
        final String _tmpSubNm;
        _tmpSubNm = _cursor.getString(_cursorIndexOfSubNm);
        _item.setSubNm(_tmpSubNm);
        final int _tmpThmax;
        _tmpThmax = _cursor.getInt(_cursorIndexOfThmax);
        _item.setThmax(_tmpThmax);
        final String _tmpSubCd;
        _tmpSubCd = _cursor.getString(_cursorIndexOfSubCd);
        _item.setSubCd(_tmpSubCd);
        final int _tmpPrmax;
        _tmpPrmax = _cursor.getInt(_cursorIndexOfPrmax);
        _item.setPrmax(_tmpPrmax);
        final int _tmpTotmax;
        _tmpTotmax = _cursor.getInt(_cursorIndexOfTotmax);
        _item.setTotmax(_tmpTotmax);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item.setSubjectId(_tmpSubjectId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Subject> getAll(int groupCode, int partId) {
    // The subquery collects subjectCode values for one group and part. A Subject appears once even
    // if several mapping rows name its subCd, because IN only tests membership.
    final String _sql = "SELECT * FROM Subject where subCd IN(select subjectCode from SubjectGroupMappingPartWise where groupCode=? and partID=?) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // groupCode fills the first ? and partId the second, in the order they appear in the SQL.
    _statement.bindLong(_argIndex, groupCode);
    _argIndex = 2;
    _statement.bindLong(_argIndex, partId);
    // A group and part pair with no mapping rows, or with codes that have no matching subCd, gives
    // an empty list.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTyp = _cursor.getColumnIndexOrThrow("typ");
      final int _cursorIndexOfSubNm = _cursor.getColumnIndexOrThrow("subNm");
      final int _cursorIndexOfThmax = _cursor.getColumnIndexOrThrow("thmax");
      final int _cursorIndexOfSubCd = _cursor.getColumnIndexOrThrow("subCd");
      final int _cursorIndexOfPrmax = _cursor.getColumnIndexOrThrow("prmax");
      final int _cursorIndexOfTotmax = _cursor.getColumnIndexOrThrow("totmax");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
      final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("SubjectId");
      final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subject _item;
        _item = new Subject();
        final String _tmpTyp;
        _tmpTyp = _cursor.getString(_cursorIndexOfTyp);
        _item.setTyp(_tmpTyp);
        final String _tmpSubNm;
        _tmpSubNm = _cursor.getString(_cursorIndexOfSubNm);
        _item.setSubNm(_tmpSubNm);
        final int _tmpThmax;
        _tmpThmax = _cursor.getInt(_cursorIndexOfThmax);
        _item.setThmax(_tmpThmax);
        final String _tmpSubCd;
        _tmpSubCd = _cursor.getString(_cursorIndexOfSubCd);
        _item.setSubCd(_tmpSubCd);
        final int _tmpPrmax;
        _tmpPrmax = _cursor.getInt(_cursorIndexOfPrmax);
        _item.setPrmax(_tmpPrmax);
        final int _tmpTotmax;
        _tmpTotmax = _cursor.getInt(_cursorIndexOfTotmax);
        _item.setTotmax(_tmpTotmax);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item.setClassId(_tmpClassId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item.setSubjectId(_tmpSubjectId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Subject> getAll(int[] groupCodes) {
    // The length of the IN list depends on the array, so the SQL is built on each call rather than
    // kept as a constant.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Subject where subCd IN(select subjectCode from SubjectGroupMappingPartWise where groupCode IN(");
    final int _inputSize = groupCodes.length;
    // Appends one placeholder per element. For groupCodes {3, 7} the text becomes ...groupCode
    // IN(?,?)) and _argCount is 2.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound in array order from index 1, so index k carries groupCodes[k-1]. In the
    // example, 3 goes to index 1 and 7 to index 2. A repeated code binds twice but matches the
    // same rows.
    for (int _item : groupCodes) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTyp = _cursor.getColumnIndexOrThrow("typ");
      final int _cursorIndexOfSubNm = _cursor.getColumnIndexOrThrow("subNm");
      final int _cursorIndexOfThmax = _cursor.getColumnIndexOrThrow("thmax");
      final int _cursorIndexOfSubCd = _cursor.getColumnIndexOrThrow("subCd");
      final int _cursorIndexOfPrmax = _cursor.getColumnIndexOrThrow("prmax");
      final int _cursorIndexOfTotmax = _cursor.getColumnIndexOrThrow("totmax");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
      final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("SubjectId");
      final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is already the loop variable over groupCodes in this method.
        final Subject _item_1;
        _item_1 = new Subject();
        final String _tmpTyp;
        _tmpTyp = _cursor.getString(_cursorIndexOfTyp);
        _item_1.setTyp(_tmpTyp);
        final String _tmpSubNm;
        _tmpSubNm = _cursor.getString(_cursorIndexOfSubNm);
        _item_1.setSubNm(_tmpSubNm);
        final int _tmpThmax;
        _tmpThmax = _cursor.getInt(_cursorIndexOfThmax);
        _item_1.setThmax(_tmpThmax);
        final String _tmpSubCd;
        _tmpSubCd = _cursor.getString(_cursorIndexOfSubCd);
        _item_1.setSubCd(_tmpSubCd);
        final int _tmpPrmax;
        _tmpPrmax = _cursor.getInt(_cursorIndexOfPrmax);
        _item_1.setPrmax(_tmpPrmax);
        final int _tmpTotmax;
        _tmpTotmax = _cursor.getInt(_cursorIndexOfTotmax);
        _item_1.setTotmax(_tmpTotmax);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item_1.setClassId(_tmpClassId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item_1.setSubjectId(_tmpSubjectId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Subject> getAll(int groupCode, List<Integer> partIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Unlike the int[] overload, groupCode stays a single fixed ? ahead of the variable list,
    // which is why _argCount adds 1.
    _stringBuilder.append("SELECT * FROM Subject where subCd IN(select subjectCode from SubjectGroupMappingPartWise where groupCode=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and partID IN(");
    final int _inputSize = partIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) ");
    final String _sql = _stringBuilder.toString();
    // For groupCode 5 and partIds [1, 2], the SQL ends groupCode=? and partID IN(?,?)) and takes
    // three arguments: 5 at index 1, then 1 and 2 at indexes 2 and 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupCode);
    // The list values start right after the fixed group argument, at index 2.
    _argIndex = 2;
    for (Integer _item : partIds) {
      // A null element is bound as SQL NULL. partID IN(NULL) never matches, so a null adds no rows
      // rather than causing an error.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTyp = _cursor.getColumnIndexOrThrow("typ");
      final int _cursorIndexOfSubNm = _cursor.getColumnIndexOrThrow("subNm");
      final int _cursorIndexOfThmax = _cursor.getColumnIndexOrThrow("thmax");
      final int _cursorIndexOfSubCd = _cursor.getColumnIndexOrThrow("subCd");
      final int _cursorIndexOfPrmax = _cursor.getColumnIndexOrThrow("prmax");
      final int _cursorIndexOfTotmax = _cursor.getColumnIndexOrThrow("totmax");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
      final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("SubjectId");
      final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subject _item_1;
        _item_1 = new Subject();
        final String _tmpTyp;
        _tmpTyp = _cursor.getString(_cursorIndexOfTyp);
        _item_1.setTyp(_tmpTyp);
        final String _tmpSubNm;
        _tmpSubNm = _cursor.getString(_cursorIndexOfSubNm);
        _item_1.setSubNm(_tmpSubNm);
        final int _tmpThmax;
        _tmpThmax = _cursor.getInt(_cursorIndexOfThmax);
        _item_1.setThmax(_tmpThmax);
        final String _tmpSubCd;
        _tmpSubCd = _cursor.getString(_cursorIndexOfSubCd);
        _item_1.setSubCd(_tmpSubCd);
        final int _tmpPrmax;
        _tmpPrmax = _cursor.getInt(_cursorIndexOfPrmax);
        _item_1.setPrmax(_tmpPrmax);
        final int _tmpTotmax;
        _tmpTotmax = _cursor.getInt(_cursorIndexOfTotmax);
        _item_1.setTotmax(_tmpTotmax);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item_1.setClassId(_tmpClassId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item_1.setSubjectId(_tmpSubjectId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Subject> getAll(int _classId) {
    // Filters on classId alone, with no typ condition, so for the same class the result includes
    // every row getVocationalSubject returns.
    final String _sql = "SELECT * FROM Subject where classId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _classId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTyp = _cursor.getColumnIndexOrThrow("typ");
      final int _cursorIndexOfSubNm = _cursor.getColumnIndexOrThrow("subNm");
      final int _cursorIndexOfThmax = _cursor.getColumnIndexOrThrow("thmax");
      final int _cursorIndexOfSubCd = _cursor.getColumnIndexOrThrow("subCd");
      final int _cursorIndexOfPrmax = _cursor.getColumnIndexOrThrow("prmax");
      final int _cursorIndexOfTotmax = _cursor.getColumnIndexOrThrow("totmax");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
      final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("SubjectId");
      final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subject _item_1;
        _item_1 = new Subject();
        final String _tmpTyp;
        _tmpTyp = _cursor.getString(_cursorIndexOfTyp);
        _item_1.setTyp(_tmpTyp);
        final String _tmpSubNm;
        _tmpSubNm = _cursor.getString(_cursorIndexOfSubNm);
        _item_1.setSubNm(_tmpSubNm);
        final int _tmpThmax;
        _tmpThmax = _cursor.getInt(_cursorIndexOfThmax);
        _item_1.setThmax(_tmpThmax);
        final String _tmpSubCd;
        _tmpSubCd = _cursor.getString(_cursorIndexOfSubCd);
        _item_1.setSubCd(_tmpSubCd);
        final int _tmpPrmax;
        _tmpPrmax = _cursor.getInt(_cursorIndexOfPrmax);
        _item_1.setPrmax(_tmpPrmax);
        final int _tmpTotmax;
        _tmpTotmax = _cursor.getInt(_cursorIndexOfTotmax);
        _item_1.setTotmax(_tmpTotmax);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _item_1.setClassId(_tmpClassId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _item_1.setSubjectId(_tmpSubjectId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Subject get(int _subjectId) {
    // Lookup by SubjectId. The caller gets one mapped object or null.
    final String _sql = "SELECT * FROM Subject where SubjectId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _subjectId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTyp = _cursor.getColumnIndexOrThrow("typ");
      final int _cursorIndexOfSubNm = _cursor.getColumnIndexOrThrow("subNm");
      final int _cursorIndexOfThmax = _cursor.getColumnIndexOrThrow("thmax");
      final int _cursorIndexOfSubCd = _cursor.getColumnIndexOrThrow("subCd");
      final int _cursorIndexOfPrmax = _cursor.getColumnIndexOrThrow("prmax");
      final int _cursorIndexOfTotmax = _cursor.getColumnIndexOrThrow("totmax");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
      final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("SubjectId");
      final Subject _result;
      // moveToFirst maps only the first row, so if several rows share the id the rest are ignored.
      // With no rows the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new Subject();
        final String _tmpTyp;
        _tmpTyp = _cursor.getString(_cursorIndexOfTyp);
        _result.setTyp(_tmpTyp);
        final String _tmpSubNm;
        _tmpSubNm = _cursor.getString(_cursorIndexOfSubNm);
        _result.setSubNm(_tmpSubNm);
        final int _tmpThmax;
        _tmpThmax = _cursor.getInt(_cursorIndexOfThmax);
        _result.setThmax(_tmpThmax);
        final String _tmpSubCd;
        _tmpSubCd = _cursor.getString(_cursorIndexOfSubCd);
        _result.setSubCd(_tmpSubCd);
        final int _tmpPrmax;
        _tmpPrmax = _cursor.getInt(_cursorIndexOfPrmax);
        _result.setPrmax(_tmpPrmax);
        final int _tmpTotmax;
        _tmpTotmax = _cursor.getInt(_cursorIndexOfTotmax);
        _result.setTotmax(_tmpTotmax);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _result.setClassId(_tmpClassId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _result.setSubjectId(_tmpSubjectId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Subject getBySujCode(String _subCode) {
    // Matches subCd exactly, the same column the group queries compare with subjectCode.
    final String _sql = "SELECT * FROM Subject where subCd=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as SQL NULL. subCd=NULL is never true in SQL, so the call returns null
    // rather than a row whose subCd is null.
    if (_subCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _subCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTyp = _cursor.getColumnIndexOrThrow("typ");
      final int _cursorIndexOfSubNm = _cursor.getColumnIndexOrThrow("subNm");
      final int _cursorIndexOfThmax = _cursor.getColumnIndexOrThrow("thmax");
      final int _cursorIndexOfSubCd = _cursor.getColumnIndexOrThrow("subCd");
      final int _cursorIndexOfPrmax = _cursor.getColumnIndexOrThrow("prmax");
      final int _cursorIndexOfTotmax = _cursor.getColumnIndexOrThrow("totmax");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
      final int _cursorIndexOfSubjectId = _cursor.getColumnIndexOrThrow("SubjectId");
      final Subject _result;
      // As in get, only the first matching row is mapped, and callers must handle a null result.
      if(_cursor.moveToFirst()) {
        _result = new Subject();
        final String _tmpTyp;
        _tmpTyp = _cursor.getString(_cursorIndexOfTyp);
        _result.setTyp(_tmpTyp);
        final String _tmpSubNm;
        _tmpSubNm = _cursor.getString(_cursorIndexOfSubNm);
        _result.setSubNm(_tmpSubNm);
        final int _tmpThmax;
        _tmpThmax = _cursor.getInt(_cursorIndexOfThmax);
        _result.setThmax(_tmpThmax);
        final String _tmpSubCd;
        _tmpSubCd = _cursor.getString(_cursorIndexOfSubCd);
        _result.setSubCd(_tmpSubCd);
        final int _tmpPrmax;
        _tmpPrmax = _cursor.getInt(_cursorIndexOfPrmax);
        _result.setPrmax(_tmpPrmax);
        final int _tmpTotmax;
        _tmpTotmax = _cursor.getInt(_cursorIndexOfTotmax);
        _result.setTotmax(_tmpTotmax);
        final int _tmpClassId;
        _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
        _result.setClassId(_tmpClassId);
        final int _tmpSubjectId;
        _tmpSubjectId = _cursor.getInt(_cursorIndexOfSubjectId);
        _result.setSubjectId(_tmpSubjectId);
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
