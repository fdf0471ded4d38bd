/*
 * Defines the concrete Room database behind ApplicationDB. It describes nineteen tables in SQL,
 * builds the SQLite open helper that creates, opens and checks them, and hands out one lazily
 * built DAO object per feature. Opening starts in createOpenHelper and passes to the
 * RoomOpenHelper delegate. The delegate creates the tables on a fresh file and checks their shape
 * after a migration. On every open it also stores the handle and starts invalidation tracking
 * before user callbacks run. The same table names recur in createAllTables, dropAllTables,
 * validateMigration, createInvalidationTracker and clearAllTables, so a table added or renamed in
 * one place must change in all five.
 */
package in.nic.bhopal.mpbse.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import in.nic.bhopal.mpbse.appgallery.AppGalleryDAO;
import in.nic.bhopal.mpbse.appgallery.AppGalleryDAO_Impl;
import in.nic.bhopal.mpbse.database.dao.BlockDAO;
import in.nic.bhopal.mpbse.database.dao.BlockDAO_Impl;
import in.nic.bhopal.mpbse.database.dao.DDLDAO;
import in.nic.bhopal.mpbse.database.dao.DDLDAO_Impl;
import in.nic.bhopal.mpbse.database.dao.EBookDAO;
import in.nic.bhopal.mpbse.database.dao.EBookDAO_Impl;
import in.nic.bhopal.mpbse.database.dao.LanguageDetailDAO;
import in.nic.bhopal.mpbse.database.dao.LanguageDetailDAO_Impl;
import in.nic.bhopal.mpbse.database.dao.MediumDAO;
import in.nic.bhopal.mpbse.database.dao.MediumDAO_Impl;
import in.nic.bhopal.mpbse.database.dao.SchoolDAO;
import in.nic.bhopal.mpbse.database.dao.SchoolDAO_Impl;
import in.nic.bhopal.mpbse.database.dao.SchoolGroupValidDAO;
import in.nic.bhopal.mpbse.database.dao.SchoolGroupValidDAO_Impl;
import in.nic.bhopal.mpbse.database.dao.SliderDAO;
import in.nic.bhopal.mpbse.database.dao.SliderDAO_Impl;
import in.nic.bhopal.mpbse.database.dao.StudentDAO;
import in.nic.bhopal.mpbse.database.dao.StudentDAO_Impl;
import in.nic.bhopal.mpbse.database.dao.SubjectDAO;
import in.nic.bhopal.mpbse.database.dao.SubjectDAO_Impl;
import in.nic.bhopal.mpbse.database.dao.SubjectGroupDAO;
import in.nic.bhopal.mpbse.database.dao.SubjectGroupDAO_Impl;
import in.nic.bhopal.mpbse.database.dao.SubjectGroupMappingDAO;
import in.nic.bhopal.mpbse.database.dao.SubjectGroupMappingDAO_Impl;
import in.nic.bhopal.mpbse.database.dao.TeacherProfileDAO;
import in.nic.bhopal.mpbse.database.dao.TeacherProfileDAO_Impl;
import in.nic.bhopal.mpbse.database.dao.UnitDAO;
import in.nic.bhopal.mpbse.database.dao.UnitDAO_Impl;
import in.nic.bhopal.mpbse.database.dao.UserRoleDAO;
import in.nic.bhopal.mpbse.database.dao.UserRoleDAO_Impl;
import in.nic.bhopal.mpbse.database.dao.VideoLectureDAO;
import in.nic.bhopal.mpbse.database.dao.VideoLectureDAO_Impl;
import in.nic.bhopal.mpbse.moreactivities.DynamicActionDAO;
import in.nic.bhopal.mpbse.moreactivities.DynamicActionDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The DAO fields below are written only inside a block locked on this instance and are read
 * without locking. Being volatile, a DAO assigned on one thread is seen fully built by readers on
 * other threads.
 */
@SuppressWarnings("unchecked")
public final class ApplicationDB_Impl extends ApplicationDB {
  /**
   * Each cache stays null until its getter first runs, then holds the single DAO object for the
   * life of this database instance. No code here resets any of them, including clearAllTables.
   */
  private volatile AppGalleryDAO _appGalleryDAO;

  private volatile BlockDAO _blockDAO;

  private volatile DDLDAO _dDLDAO;

  private volatile DynamicActionDAO _dynamicActionDAO;

  private volatile EBookDAO _eBookDAO;

  private volatile LanguageDetailDAO _languageDetailDAO;

  private volatile MediumDAO _mediumDAO;

  private volatile SchoolDAO _schoolDAO;

  private volatile SchoolGroupValidDAO _schoolGroupValidDAO;

  private volatile SliderDAO _sliderDAO;

  private volatile StudentDAO _studentDAO;

  private volatile SubjectDAO _subjectDAO;

  private volatile SubjectGroupDAO _subjectGroupDAO;

  private volatile SubjectGroupMappingDAO _subjectGroupMappingDAO;

  private volatile TeacherProfileDAO _teacherProfileDAO;

  private volatile UnitDAO _unitDAO;

  private volatile UserRoleDAO _userRoleDAO;

  private volatile VideoLectureDAO _videoLectureDAO;

