/*
 * Defines the app's single Room database, which holds ten entity tables at schema version 3 and
 * offers one DAO accessor per table group. Callers get the instance from getAppDatabaseInstance,
 * which builds it on the first call and returns the cached object after that. They then reach the
 * tables only through the DAO members. Every DAO method is a plain blocking call, and the builder
 * allows them on the main thread, so each query runs on whichever thread calls it. A schema change
 * must raise the version number; if no migration covers that step, the fallback deletes all stored
 * rows.
 */
package zw.co.afrosoft.crisismodifier.repositories.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import zw.co.afrosoft.crisismodifier.repositories.database.daos.AttendanceDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DistrictDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DropdownDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FieldDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FormDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.ProvinceDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.WardDao
import zw.co.afrosoft.crisismodifier.repositories.database.entities.BeneficiaryEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.DistrictEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.DropdownEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FieldEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FormDataEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FormEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.MemberAttendanceEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.ProvinceEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.TaskEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.WardEntity

/**
 * Raising the version without adding a matching Migration sends existing installs down the
 * destructive fallback below. With exportSchema = false, no schema JSON is written for migration
 * tests.
 */
@Database(entities = [
    BeneficiaryEntity::class,
    FieldEntity::class,
    FormDataEntity::class,
    MemberAttendanceEntity::class,
    ProvinceEntity::class,
    TaskEntity::class,
    WardEntity::class,
    FormEntity::class,
    DistrictEntity::class,
    DropdownEntity::class
], version = 3, exportSchema = false)
/**
 * Lets Room store the Date fields of FormDataEntity and MemberAttendanceEntity as Long columns.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract val beneficiaryDao: BeneficiaryDao
    abstract val formsDao: FormDao
    abstract val fieldsDao: FieldDao
    abstract val dropdownDao: DropdownDao
    /**
     * This accessor is a function rather than a property; Room generates an implementation for
     * either form.
     */
    abstract fun getHFMFormDataDao(): HFMFormDataDao
    abstract val provinceDao: ProvinceDao
    abstract val districtDao: DistrictDao
    abstract val wardsDao: WardDao
    abstract val tasksDao: TaskDao
    abstract val attendanceDao: AttendanceDao

    companion object {
        /**
         * Holds the cached instance, which stays null until the first call to
         * getAppDatabaseInstance.
         */
        private var db_instance: AppDatabase? = null
        /**
         * Passing the application context means the cached database never keeps a reference to an
         * Activity that was handed in as the context.
         */
        fun getAppDatabaseInstance(context: Context): AppDatabase {
            if (db_instance == null) {
                db_instance = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java, "app_db"
                )
                .allowMainThreadQueries()
                // No migration reaches version 3 from 1 or 2, so an older database is rebuilt
                // empty rather than failing to open.
                .addMigrations(MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .build()
            }
            // The non-null assertion holds because the branch above assigns the field whenever it
            // was null.
            return db_instance!!
        }

        /**
         * Migration from version 1 to version 2
         *
         * This migration adds a new table to the database.
         */
        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // After migrating, Room checks tbl_tasks against its entity, so the column names,
            // types and NOT NULL flags here must match it exactly or opening fails. IF NOT EXISTS
            // leaves an existing tbl_tasks table untouched.
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS 'tbl_tasks' " +
                                "('serverId' INTEGER NOT NULL, " +
                                "'name' TEXT NOT NULL, " +
                                "'subject' TEXT NOT NULL, " +
                                "'description' TEXT NOT NULL, " +
                                "'districtId' INTEGER NOT NULL, " +
                                "'hoursRequired' INTEGER NOT NULL, " +
                                "'startDate' TEXT NOT NULL, " +
                                "'endDate' TEXT NOT NULL, " +
                                "'districtName' TEXT NOT NULL, " +
                                "'wardId' INTEGER NOT NULL, " +
                                "'wardName' TEXT NOT NULL, " +
                                "PRIMARY KEY('serverId'))"
                )
            }
        }
    }
}
