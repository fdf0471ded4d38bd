/*
 * Stores and reads teacher profile records in the TeacherProfile table through Room. The
 * constructor builds two reusable statements on the shared database: an INSERT OR REPLACE adapter
 * that maps each TeacherProfile getter to one of 22 ordered placeholders, and a DELETE that
 * empties the table. Both insert overloads and delete run inside a transaction that is marked
 * successful only after the write returns, so a thrown exception rolls it back. get reads the
 * table back and maps its first row onto a new TeacherProfile, or returns null when the table is
 * empty.
 */
package in.nic.bhopal.mpbse.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.mpbse.database.entities.teacher.TeacherProfile;

import java.util.List;

/**
 * Implements TeacherProfileDAO against the one RoomDatabase given to the constructor; every method
 * does its work on the calling thread.
 */
@SuppressWarnings("unchecked")
public final class TeacherProfileDAO_Impl implements TeacherProfileDAO{
  /**
   * Database that owns every statement, transaction and query issued here.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert overloads.
   */
  private final EntityInsertionAdapter<TeacherProfile> __insertionAdapterOfTeacherProfile;

  /**
   * Compiled once and handed out through acquire and release, so repeated deletes reuse one
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TeacherProfileDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter pairs the SQL from createQuery with bind, which fills the placeholders for each
    // entity before the insert runs.
    this.__insertionAdapterOfTeacherProfile = new EntityInsertionAdapter<TeacherProfile>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind, so adding or moving a
        // column means renumbering every bind call after it. OR REPLACE makes a row that collides
        // with an existing key overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `TeacherProfile`(`userCode`,`dISECode`,`designationID`,`designation`,`email`,`districtID`,`schoolName`,`gender`,`schoolcode`,`name`,`mobileNumber`,`userTypeID`,`userId`,`dOB`,`blockId`,`block`,`userProfileID`,`district`,`is_approved`,`classId`,`isEnrollmentLogin`,`EnrollNo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeacherProfile value) {
        // String fields that may be null go through bindNull, since binding a null string directly
        // would throw.
        if (value.getUserCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserCode());
        }
        if (value.getDISECode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDISECode());
        }
        if (value.getDesignationID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesignationID());
        }
        if (value.getDesignation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDesignation());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        // Numeric fields are bound with bindLong and no null check; for example districtID fills
        // placeholder 6, between email at 5 and schoolName at 7.
        stmt.bindLong(6, value.getDistrictID());
        if (value.getSchoolName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSchoolName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGender());
        }
        if (value.getSchoolcode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSchoolcode());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMobileNumber());
        }
        stmt.bindLong(12, value.getUserTypeID());
        stmt.bindLong(13, value.getUserId());
        if (value.getDOB() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDOB());
        }
        stmt.bindLong(15, value.getBlockId());
        if (value.getBlock() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBlock());
        }
        stmt.bindLong(17, value.getUserProfileID());
        if (value.getDistrict() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDistrict());
        }
        stmt.bindLong(19, value.getIs_approved());
        stmt.bindLong(20, value.getClassId());
        // SQLite has no boolean type, so isEnrollmentLogin is stored as 1 for true and 0 for
        // false; get turns it back with a non-zero test.
        final int _tmp;
        _tmp = value.isEnrollmentLogin() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        if (value.getEnrollNo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEnrollNo());
        }
      }
    };
    // Clears every row of the table, since the DELETE has no WHERE clause.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TeacherProfile";
        return _query;
      }
    };
  }

  /**
   * A single insert still gets its own transaction; if the adapter throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(TeacherProfile data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherProfile.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so either every profile in it is stored or none are;
   * an empty list commits with no rows changed.
   */
  @Override
  public void insert(List<TeacherProfile> data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTeacherProfile.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to reuse even when the delete fails.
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

  /**
   * Returns only the first row the query yields; the SELECT has no ORDER BY or LIMIT, so if the
   * table holds several rows, SQLite decides which one comes first.
   */
  @Override
  public TeacherProfile get() {
    final String _sql = "SELECT * FROM TeacherProfile";
    // Takes a pooled query object with zero arguments; it is released in finally after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before reading, and getColumnIndexOrThrow
      // throws if the result lacks any of these columns.
      final int _cursorIndexOfUserCode = _cursor.getColumnIndexOrThrow("userCode");
      final int _cursorIndexOfDISECode = _cursor.getColumnIndexOrThrow("dISECode");
      final int _cursorIndexOfDesignationID = _cursor.getColumnIndexOrThrow("designationID");
      final int _cursorIndexOfDesignation = _cursor.getColumnIndexOrThrow("designation");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfDistrictID = _cursor.getColumnIndexOrThrow("districtID");
      final int _cursorIndexOfSchoolName = _cursor.getColumnIndexOrThrow("schoolName");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfSchoolcode = _cursor.getColumnIndexOrThrow("schoolcode");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
      final int _cursorIndexOfUserTypeID = _cursor.getColumnIndexOrThrow("userTypeID");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfDOB = _cursor.getColumnIndexOrThrow("dOB");
      final int _cursorIndexOfBlockId = _cursor.getColumnIndexOrThrow("blockId");
      final int _cursorIndexOfBlock = _cursor.getColumnIndexOrThrow("block");
      final int _cursorIndexOfUserProfileID = _cursor.getColumnIndexOrThrow("userProfileID");
      final int _cursorIndexOfDistrict = _cursor.getColumnIndexOrThrow("district");
      final int _cursorIndexOfIs_approved = _cursor.getColumnIndexOrThrow("is_approved");
      final int _cursorIndexOfClassId = _cursor.getColumnIndexOrThrow("classId");
      final int _cursorIndexOfIsEnrollmentLogin = _cursor.getColumnIndexOrThrow("isEnrollmentLogin");
      final int _cursorIndexOfEnrollNo = _cursor.getColumnIndexOrThrow("EnrollNo");
      final TeacherProfile _result;
      // An empty table leaves moveToFirst false and the method returns null, so callers must check
      // for null before use.
      if(_cursor.moveToFirst()) {
        _result = new in.nic.bhopal.mpbse.database.entities.teacher.TeacherProfile();
        _result.setUserCode(_cursor.getString(_cursorIndexOfUserCode));
        _result.setDISECode(_cursor.getString(_cursorIndexOfDISECode));
        _result.setDesignationID(_cursor.getString(_cursorIndexOfDesignationID));
        _result.setDesignation(_cursor.getString(_cursorIndexOfDesignation));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setDistrictID(_cursor.getInt(_cursorIndexOfDistrictID));
        _result.setSchoolName(_cursor.getString(_cursorIndexOfSchoolName));
        _result.setGender(_cursor.getString(_cursorIndexOfGender));
        _result.setSchoolcode(_cursor.getString(_cursorIndexOfSchoolcode));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
        _result.setUserTypeID(_cursor.getInt(_cursorIndexOfUserTypeID));
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setDOB(_cursor.getString(_cursorIndexOfDOB));
        _result.setBlockId(_cursor.getInt(_cursorIndexOfBlockId));
        _result.setBlock(_cursor.getString(_cursorIndexOfBlock));
        _result.setUserProfileID(_cursor.getInt(_cursorIndexOfUserProfileID));
        _result.setDistrict(_cursor.getString(_cursorIndexOfDistrict));
        _result.setIs_approved(_cursor.getInt(_cursorIndexOfIs_approved));
        _result.setClassId(_cursor.getInt(_cursorIndexOfClassId));
        // Reverses the 1/0 encoding from bind: any non-zero value reads as true, so a stored 2
        // would also mean enrollment login.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEnrollmentLogin);
        _result.setEnrollmentLogin(_tmp != 0);
        _result.setEnrollNo(_cursor.getString(_cursorIndexOfEnrollNo));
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