  /**
   * Builds the helper that opens the database file. The RoomOpenHelper callback created here
   * decides whether the file needs creating, upgrading or validating, so nothing touches the file
   * until the helper is first asked for a readable or writable database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 29. The two strings after it are the identity hashes
    // RoomOpenHelper compares with the value stored in room_master_table when the file opens; if
    // none matches, the open fails instead of running against a schema this class does not
    // describe.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(29) {
      // Runs only when the helper finds no existing database. IF NOT EXISTS makes each statement a
      // no-op for a table that is already present, so running it after dropAllTables, which leaves
      // room_master_table alone, still succeeds.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // employeeID is the primary key, so a second insert with the same employee number collides
        // with the first instead of adding a row. lat and lon are REAL NOT NULL, so a missing
        // location has to be stored as a number, not as SQL NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoggedUser` (`userName` TEXT, `districtName` TEXT, `lat` REAL NOT NULL, `ecID` INTEGER NOT NULL, `dGName` TEXT, `emailAddress` TEXT, `employeeID` INTEGER NOT NULL, `gender` TEXT, `districtID` INTEGER NOT NULL, `roleId` INTEGER NOT NULL, `blockID` INTEGER NOT NULL, `blockName` TEXT, `guid` TEXT, `mobileNumber` TEXT, `employeeName` TEXT, `lon` REAL NOT NULL, PRIMARY KEY(`employeeID`))");
        // Id is supplied by the caller rather than assigned by SQLite, so rows from an outside
        // source keep their own identifiers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DynamicAction` (`Id` INTEGER NOT NULL, `moduleId` INTEGER NOT NULL, `title` TEXT, `action` TEXT, `url` TEXT, PRIMARY KEY(`Id`))");
        // id is AUTOINCREMENT, so SQLite assigns rising ids and never reuses one freed by a
        // delete. The DELETE in clearAllTables therefore does not restart numbering at 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Slider` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Caption` TEXT, `Image` TEXT, `Type` INTEGER NOT NULL, `AppScreenId` INTEGER NOT NULL)");
        // appID is caller supplied. Is_Global is INTEGER NOT NULL, so a true or false value is
        // stored as a number, not as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppGallery` (`appID` INTEGER NOT NULL, `Application_Name` TEXT, `module_id` INTEGER NOT NULL, `Pkg_id` TEXT, `Is_Global` INTEGER NOT NULL, `icon` TEXT, `Store_Url` TEXT, PRIMARY KEY(`appID`))");
        // schoolID is a TEXT key, and districtID is also TEXT here while LoggedUser and
        // TeacherProfile store districtID as INTEGER. A query relating these columns has to allow
        // for the differing types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `School` (`schoolID` TEXT NOT NULL, `blockCode` TEXT, `districtID` TEXT, `districtName` TEXT, `blockName` TEXT, `schoolName` TEXT, PRIMARY KEY(`schoolID`))");
        // The key is subCd alone, so two subjects with the same code but different classId cannot
        // both be stored. The second insert hits the first row's key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Subject` (`typ` TEXT, `subNm` TEXT, `thmax` INTEGER NOT NULL, `subCd` TEXT NOT NULL, `prmax` INTEGER NOT NULL, `totmax` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `SubjectId` INTEGER NOT NULL, PRIMARY KEY(`subCd`))");
        // Keyed by blockId alone; districtId is an ordinary NOT NULL column, so one district can
        // hold many blocks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Block` (`districtId` INTEGER NOT NULL, `blockName` TEXT, `blockId` INTEGER NOT NULL, PRIMARY KEY(`blockId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Medium` (`mediumId` INTEGER NOT NULL, `medium` TEXT, PRIMARY KEY(`mediumId`))");
        // enrollNo is the TEXT key and must not be null. Every other student column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Student` (`districtName` TEXT, `enrollNo` TEXT NOT NULL, `studentName` TEXT, `applicationId` TEXT, `motherName` TEXT, `dOB` TEXT, `blockName` TEXT, `fatherName` TEXT, PRIMARY KEY(`enrollNo`))");
        // The key is id, not ddlid, so many rows may share a ddlid while each id appears once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DDL` (`ddlid` INTEGER NOT NULL, `id` INTEGER NOT NULL, `ddlkey` INTEGER NOT NULL, `ddlValue` TEXT, `ddlName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Unit` (`id` INTEGER NOT NULL, `number` TEXT, `name` TEXT, `subjectCode` TEXT, PRIMARY KEY(`id`))");
        // The three-part key lets one subject code appear once per class and language pair. For
        // example, class 10 with language 1 and class 10 with language 2 can both hold the same
        // subjectCode, but a second row for class 10, language 1 and that code collides with the
        // first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageDetail` (`classID` INTEGER NOT NULL, `languageID` INTEGER NOT NULL, `subjectName` TEXT, `subjectCode` TEXT NOT NULL, `sub_similarity_score` INTEGER NOT NULL, PRIMARY KEY(`classID`, `languageID`, `subjectCode`))");
        // All six choice limits and is_actual_group are NOT NULL integers, so every group row
        // carries a number for each limit.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubjectGroup` (`requiredTotalChoices` INTEGER NOT NULL, `groupName` TEXT, `minChoisesPartA` INTEGER NOT NULL, `maxChoisesPartB` INTEGER NOT NULL, `maxChoisesPartA` INTEGER NOT NULL, `groupID` INTEGER NOT NULL, `minChoisesPartB` INTEGER NOT NULL, `is_actual_group` INTEGER NOT NULL, PRIMARY KEY(`groupID`))");
        // The key lists groupCode first although partID is the first column. Key order, not column
        // order, is what validateMigration later checks through the position numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SubjectGroupMappingPartWise` (`partID` INTEGER NOT NULL, `subjectCode` TEXT NOT NULL, `groupCode` INTEGER NOT NULL, PRIMARY KEY(`groupCode`, `partID`, `subjectCode`))");
        // Keyed by the TEXT userCode. userId and userProfileID are ordinary columns, so nothing
        // here makes them unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeacherProfile` (`userCode` TEXT NOT NULL, `dISECode` TEXT, `designationID` TEXT, `designation` TEXT, `email` TEXT, `districtID` INTEGER NOT NULL, `schoolName` TEXT, `gender` TEXT, `schoolcode` TEXT, `name` TEXT, `mobileNumber` TEXT, `userTypeID` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `dOB` TEXT, `blockId` INTEGER NOT NULL, `block` TEXT, `userProfileID` INTEGER NOT NULL, `district` TEXT, `is_approved` INTEGER NOT NULL, `classId` INTEGER NOT NULL, `isEnrollmentLogin` INTEGER NOT NULL, `EnrollNo` TEXT, PRIMARY KEY(`userCode`))");
        // One row per roleId; loweredRoleName may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserRole` (`loweredRoleName` TEXT, `roleId` INTEGER NOT NULL, PRIMARY KEY(`roleId`))");
        // The table name SchoolGroupsValid must match exactly in the validation, invalidation and
        // clearing code below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchoolGroupsValid` (`GroupName` TEXT, `GroupID` INTEGER NOT NULL, PRIMARY KEY(`GroupID`))");
        // Like Slider, id is AUTOINCREMENT and assigned by SQLite. The rest of the columns except
        // subjectCode and chapterName are NOT NULL integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EBook` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `classId` INTEGER NOT NULL, `subjectCode` TEXT, `chapterName` TEXT, `chapterId` INTEGER NOT NULL, `publisharId` INTEGER NOT NULL, `title` INTEGER NOT NULL, `midium` INTEGER NOT NULL)");
        // id is again AUTOINCREMENT. rating and chapterId must hold numbers, while the text fields
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoLecture` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `classId` INTEGER NOT NULL, `subjectCode` TEXT, `rating` INTEGER NOT NULL, `linkUrl` TEXT, `chapterName` TEXT, `details` TEXT, `chapterId` INTEGER NOT NULL, `title` TEXT)");
        // Holds the identity hash that RoomOpenHelper reads back on later opens. It is not among
        // the tables dropped, tracked or cleared by the methods below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id together with INSERT OR REPLACE keeps a single row, so running creation
        // twice overwrites the stored hash instead of adding a second one. The value written
        // equals the first hash passed to RoomOpenHelper above, which lets the next open pass the
        // hash check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"428b015771b875cd29fa5a5e07302c96\")");
      }

      // Removes every data table when the open helper rebuilds the schema from scratch, after
      // which createAllTables runs again. IF EXISTS keeps it from failing on a file where some
      // tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LoggedUser`");
        _db.execSQL("DROP TABLE IF EXISTS `DynamicAction`");
        _db.execSQL("DROP TABLE IF EXISTS `Slider`");
        _db.execSQL("DROP TABLE IF EXISTS `AppGallery`");
        _db.execSQL("DROP TABLE IF EXISTS `School`");
        _db.execSQL("DROP TABLE IF EXISTS `Subject`");
        _db.execSQL("DROP TABLE IF EXISTS `Block`");
        _db.execSQL("DROP TABLE IF EXISTS `Medium`");
        _db.execSQL("DROP TABLE IF EXISTS `Student`");
        _db.execSQL("DROP TABLE IF EXISTS `DDL`");
        _db.execSQL("DROP TABLE IF EXISTS `Unit`");
        _db.execSQL("DROP TABLE IF EXISTS `LanguageDetail`");
        _db.execSQL("DROP TABLE IF EXISTS `SubjectGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `SubjectGroupMappingPartWise`");
        _db.execSQL("DROP TABLE IF EXISTS `TeacherProfile`");
        _db.execSQL("DROP TABLE IF EXISTS `UserRole`");
        _db.execSQL("DROP TABLE IF EXISTS `SchoolGroupsValid`");
        _db.execSQL("DROP TABLE IF EXISTS `EBook`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoLecture`");
      }

      // Runs after the tables are first created and hands the fresh database to each callback
      // registered on the database, in registration order. A null list simply means none were
      // registered.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, not just the first. The handle and invalidation tracker are set up
      // before any callback runs, so a callback that queries or observes tables already finds them
      // in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the shared field read by the database's other operations.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after a migration and compares the live shape of each table with the shape
      // createAllTables would produce. Tables are checked in a fixed order and the first mismatch
      // throws, so later tables are left unchecked.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each Column takes the name, declared type, whether it is NOT NULL, and its position in
        // the primary key, where 0 means not part of the key. employeeID below therefore gets
        // position 1 because it is the only key column. The map capacity equals the column count,
        // 16 here.
        final HashMap<String, TableInfo.Column> _columnsLoggedUser = new HashMap<String, TableInfo.Column>(16);
        _columnsLoggedUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        _columnsLoggedUser.put("districtName", new TableInfo.Column("districtName", "TEXT", false, 0));
        _columnsLoggedUser.put("lat", new TableInfo.Column("lat", "REAL", true, 0));
        _columnsLoggedUser.put("ecID", new TableInfo.Column("ecID", "INTEGER", true, 0));
        _columnsLoggedUser.put("dGName", new TableInfo.Column("dGName", "TEXT", false, 0));
        _columnsLoggedUser.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", false, 0));
        _columnsLoggedUser.put("employeeID", new TableInfo.Column("employeeID", "INTEGER", true, 1));
        _columnsLoggedUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsLoggedUser.put("districtID", new TableInfo.Column("districtID", "INTEGER", true, 0));
        _columnsLoggedUser.put("roleId", new TableInfo.Column("roleId", "INTEGER", true, 0));
        _columnsLoggedUser.put("blockID", new TableInfo.Column("blockID", "INTEGER", true, 0));
        _columnsLoggedUser.put("blockName", new TableInfo.Column("blockName", "TEXT", false, 0));
        _columnsLoggedUser.put("guid", new TableInfo.Column("guid", "TEXT", false, 0));
        _columnsLoggedUser.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0));
        _columnsLoggedUser.put("employeeName", new TableInfo.Column("employeeName", "TEXT", false, 0));
        _columnsLoggedUser.put("lon", new TableInfo.Column("lon", "REAL", true, 0));
        // The expected foreign key and index sets are both empty. A migration that adds an index
        // or foreign key to LoggedUser would no longer match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoggedUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoggedUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoggedUser = new TableInfo("LoggedUser", _columnsLoggedUser, _foreignKeysLoggedUser, _indicesLoggedUser);
        // Reads the table's actual columns, keys and indexes from the open database so they can be
        // compared with the expected description.
        final TableInfo _existingLoggedUser = TableInfo.read(_db, "LoggedUser");
        // Equality covers the table name, every column's type, nullability and key position, plus
        // the foreign keys and indexes. One differing column is enough to throw. The message
        // prints both shapes so the difference can be found.
        if (! _infoLoggedUser.equals(_existingLoggedUser)) {
          throw new IllegalStateException("Migration didn't properly handle LoggedUser(in.nic.bhopal.mpbse.database.entities.LoggedUser).\n"
                  + " Expected:\n" + _infoLoggedUser + "\n"
                  + " Found:\n" + _existingLoggedUser);
        }
        // Five columns, with Id as the sole key column at position 1, matching PRIMARY KEY(`Id`)
        // in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsDynamicAction = new HashMap<String, TableInfo.Column>(5);
        _columnsDynamicAction.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1));
        _columnsDynamicAction.put("moduleId", new TableInfo.Column("moduleId", "INTEGER", true, 0));
        _columnsDynamicAction.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsDynamicAction.put("action", new TableInfo.Column("action", "TEXT", false, 0));
        _columnsDynamicAction.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicAction = new TableInfo("DynamicAction", _columnsDynamicAction, _foreignKeysDynamicAction, _indicesDynamicAction);
        final TableInfo _existingDynamicAction = TableInfo.read(_db, "DynamicAction");
        if (! _infoDynamicAction.equals(_existingDynamicAction)) {
          throw new IllegalStateException("Migration didn't properly handle DynamicAction(in.nic.bhopal.mpbse.moreactivities.DynamicAction).\n"
                  + " Expected:\n" + _infoDynamicAction + "\n"
                  + " Found:\n" + _existingDynamicAction);
        }
        // Slider's id is the single key column. Type and AppScreenId are required integers, and
        // Caption and Image may be null.
        final HashMap<String, TableInfo.Column> _columnsSlider = new HashMap<String, TableInfo.Column>(5);
        _columnsSlider.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSlider.put("Caption", new TableInfo.Column("Caption", "TEXT", false, 0));
        _columnsSlider.put("Image", new TableInfo.Column("Image", "TEXT", false, 0));
        _columnsSlider.put("Type", new TableInfo.Column("Type", "INTEGER", true, 0));
        _columnsSlider.put("AppScreenId", new TableInfo.Column("AppScreenId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSlider = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSlider = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSlider = new TableInfo("Slider", _columnsSlider, _foreignKeysSlider, _indicesSlider);
        final TableInfo _existingSlider = TableInfo.read(_db, "Slider");
        if (! _infoSlider.equals(_existingSlider)) {
          throw new IllegalStateException("Migration didn't properly handle Slider(in.nic.bhopal.mpbse.helper.Slider).\n"
                  + " Expected:\n" + _infoSlider + "\n"
                  + " Found:\n" + _existingSlider);
        }
        // Seven columns with appID as the key. module_id and Is_Global are the only other NOT NULL
        // columns.
        final HashMap<String, TableInfo.Column> _columnsAppGallery = new HashMap<String, TableInfo.Column>(7);
        _columnsAppGallery.put("appID", new TableInfo.Column("appID", "INTEGER", true, 1));
        _columnsAppGallery.put("Application_Name", new TableInfo.Column("Application_Name", "TEXT", false, 0));
        _columnsAppGallery.put("module_id", new TableInfo.Column("module_id", "INTEGER", true, 0));
        _columnsAppGallery.put("Pkg_id", new TableInfo.Column("Pkg_id", "TEXT", false, 0));
        _columnsAppGallery.put("Is_Global", new TableInfo.Column("Is_Global", "INTEGER", true, 0));
        _columnsAppGallery.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsAppGallery.put("Store_Url", new TableInfo.Column("Store_Url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppGallery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppGallery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppGallery = new TableInfo("AppGallery", _columnsAppGallery, _foreignKeysAppGallery, _indicesAppGallery);
        final TableInfo _existingAppGallery = TableInfo.read(_db, "AppGallery");
        if (! _infoAppGallery.equals(_existingAppGallery)) {
          throw new IllegalStateException("Migration didn't properly handle AppGallery(in.nic.bhopal.mpbse.appgallery.AppGallery).\n"
                  + " Expected:\n" + _infoAppGallery + "\n"
                  + " Found:\n" + _existingAppGallery);
        }
        // Every School column is TEXT. Only schoolID is required, and it is the key.
        final HashMap<String, TableInfo.Column> _columnsSchool = new HashMap<String, TableInfo.Column>(6);
        _columnsSchool.put("schoolID", new TableInfo.Column("schoolID", "TEXT", true, 1));
        _columnsSchool.put("blockCode", new TableInfo.Column("blockCode", "TEXT", false, 0));
        _columnsSchool.put("districtID", new TableInfo.Column("districtID", "TEXT", false, 0));
        _columnsSchool.put("districtName", new TableInfo.Column("districtName", "TEXT", false, 0));
        _columnsSchool.put("blockName", new TableInfo.Column("blockName", "TEXT", false, 0));
        _columnsSchool.put("schoolName", new TableInfo.Column("schoolName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchool = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchool = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchool = new TableInfo("School", _columnsSchool, _foreignKeysSchool, _indicesSchool);
        final TableInfo _existingSchool = TableInfo.read(_db, "School");
        if (! _infoSchool.equals(_existingSchool)) {
          throw new IllegalStateException("Migration didn't properly handle School(in.nic.bhopal.mpbse.database.entities.School).\n"
                  + " Expected:\n" + _infoSchool + "\n"
                  + " Found:\n" + _existingSchool);
        }
        // subCd carries key position 1 even though it is the fourth column; thmax, prmax, totmax,
        // classId and SubjectId are required integers.
        final HashMap<String, TableInfo.Column> _columnsSubject = new HashMap<String, TableInfo.Column>(8);
        _columnsSubject.put("typ", new TableInfo.Column("typ", "TEXT", false, 0));
        _columnsSubject.put("subNm", new TableInfo.Column("subNm", "TEXT", false, 0));
        _columnsSubject.put("thmax", new TableInfo.Column("thmax", "INTEGER", true, 0));
        _columnsSubject.put("subCd", new TableInfo.Column("subCd", "TEXT", true, 1));
        _columnsSubject.put("prmax", new TableInfo.Column("prmax", "INTEGER", true, 0));
        _columnsSubject.put("totmax", new TableInfo.Column("totmax", "INTEGER", true, 0));
        _columnsSubject.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0));
        _columnsSubject.put("SubjectId", new TableInfo.Column("SubjectId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubject = new TableInfo("Subject", _columnsSubject, _foreignKeysSubject, _indicesSubject);
        final TableInfo _existingSubject = TableInfo.read(_db, "Subject");
        if (! _infoSubject.equals(_existingSubject)) {
          throw new IllegalStateException("Migration didn't properly handle Subject(in.nic.bhopal.mpbse.database.entities.Subject).\n"
                  + " Expected:\n" + _infoSubject + "\n"
                  + " Found:\n" + _existingSubject);
        }
        // Three columns, so the map capacity is 3. blockId is the key at position 1 although it is
        // listed last.
        final HashMap<String, TableInfo.Column> _columnsBlock = new HashMap<String, TableInfo.Column>(3);
        _columnsBlock.put("districtId", new TableInfo.Column("districtId", "INTEGER", true, 0));
        _columnsBlock.put("blockName", new TableInfo.Column("blockName", "TEXT", false, 0));
        _columnsBlock.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlock = new TableInfo("Block", _columnsBlock, _foreignKeysBlock, _indicesBlock);
        final TableInfo _existingBlock = TableInfo.read(_db, "Block");
        if (! _infoBlock.equals(_existingBlock)) {
          throw new IllegalStateException("Migration didn't properly handle Block(in.nic.bhopal.mpbse.database.entities.Block).\n"
                  + " Expected:\n" + _infoBlock + "\n"
                  + " Found:\n" + _existingBlock);
        }
        // The smallest shape checked: a required integer key and one nullable text column.
        final HashMap<String, TableInfo.Column> _columnsMedium = new HashMap<String, TableInfo.Column>(2);
        _columnsMedium.put("mediumId", new TableInfo.Column("mediumId", "INTEGER", true, 1));
        _columnsMedium.put("medium", new TableInfo.Column("medium", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedium = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedium = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedium = new TableInfo("Medium", _columnsMedium, _foreignKeysMedium, _indicesMedium);
        final TableInfo _existingMedium = TableInfo.read(_db, "Medium");
        if (! _infoMedium.equals(_existingMedium)) {
          throw new IllegalStateException("Migration didn't properly handle Medium(in.nic.bhopal.mpbse.database.entities.Medium).\n"
                  + " Expected:\n" + _infoMedium + "\n"
                  + " Found:\n" + _existingMedium);
        }
        // enrollNo is the only required column and the only key column. All seven others are
        // nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsStudent = new HashMap<String, TableInfo.Column>(8);
        _columnsStudent.put("districtName", new TableInfo.Column("districtName", "TEXT", false, 0));
        _columnsStudent.put("enrollNo", new TableInfo.Column("enrollNo", "TEXT", true, 1));
        _columnsStudent.put("studentName", new TableInfo.Column("studentName", "TEXT", false, 0));
        _columnsStudent.put("applicationId", new TableInfo.Column("applicationId", "TEXT", false, 0));
        _columnsStudent.put("motherName", new TableInfo.Column("motherName", "TEXT", false, 0));
        _columnsStudent.put("dOB", new TableInfo.Column("dOB", "TEXT", false, 0));
        _columnsStudent.put("blockName", new TableInfo.Column("blockName", "TEXT", false, 0));
        _columnsStudent.put("fatherName", new TableInfo.Column("fatherName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudent = new TableInfo("Student", _columnsStudent, _foreignKeysStudent, _indicesStudent);
        final TableInfo _existingStudent = TableInfo.read(_db, "Student");
        if (! _infoStudent.equals(_existingStudent)) {
          throw new IllegalStateException("Migration didn't properly handle Student(in.nic.bhopal.mpbse.database.entities.Student).\n"
                  + " Expected:\n" + _infoStudent + "\n"
                  + " Found:\n" + _existingStudent);
        }
        // id carries key position 1 and ddlid position 0, matching the SQL, where ddlid is an
        // ordinary column.
        final HashMap<String, TableInfo.Column> _columnsDDL = new HashMap<String, TableInfo.Column>(5);
        _columnsDDL.put("ddlid", new TableInfo.Column("ddlid", "INTEGER", true, 0));
        _columnsDDL.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDDL.put("ddlkey", new TableInfo.Column("ddlkey", "INTEGER", true, 0));
        _columnsDDL.put("ddlValue", new TableInfo.Column("ddlValue", "TEXT", false, 0));
        _columnsDDL.put("ddlName", new TableInfo.Column("ddlName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDDL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDDL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDDL = new TableInfo("DDL", _columnsDDL, _foreignKeysDDL, _indicesDDL);
        final TableInfo _existingDDL = TableInfo.read(_db, "DDL");
        if (! _infoDDL.equals(_existingDDL)) {
          throw new IllegalStateException("Migration didn't properly handle DDL(in.nic.bhopal.mpbse.database.entities.DDL).\n"
                  + " Expected:\n" + _infoDDL + "\n"
                  + " Found:\n" + _existingDDL);
        }
        // Only id is required; number, name and subjectCode may all be null.
        final HashMap<String, TableInfo.Column> _columnsUnit = new HashMap<String, TableInfo.Column>(4);
        _columnsUnit.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUnit.put("number", new TableInfo.Column("number", "TEXT", false, 0));
        _columnsUnit.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUnit.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnit = new TableInfo("Unit", _columnsUnit, _foreignKeysUnit, _indicesUnit);
        final TableInfo _existingUnit = TableInfo.read(_db, "Unit");
        if (! _infoUnit.equals(_existingUnit)) {
          throw new IllegalStateException("Migration didn't properly handle Unit(in.nic.bhopal.mpbse.database.entities.Unit).\n"
                  + " Expected:\n" + _infoUnit + "\n"
                  + " Found:\n" + _existingUnit);
        }
        // Positions 1, 2 and 3 on classID, languageID and subjectCode mirror PRIMARY
        // KEY(`classID`, `languageID`, `subjectCode`). If a migration built the key in a different
        // order, for example languageID first, the positions would differ and the check would
        // throw.
        final HashMap<String, TableInfo.Column> _columnsLanguageDetail = new HashMap<String, TableInfo.Column>(5);
        _columnsLanguageDetail.put("classID", new TableInfo.Column("classID", "INTEGER", true, 1));
        _columnsLanguageDetail.put("languageID", new TableInfo.Column("languageID", "INTEGER", true, 2));
        _columnsLanguageDetail.put("subjectName", new TableInfo.Column("subjectName", "TEXT", false, 0));
        _columnsLanguageDetail.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", true, 3));
        _columnsLanguageDetail.put("sub_similarity_score", new TableInfo.Column("sub_similarity_score", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguageDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguageDetail = new TableInfo("LanguageDetail", _columnsLanguageDetail, _foreignKeysLanguageDetail, _indicesLanguageDetail);
        final TableInfo _existingLanguageDetail = TableInfo.read(_db, "LanguageDetail");
        if (! _infoLanguageDetail.equals(_existingLanguageDetail)) {
          throw new IllegalStateException("Migration didn't properly handle LanguageDetail(in.nic.bhopal.mpbse.database.entities.LanguageDetail).\n"
                  + " Expected:\n" + _infoLanguageDetail + "\n"
                  + " Found:\n" + _existingLanguageDetail);
        }
        // groupID is the key at position 1. The six choice limits and is_actual_group are checked
        // as required integers.
        final HashMap<String, TableInfo.Column> _columnsSubjectGroup = new HashMap<String, TableInfo.Column>(8);
        _columnsSubjectGroup.put("requiredTotalChoices", new TableInfo.Column("requiredTotalChoices", "INTEGER", true, 0));
        _columnsSubjectGroup.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsSubjectGroup.put("minChoisesPartA", new TableInfo.Column("minChoisesPartA", "INTEGER", true, 0));
        _columnsSubjectGroup.put("maxChoisesPartB", new TableInfo.Column("maxChoisesPartB", "INTEGER", true, 0));
        _columnsSubjectGroup.put("maxChoisesPartA", new TableInfo.Column("maxChoisesPartA", "INTEGER", true, 0));
        _columnsSubjectGroup.put("groupID", new TableInfo.Column("groupID", "INTEGER", true, 1));
        _columnsSubjectGroup.put("minChoisesPartB", new TableInfo.Column("minChoisesPartB", "INTEGER", true, 0));
        _columnsSubjectGroup.put("is_actual_group", new TableInfo.Column("is_actual_group", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubjectGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubjectGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubjectGroup = new TableInfo("SubjectGroup", _columnsSubjectGroup, _foreignKeysSubjectGroup, _indicesSubjectGroup);
        final TableInfo _existingSubjectGroup = TableInfo.read(_db, "SubjectGroup");
        if (! _infoSubjectGroup.equals(_existingSubjectGroup)) {
          throw new IllegalStateException("Migration didn't properly handle SubjectGroup(in.nic.bhopal.mpbse.database.entities.SubjectGroup).\n"
                  + " Expected:\n" + _infoSubjectGroup + "\n"
                  + " Found:\n" + _existingSubjectGroup);
        }
        // Traced against the SQL key (groupCode, partID, subjectCode): groupCode gets 1, partID 2
        // and subjectCode 3. The map is filled in column order partID, subjectCode, groupCode, but
        // the comparison goes by these numbers, not by insertion order.
        final HashMap<String, TableInfo.Column> _columnsSubjectGroupMappingPartWise = new HashMap<String, TableInfo.Column>(3);
        _columnsSubjectGroupMappingPartWise.put("partID", new TableInfo.Column("partID", "INTEGER", true, 2));
        _columnsSubjectGroupMappingPartWise.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", true, 3));
        _columnsSubjectGroupMappingPartWise.put("groupCode", new TableInfo.Column("groupCode", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubjectGroupMappingPartWise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubjectGroupMappingPartWise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubjectGroupMappingPartWise = new TableInfo("SubjectGroupMappingPartWise", _columnsSubjectGroupMappingPartWise, _foreignKeysSubjectGroupMappingPartWise, _indicesSubjectGroupMappingPartWise);
        final TableInfo _existingSubjectGroupMappingPartWise = TableInfo.read(_db, "SubjectGroupMappingPartWise");
        if (! _infoSubjectGroupMappingPartWise.equals(_existingSubjectGroupMappingPartWise)) {
          throw new IllegalStateException("Migration didn't properly handle SubjectGroupMappingPartWise(in.nic.bhopal.mpbse.database.entities.SubjectGroupMappingPartWise).\n"
                  + " Expected:\n" + _infoSubjectGroupMappingPartWise + "\n"
                  + " Found:\n" + _existingSubjectGroupMappingPartWise);
        }
        // The widest table, at 22 columns; only userCode is a key column. Seven integer columns
        // are required and the remaining text columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsTeacherProfile = new HashMap<String, TableInfo.Column>(22);
        _columnsTeacherProfile.put("userCode", new TableInfo.Column("userCode", "TEXT", true, 1));
        _columnsTeacherProfile.put("dISECode", new TableInfo.Column("dISECode", "TEXT", false, 0));
        _columnsTeacherProfile.put("designationID", new TableInfo.Column("designationID", "TEXT", false, 0));
        _columnsTeacherProfile.put("designation", new TableInfo.Column("designation", "TEXT", false, 0));
        _columnsTeacherProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsTeacherProfile.put("districtID", new TableInfo.Column("districtID", "INTEGER", true, 0));
        _columnsTeacherProfile.put("schoolName", new TableInfo.Column("schoolName", "TEXT", false, 0));
        _columnsTeacherProfile.put("gender", new TableInfo.Column("gender", "TEXT", false, 0));
        _columnsTeacherProfile.put("schoolcode", new TableInfo.Column("schoolcode", "TEXT", false, 0));
        _columnsTeacherProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTeacherProfile.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0));
        _columnsTeacherProfile.put("userTypeID", new TableInfo.Column("userTypeID", "INTEGER", true, 0));
        _columnsTeacherProfile.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsTeacherProfile.put("dOB", new TableInfo.Column("dOB", "TEXT", false, 0));
        _columnsTeacherProfile.put("blockId", new TableInfo.Column("blockId", "INTEGER", true, 0));
        _columnsTeacherProfile.put("block", new TableInfo.Column("block", "TEXT", false, 0));
        _columnsTeacherProfile.put("userProfileID", new TableInfo.Column("userProfileID", "INTEGER", true, 0));
        _columnsTeacherProfile.put("district", new TableInfo.Column("district", "TEXT", false, 0));
        _columnsTeacherProfile.put("is_approved", new TableInfo.Column("is_approved", "INTEGER", true, 0));
        _columnsTeacherProfile.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0));
        _columnsTeacherProfile.put("isEnrollmentLogin", new TableInfo.Column("isEnrollmentLogin", "INTEGER", true, 0));
        _columnsTeacherProfile.put("EnrollNo", new TableInfo.Column("EnrollNo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeacherProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeacherProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherProfile = new TableInfo("TeacherProfile", _columnsTeacherProfile, _foreignKeysTeacherProfile, _indicesTeacherProfile);
        final TableInfo _existingTeacherProfile = TableInfo.read(_db, "TeacherProfile");
        if (! _infoTeacherProfile.equals(_existingTeacherProfile)) {
          throw new IllegalStateException("Migration didn't properly handle TeacherProfile(in.nic.bhopal.mpbse.database.entities.teacher.TeacherProfile).\n"
                  + " Expected:\n" + _infoTeacherProfile + "\n"
                  + " Found:\n" + _existingTeacherProfile);
        }
        // roleId is the key; loweredRoleName may be null.
        final HashMap<String, TableInfo.Column> _columnsUserRole = new HashMap<String, TableInfo.Column>(2);
        _columnsUserRole.put("loweredRoleName", new TableInfo.Column("loweredRoleName", "TEXT", false, 0));
        _columnsUserRole.put("roleId", new TableInfo.Column("roleId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserRole = new TableInfo("UserRole", _columnsUserRole, _foreignKeysUserRole, _indicesUserRole);
        final TableInfo _existingUserRole = TableInfo.read(_db, "UserRole");
        if (! _infoUserRole.equals(_existingUserRole)) {
          throw new IllegalStateException("Migration didn't properly handle UserRole(in.nic.bhopal.mpbse.database.entities.UserRole).\n"
                  + " Expected:\n" + _infoUserRole + "\n"
                  + " Found:\n" + _existingUserRole);
        }
        // GroupID is the key and GroupName may be null. Column names must match the SQL exactly.
        final HashMap<String, TableInfo.Column> _columnsSchoolGroupsValid = new HashMap<String, TableInfo.Column>(2);
        _columnsSchoolGroupsValid.put("GroupName", new TableInfo.Column("GroupName", "TEXT", false, 0));
        _columnsSchoolGroupsValid.put("GroupID", new TableInfo.Column("GroupID", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchoolGroupsValid = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchoolGroupsValid = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolGroupsValid = new TableInfo("SchoolGroupsValid", _columnsSchoolGroupsValid, _foreignKeysSchoolGroupsValid, _indicesSchoolGroupsValid);
        final TableInfo _existingSchoolGroupsValid = TableInfo.read(_db, "SchoolGroupsValid");
        if (! _infoSchoolGroupsValid.equals(_existingSchoolGroupsValid)) {
          throw new IllegalStateException("Migration didn't properly handle SchoolGroupsValid(in.nic.bhopal.mpbse.database.entities.SchoolGroupsValid).\n"
                  + " Expected:\n" + _infoSchoolGroupsValid + "\n"
                  + " Found:\n" + _existingSchoolGroupsValid);
        }
        // The expected type of title is INTEGER, the same as in the EBook CREATE statement. A
        // migration must build the column with that type for the check to pass.
        final HashMap<String, TableInfo.Column> _columnsEBook = new HashMap<String, TableInfo.Column>(8);
        _columnsEBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEBook.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0));
        _columnsEBook.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", false, 0));
        _columnsEBook.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0));
        _columnsEBook.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0));
        _columnsEBook.put("publisharId", new TableInfo.Column("publisharId", "INTEGER", true, 0));
        _columnsEBook.put("title", new TableInfo.Column("title", "INTEGER", true, 0));
        _columnsEBook.put("midium", new TableInfo.Column("midium", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEBook = new TableInfo("EBook", _columnsEBook, _foreignKeysEBook, _indicesEBook);
        final TableInfo _existingEBook = TableInfo.read(_db, "EBook");
        if (! _infoEBook.equals(_existingEBook)) {
          throw new IllegalStateException("Migration didn't properly handle EBook(in.nic.bhopal.mpbse.database.entities.student.EBook).\n"
                  + " Expected:\n" + _infoEBook + "\n"
                  + " Found:\n" + _existingEBook);
        }
        // Last table checked. Returning normally after this block means all nineteen tables
        // matched and the open continues.
        final HashMap<String, TableInfo.Column> _columnsVideoLecture = new HashMap<String, TableInfo.Column>(9);
        _columnsVideoLecture.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVideoLecture.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0));
        _columnsVideoLecture.put("subjectCode", new TableInfo.Column("subjectCode", "TEXT", false, 0));
        _columnsVideoLecture.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0));
        _columnsVideoLecture.put("linkUrl", new TableInfo.Column("linkUrl", "TEXT", false, 0));
        _columnsVideoLecture.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0));
        _columnsVideoLecture.put("details", new TableInfo.Column("details", "TEXT", false, 0));
        _columnsVideoLecture.put("chapterId", new TableInfo.Column("chapterId", "INTEGER", true, 0));
        _columnsVideoLecture.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoLecture = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoLecture = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoLecture = new TableInfo("VideoLecture", _columnsVideoLecture, _foreignKeysVideoLecture, _indicesVideoLecture);
        final TableInfo _existingVideoLecture = TableInfo.read(_db, "VideoLecture");
        if (! _infoVideoLecture.equals(_existingVideoLecture)) {
          throw new IllegalStateException("Migration didn't properly handle VideoLecture(in.nic.bhopal.mpbse.database.entities.student.VideoLecture).\n"
                  + " Expected:\n" + _infoVideoLecture + "\n"
                  + " Found:\n" + _existingVideoLecture);
        }
      }
    }, "428b015771b875cd29fa5a5e07302c96", "90c01bd5a9def7dbabb4db31fb46e9bf");
    // configuration.name picks the database file for the helper, and the RoomOpenHelper built
    // above becomes the callback that runs on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name).callback(_openCallback).build();
    // The factory from the configuration decides which SQLite implementation backs the helper.
    // Only the callback ties it to this schema.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose changes are reported to observers. A table left out here would still
   * work for queries, but observers of it would not be told when it changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "LoggedUser","DynamicAction","Slider","AppGallery","School","Subject","Block","Medium","Student","DDL","Unit","LanguageDetail","SubjectGroup","SubjectGroupMappingPartWise","TeacherProfile","UserRole","SchoolGroupsValid","EBook","VideoLecture");
  }

  /**
   * Deletes every row in every data table but keeps the tables themselves and room_master_table.
   * The cached DAO objects also stay as they are.
   */
  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, because the deletes, checkpoint and VACUUM can take long
    // on a large file.
    super.assertNotMainThread();
    // Obtaining the writable database also opens the file first if needed, which can run the
    // create or validate steps above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Beginning through the database object rather than on _db directly lets the invalidation
      // tracker see the transaction, so observers are notified after it ends.
      super.beginTransaction();
      // No foreign keys are declared, so the deletes can run in any order. All of them commit
      // together or not at all.
      _db.execSQL("DELETE FROM `LoggedUser`");
      _db.execSQL("DELETE FROM `DynamicAction`");
      _db.execSQL("DELETE FROM `Slider`");
      _db.execSQL("DELETE FROM `AppGallery`");
      _db.execSQL("DELETE FROM `School`");
      _db.execSQL("DELETE FROM `Subject`");
      _db.execSQL("DELETE FROM `Block`");
      _db.execSQL("DELETE FROM `Medium`");
      _db.execSQL("DELETE FROM `Student`");
      _db.execSQL("DELETE FROM `DDL`");
      _db.execSQL("DELETE FROM `Unit`");
      _db.execSQL("DELETE FROM `LanguageDetail`");
      _db.execSQL("DELETE FROM `SubjectGroup`");
      _db.execSQL("DELETE FROM `SubjectGroupMappingPartWise`");
      _db.execSQL("DELETE FROM `TeacherProfile`");
      _db.execSQL("DELETE FROM `UserRole`");
      _db.execSQL("DELETE FROM `SchoolGroupsValid`");
      _db.execSQL("DELETE FROM `EBook`");
      _db.execSQL("DELETE FROM `VideoLecture`");
      // Marks the deletes for commit. An exception before this line leaves the transaction
      // unmarked, so endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so no transaction is left open on the connection.
      super.endTransaction();
      // A FULL checkpoint copies pending write-ahead-log pages into the main file before the
      // VACUUM. The returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller already had one open,
      // endTransaction above only closes this nested level, so the check stays true and the file
      // is left unshrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the one DynamicActionDAO for this database. The first check skips the lock once the
   * object exists, and the second check inside the lock stops two threads that both saw null from
   * building two objects.
   */
  @Override
  public DynamicActionDAO dynamicActionDAO() {
    if (_dynamicActionDAO != null) {
      return _dynamicActionDAO;
    } else {
      synchronized(this) {
        if(_dynamicActionDAO == null) {
          _dynamicActionDAO = new DynamicActionDAO_Impl(this);
        }
        return _dynamicActionDAO;
      }
    }
  }

