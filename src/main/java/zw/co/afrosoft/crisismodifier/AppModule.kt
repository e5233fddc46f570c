/*
 * A Dagger module that supplies a BeneficiaryRepository implementation, the Room database and each
 * of its DAOs to injection sites. The database provider takes the application context from Hilt
 * and passes it to AppDatabase's factory method. Every DAO provider then takes that AppDatabase as
 * a parameter, so Dagger builds the database before it hands out any DAO. All providers are marked
 * @Singleton, so within the component one repository, one database and one instance of each DAO
 * are reused rather than created for each injection.
 */
package zw.co.afrosoft.crisismodifier

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import zw.co.afrosoft.crisismodifier.repositories.database.AppDatabase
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
import zw.co.afrosoft.crisismodifier.repositories.remote.BeneficiaryRepository
import zw.co.afrosoft.crisismodifier.repositories.remote.BeneficiaryRepositoryImpl

@Module
class AppModule {
    @Provides
    @Singleton
    fun provideBeneficiaryRepository(): BeneficiaryRepository {
        // Built with its no-argument constructor, so it draws no dependencies from this graph.
        return BeneficiaryRepositoryImpl()
    }

    @Provides
    @Singleton
    fun getRoomDbInstance(@ApplicationContext application: Context): AppDatabase {
        // The context is already the application context, so the database never holds a
        // short-lived activity; with @Singleton the graph calls this factory once.
        return AppDatabase.getAppDatabaseInstance(application.applicationContext)
    }

    @Provides
    @Singleton
    fun getBeneficiaryDao(appDatabase: AppDatabase): BeneficiaryDao {
        return appDatabase.beneficiaryDao
    }

    @Provides
    @Singleton
    fun getProvinceDao(appDatabase: AppDatabase): ProvinceDao {
        return appDatabase.provinceDao
    }

    @Provides
    @Singleton
    fun getDistrictDao(appDatabase: AppDatabase): DistrictDao {
        return appDatabase.districtDao
    }

    @Provides
    @Singleton
    fun getWardsDao(appDatabase: AppDatabase): WardDao {
        return appDatabase.wardsDao
    }

    @Provides
    @Singleton
    fun getTaskDao(appDatabase: AppDatabase): TaskDao {
        return appDatabase.tasksDao
    }

    @Provides
    @Singleton
    fun getAttendanceDao(appDatabase: AppDatabase): AttendanceDao {
        return appDatabase.attendanceDao
    }

    @Provides
    @Singleton
    fun getFormsDao(appDatabase: AppDatabase): FormDao {
        return appDatabase.formsDao
    }

    @Provides
    @Singleton
    fun getFieldsDao(appDatabase: AppDatabase): FieldDao {
        return appDatabase.fieldsDao
    }

    @Provides
    @Singleton
    fun getDropdownDao(appDatabase: AppDatabase): DropdownDao {
        return appDatabase.dropdownDao
    }

    @Provides
    @Singleton
    fun getFormDataDao(appDatabase: AppDatabase): HFMFormDataDao{
        // Unlike the other DAOs, this one is fetched through a method call on AppDatabase rather
        // than a property.
        return appDatabase.getHFMFormDataDao()
    }

}
