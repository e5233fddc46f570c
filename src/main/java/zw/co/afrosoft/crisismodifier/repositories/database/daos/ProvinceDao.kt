/*
 * Stores provinces in hfm_provinces and supports a full listing and a wipe of the table.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import zw.co.afrosoft.crisismodifier.repositories.database.entities.ProvinceEntity

@Dao
interface ProvinceDao {
    /**
     * Throws if the primary key already exists, under Room's default conflict strategy.
     */
    @Insert
    fun insertProvince(entity: ProvinceEntity)

    @Delete
    fun deleteProvince(entity: ProvinceEntity)

    @Update
    fun updateProvince(entity: ProvinceEntity)

    @Query("SELECT * FROM hfm_provinces")
    fun getAllProvinces(): List<ProvinceEntity>

    /**
     * Empties the table so that a fresh list can be inserted without key conflicts.
     */
    @Query("DELETE FROM hfm_provinces")
    fun deleteAllProvinces()
}