  /**
   * The same double-checked pattern: at most one SliderDAO_Impl is built, and it receives this
   * database so its queries run through the helper created above.
   */
  @Override
  public SliderDAO sliderDAO() {
    if (_sliderDAO != null) {
      return _sliderDAO;
    } else {
      synchronized(this) {
        if(_sliderDAO == null) {
          _sliderDAO = new SliderDAO_Impl(this);
        }
        return _sliderDAO;
      }
    }
  }

  /**
   * Builds the AppGalleryDAO on first use and returns that object on every later call. Locking on
   * this instance makes it share the monitor with every other getter here.
   */
  @Override
  public AppGalleryDAO appGalleryDAO() {
    if (_appGalleryDAO != null) {
      return _appGalleryDAO;
    } else {
      synchronized(this) {
        if(_appGalleryDAO == null) {
          _appGalleryDAO = new AppGalleryDAO_Impl(this);
        }
        return _appGalleryDAO;
      }
    }
  }

  /**
   * The lock matters only on the first call; after _subjectDAO is set, callers read the volatile
   * field without taking the monitor.
   */
  @Override
  public SubjectDAO subjectDAO() {
    if (_subjectDAO != null) {
      return _subjectDAO;
    } else {
      synchronized(this) {
        if(_subjectDAO == null) {
          _subjectDAO = new SubjectDAO_Impl(this);
        }
        return _subjectDAO;
      }
    }
  }

