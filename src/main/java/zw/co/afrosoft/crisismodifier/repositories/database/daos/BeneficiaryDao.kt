/*
 * Reads and writes beneficiary rows keyed by serverId, and offers name-only and full-row listings.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import zw.co.afrosoft.crisismodifier.repositories.database.entities.BeneficiaryEntity

@Dao
interface BeneficiaryDao {
    /**
     * With the default conflict strategy, inserting an existing serverId throws. Reloading the
     * list therefore needs deleteAllBeneficiaries first.
     */
    @Insert
    fun insertBeneficiary(entity: BeneficiaryEntity)

    @Delete
    fun deleteBeneficiary(entity: BeneficiaryEntity)

    @Update
    fun updateBeneficiary(entity: BeneficiaryEntity)

    /**
     * Matches fullName exactly. If several rows share the name, the first row's id is returned; if
     * none match, Room returns 0 for this primitive result.
     */
    @Query(value = "SELECT serverId FROM hfm_beneficiaries WHERE fullName = :name")
    fun getBeneficiaryId(name: String): Int

    @Query(value = "SELECT fullName FROM hfm_beneficiaries")
    fun getBeneficiaries(): List<String>

    @Query(value = "SELECT * FROM hfm_beneficiaries")
    fun getAllBeneficiaries(): List<BeneficiaryEntity>

    /**
     * Empties the whole table, so it is meant to run before a full reload.
     */
    @Query(value = "DELETE FROM hfm_beneficiaries")
    fun deleteAllBeneficiaries()
}
