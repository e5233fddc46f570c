/*
 * Stores districts by districtID together with their provinceID, and supports a full listing and a
 * wipe.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import zw.co.afrosoft.crisismodifier.repositories.database.entities.DistrictEntity

@Dao
interface DistrictDao {
    /**
     * Inserting a districtID that already exists throws under the default conflict strategy.
     */
    @Insert
    fun insertDistrict(entity: DistrictEntity)

    @Delete
    fun deleteDistrict(entity: DistrictEntity)

    @Update
    fun updateDistrict(entity: DistrictEntity)

    @Query("SELECT * FROM districts")
    fun getAllDistricts(): List<DistrictEntity>

    /**
     * Clears every district, as is needed before reinserting the same ids.
     */
    @Query("DELETE FROM districts")
    fun deleteAllDistricts()
}