  /**
   * Returns the cached SchoolDAO, creating it under the lock only while the field is still null.
   */
  @Override
  public SchoolDAO schoolDAO() {
    if (_schoolDAO != null) {
      return _schoolDAO;
    } else {
      synchronized(this) {
        if(_schoolDAO == null) {
          _schoolDAO = new SchoolDAO_Impl(this);
        }
        return _schoolDAO;
      }
    }
  }

  /**
   * A thread that waited on the lock finds _blockDAO already set by the thread ahead of it and
   * returns that object without building another.
   */
  @Override
  public BlockDAO blockDAO() {
    if (_blockDAO != null) {
      return _blockDAO;
    } else {
      synchronized(this) {
        if(_blockDAO == null) {
          _blockDAO = new BlockDAO_Impl(this);
        }
        return _blockDAO;
      }
    }
  }

  /**
   * First use builds MediumDAO_Impl bound to this database; later calls return that object.
   */
  @Override
  public MediumDAO mediumDAO() {
    if (_mediumDAO != null) {
      return _mediumDAO;
    } else {
      synchronized(this) {
        if(_mediumDAO == null) {
          _mediumDAO = new MediumDAO_Impl(this);
        }
        return _mediumDAO;
      }
    }
  }

  /**
   * The object returned is the same one on every call and thread for as long as this database
   * instance lives.
   */
  @Override
  public StudentDAO studentDAO() {
    if (_studentDAO != null) {
      return _studentDAO;
    } else {
      synchronized(this) {
        if(_studentDAO == null) {
          _studentDAO = new StudentDAO_Impl(this);
        }
        return _studentDAO;
      }
    }
  }

