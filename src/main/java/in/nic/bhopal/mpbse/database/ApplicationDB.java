/*
 * Defines the app's Room database, stored in one SQLite file named by DBName. getInstance runs
 * Room's builder with three settings: main-thread queries are allowed, schema changes fall back to
 * a destructive rebuild, and a creation callback is added. Callers then reach the tables through
 * the abstract DAO accessors on the returned object.
 */
package in.nic.bhopal.mpbse.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import in.nic.bhopal.mpbse.appgallery.AppGalleryDAO;
import in.nic.bhopal.mpbse.database.dao.BlockDAO;
import in.nic.bhopal.mpbse.database.dao.DDLDAO;
import in.nic.bhopal.mpbse.database.dao.EBookDAO;
import in.nic.bhopal.mpbse.database.dao.LanguageDetailDAO;
import in.nic.bhopal.mpbse.database.dao.MediumDAO;
import in.nic.bhopal.mpbse.database.dao.SchoolDAO;
import in.nic.bhopal.mpbse.database.dao.SchoolGroupValidDAO;
import in.nic.bhopal.mpbse.database.dao.SliderDAO;
import in.nic.bhopal.mpbse.database.dao.StudentDAO;
import in.nic.bhopal.mpbse.database.dao.SubjectDAO;
import in.nic.bhopal.mpbse.database.dao.SubjectGroupDAO;
import in.nic.bhopal.mpbse.database.dao.SubjectGroupMappingDAO;
import in.nic.bhopal.mpbse.database.dao.TeacherProfileDAO;
import in.nic.bhopal.mpbse.database.dao.UnitDAO;
import in.nic.bhopal.mpbse.database.dao.UserRoleDAO;
import in.nic.bhopal.mpbse.database.dao.VideoLectureDAO;
import in.nic.bhopal.mpbse.moreactivities.DynamicActionDAO;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public abstract class ApplicationDB extends RoomDatabase {

    public static ApplicationDB getInstance(final Context context) {
        // allowMainThreadQueries stops Room from throwing when a DAO is called on the UI thread.
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version changes and no migration is supplied, so every stored row is lost.
        return Room.databaseBuilder(context, ApplicationDB.class, DBName).allowMainThreadQueries().
                fallbackToDestructiveMigration().addCallback(new Callback() {
            // Room calls onCreate only when the database file is first created, not on every open.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs the base callback first. The task below goes to its own single-thread
                // executor so table creation is not held up by it; its thread ends after the task.
                super.onCreate(db);
                ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                executor.shutdown();
            }
        }).build();
    }

    /**
     * Each accessor hands out the DAO for one table. Implementations such as BlockDAO_Impl and
     * DDLDAO_Impl take the RoomDatabase in their constructor.
     */
    public abstract AppGalleryDAO appGalleryDAO();

    public abstract SliderDAO sliderDAO();

    public abstract BlockDAO blockDAO();

    public abstract MediumDAO mediumDAO();

    public abstract SubjectDAO subjectDAO();

    public abstract UnitDAO unitDAO();

    public abstract SchoolDAO schoolDAO();

    public abstract DDLDAO ddlDAO();

    public abstract StudentDAO studentDAO();

    public abstract SubjectGroupDAO subjectGroupDAO();

    public abstract SubjectGroupMappingDAO subjectGroupMappingDAO();

    public abstract SchoolGroupValidDAO subjectGroupValidDAO();

    public abstract TeacherProfileDAO teacherProfileDAO();

    public abstract DynamicActionDAO dynamicActionDAO();

    public abstract VideoLectureDAO videoLectureDAO();

    public abstract EBookDAO eBookDAO();

    public abstract LanguageDetailDAO languageDetailDAO();

    public abstract UserRoleDAO userRoleDAO();

    /**
     * File name passed to the builder. Renaming it makes getInstance open a different, empty file,
     * while the old rows stay in the previous one.
     */
    public static String DBName = "mMPBSE.sqlite";

}
