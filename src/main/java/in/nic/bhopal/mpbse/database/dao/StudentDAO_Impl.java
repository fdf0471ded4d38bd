/*
 * Saves, clears and reads Student records made of eight text fields through Room. The constructor
 * prepares a shared insert-or-replace statement and a shared whole-table delete. insert and delete
 * run these inside a transaction, so a failure leaves the table as it was. getAll maps each row to
 * a new Student, while get narrows the query to one enrollNo and dOB pair and returns the first
 * match or null. Each read closes its cursor and releases its query in a finally block, so an
 * exception while mapping does not leave them open.
 */
package in.nic.bhopal.mpbse.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import in.nic.bhopal.mpbse.database.entities.Student;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StudentDAO_Impl implements StudentDAO {
  // This database owns the transactions and runs both queries.
  private final RoomDatabase __db;

  // Binds a Student into the eight-column insert and is shared by both insert overloads.
  private final EntityInsertionAdapter __insertionAdapterOfStudent;

  // Whole-table delete statement, acquired and released on each delete call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public StudentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStudent = new EntityInsertionAdapter<Student>(__db) {
      @Override
      public String createQuery() {
        // bind must follow this column order exactly: 1 is districtName, 2 enrollNo, 3
        // studentName, 4 applicationId, 5 motherName, 6 dOB, 7 blockName and 8 fatherName. Any
        // other order puts values in the wrong columns.
        return "INSERT OR REPLACE INTO `Student`(`districtName`,`enrollNo`,`studentName`,`applicationId`,`motherName`,`dOB`,`blockName`,`fatherName`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Student value) {
        // Each field is text, and each null is written as SQL NULL. A Student saved with a null
        // enrollNo or DOB therefore stores NULL, and get can never find that row, because NULL
        // never equals a bound value.
        if (value.getDistrictName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDistrictName());
        }
        if (value.getEnrollNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnrollNo());
        }
        if (value.getStudentName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStudentName());
        }
        if (value.getApplicationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApplicationId());
        }
        if (value.getMotherName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMotherName());
        }
        // The value of getDOB goes into the dOB column, which get later compares as exact text.
        // The stored string and the lookup string must match character for character.
        if (value.getDOB() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDOB());
        }
        if (value.getBlockName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBlockName());
        }
        if (value.getFatherName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFatherName());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every Student row is deleted.
        final String _query = "DELETE FROM Student";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Student obj) {
    __db.beginTransaction();
    try {
      // If binding or executing throws, the finally block ends the transaction without the success
      // mark, so the row is not kept.
      __insertionAdapterOfStudent.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Student> list) {
    __db.beginTransaction();
    try {
      // The list is written all or nothing. If the third of three students fails, the first two
      // are rolled back as well.
      __insertionAdapterOfStudent.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The statement is held from before the transaction until after it ends, then released for
    // reuse.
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
  public List<Student> getAll() {
    final String _sql = "SELECT * FROM Student";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // If any of the eight columns is missing, this throws IllegalArgumentException before a
      // single Student is built.
      final int _cursorIndexOfDistrictName = _cursor.getColumnIndexOrThrow("districtName");
      final int _cursorIndexOfEnrollNo = _cursor.getColumnIndexOrThrow("enrollNo");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("studentName");
      final int _cursorIndexOfApplicationId = _cursor.getColumnIndexOrThrow("applicationId");
      final int _cursorIndexOfMotherName = _cursor.getColumnIndexOrThrow("motherName");
      // The column is looked up by the name dOB, with exactly this casing, matching the insert's
      // column list.
      final int _cursorIndexOfDOB = _cursor.getColumnIndexOrThrow("dOB");
      final int _cursorIndexOfBlockName = _cursor.getColumnIndexOrThrow("blockName");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("fatherName");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<Student> _result = new ArrayList<Student>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Student _item;
        _item = new Student();
        final String _tmpDistrictName;
        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        _item.setDistrictName(_tmpDistrictName);
        final String _tmpEnrollNo;
        _tmpEnrollNo = _cursor.getString(_cursorIndexOfEnrollNo);
        _item.setEnrollNo(_tmpEnrollNo);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _item.setStudentName(_tmpStudentName);
        final String _tmpApplicationId;
        _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
        _item.setApplicationId(_tmpApplicationId);
        final String _tmpMotherName;
        _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
        _item.setMotherName(_tmpMotherName);
        final String _tmpDOB;
        _tmpDOB = _cursor.getString(_cursorIndexOfDOB);
        _item.setDOB(_tmpDOB);
        final String _tmpBlockName;
        _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
        _item.setBlockName(_tmpBlockName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _item.setFatherName(_tmpFatherName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Student get(final String enrollNo, final String dob) {
    // Both conditions must hold, so a matching enrollNo with a different dOB text yields no row.
    final String _sql = "SELECT * FROM Student where enrollNo=? and dOB=?";
    // Two bind arguments, filled at positions 1 and 2 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null enrollNo is bound as NULL, which matches no row, so the method returns null.
    if (enrollNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, enrollNo);
    }
    // _argIndex moves to 2 for the second placeholder, dob. A null dob likewise matches nothing.
    _argIndex = 2;
    if (dob == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dob);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDistrictName = _cursor.getColumnIndexOrThrow("districtName");
      final int _cursorIndexOfEnrollNo = _cursor.getColumnIndexOrThrow("enrollNo");
      final int _cursorIndexOfStudentName = _cursor.getColumnIndexOrThrow("studentName");
      final int _cursorIndexOfApplicationId = _cursor.getColumnIndexOrThrow("applicationId");
      final int _cursorIndexOfMotherName = _cursor.getColumnIndexOrThrow("motherName");
      final int _cursorIndexOfDOB = _cursor.getColumnIndexOrThrow("dOB");
      final int _cursorIndexOfBlockName = _cursor.getColumnIndexOrThrow("blockName");
      final int _cursorIndexOfFatherName = _cursor.getColumnIndexOrThrow("fatherName");
      final Student _result;
      // If several rows share the same pair, only the first one the cursor returns is mapped. For
      // example, get("E1", "D1") with no such stored pair makes moveToFirst return false, and the
      // method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Student();
        final String _tmpDistrictName;
        _tmpDistrictName = _cursor.getString(_cursorIndexOfDistrictName);
        _result.setDistrictName(_tmpDistrictName);
        final String _tmpEnrollNo;
        _tmpEnrollNo = _cursor.getString(_cursorIndexOfEnrollNo);
        _result.setEnrollNo(_tmpEnrollNo);
        final String _tmpStudentName;
        _tmpStudentName = _cursor.getString(_cursorIndexOfStudentName);
        _result.setStudentName(_tmpStudentName);
        final String _tmpApplicationId;
        _tmpApplicationId = _cursor.getString(_cursorIndexOfApplicationId);
        _result.setApplicationId(_tmpApplicationId);
        final String _tmpMotherName;
        _tmpMotherName = _cursor.getString(_cursorIndexOfMotherName);
        _result.setMotherName(_tmpMotherName);
        final String _tmpDOB;
        _tmpDOB = _cursor.getString(_cursorIndexOfDOB);
        _result.setDOB(_tmpDOB);
        final String _tmpBlockName;
        _tmpBlockName = _cursor.getString(_cursorIndexOfBlockName);
        _result.setBlockName(_tmpBlockName);
        final String _tmpFatherName;
        _tmpFatherName = _cursor.getString(_cursorIndexOfFatherName);
        _result.setFatherName(_tmpFatherName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // These run on both the found and not-found paths, and also when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