  /**
   * The field is named _dDLDAO while the getter is ddlDAO; both refer to the single DDLDAO cached
   * here.
   */
  @Override
  public DDLDAO ddlDAO() {
    if (_dDLDAO != null) {
      return _dDLDAO;
    } else {
      synchronized(this) {
        if(_dDLDAO == null) {
          _dDLDAO = new DDLDAO_Impl(this);
        }
        return _dDLDAO;
      }
    }
  }

  /**
   * Creates the UnitDAO once under the shared lock, then serves it without locking.
   */
  @Override
  public UnitDAO unitDAO() {
    if (_unitDAO != null) {
      return _unitDAO;
    } else {
      synchronized(this) {
        if(_unitDAO == null) {
          _unitDAO = new UnitDAO_Impl(this);
        }
        return _unitDAO;
      }
    }
  }

  /**
   * The re-check inside the synchronized block is what keeps a second LanguageDetailDAO_Impl from
   * replacing the first one built by another thread.
   */
  @Override
  public LanguageDetailDAO languageDetailDAO() {
    if (_languageDetailDAO != null) {
      return _languageDetailDAO;
    } else {
      synchronized(this) {
        if(_languageDetailDAO == null) {
          _languageDetailDAO = new LanguageDetailDAO_Impl(this);
        }
        return _languageDetailDAO;
      }
    }
  }

  /**
   * Returns the cached SubjectGroupDAO, building it on first demand.
   */
  @Override
  public SubjectGroupDAO subjectGroupDAO() {
    if (_subjectGroupDAO != null) {
      return _subjectGroupDAO;
    } else {
      synchronized(this) {
        if(_subjectGroupDAO == null) {
          _subjectGroupDAO = new SubjectGroupDAO_Impl(this);
        }
        return _subjectGroupDAO;
      }
    }
  }

  /**
   * Returns the single SubjectGroupMappingDAO, created lazily under the instance lock.
   */
  @Override
  public SubjectGroupMappingDAO subjectGroupMappingDAO() {
    if (_subjectGroupMappingDAO != null) {
      return _subjectGroupMappingDAO;
    } else {
      synchronized(this) {
        if(_subjectGroupMappingDAO == null) {
          _subjectGroupMappingDAO = new SubjectGroupMappingDAO_Impl(this);
        }
        return _subjectGroupMappingDAO;
      }
    }
  }

  /**
   * The TeacherProfileDAO is built only when first requested, so callers that never use it never
   * construct it.
   */
  @Override
  public TeacherProfileDAO teacherProfileDAO() {
    if (_teacherProfileDAO != null) {
      return _teacherProfileDAO;
    } else {
      synchronized(this) {
        if(_teacherProfileDAO == null) {
          _teacherProfileDAO = new TeacherProfileDAO_Impl(this);
        }
        return _teacherProfileDAO;
      }
    }
  }

  /**
   * The double-checked pattern again; the UserRoleDAO built here is bound to this database object.
   */
  @Override
  public UserRoleDAO userRoleDAO() {
    if (_userRoleDAO != null) {
      return _userRoleDAO;
    } else {
      synchronized(this) {
        if(_userRoleDAO == null) {
          _userRoleDAO = new UserRoleDAO_Impl(this);
        }
        return _userRoleDAO;
      }
    }
  }

  /**
   * The getter is named subjectGroupValidDAO but returns the SchoolGroupValidDAO stored in
   * _schoolGroupValidDAO. Callers must use this name to reach it.
   */
  @Override
  public SchoolGroupValidDAO subjectGroupValidDAO() {
    if (_schoolGroupValidDAO != null) {
      return _schoolGroupValidDAO;
    } else {
      synchronized(this) {
        if(_schoolGroupValidDAO == null) {
          _schoolGroupValidDAO = new SchoolGroupValidDAO_Impl(this);
        }
        return _schoolGroupValidDAO;
      }
    }
  }

  /**
   * Returns the single EBookDAO, created on first use under this instance's lock.
   */
  @Override
  public EBookDAO eBookDAO() {
    if (_eBookDAO != null) {
      return _eBookDAO;
    } else {
      synchronized(this) {
        if(_eBookDAO == null) {
          _eBookDAO = new EBookDAO_Impl(this);
        }
        return _eBookDAO;
      }
    }
  }

  /**
   * Last getter: builds the VideoLectureDAO once and returns the same object on every later call
   * from any thread.
   */
  @Override
  public VideoLectureDAO videoLectureDAO() {
    if (_videoLectureDAO != null) {
      return _videoLectureDAO;
    } else {
      synchronized(this) {
        if(_videoLectureDAO == null) {
          _videoLectureDAO = new VideoLectureDAO_Impl(this);
        }
        return _videoLectureDAO;
      }
    }
  }
}
