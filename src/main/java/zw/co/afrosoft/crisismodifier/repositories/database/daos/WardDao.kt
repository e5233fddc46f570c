/*
 * Stores wards in tbl_wards and supports a full listing and a wipe of the table.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import zw.co.afrosoft.crisismodifier.repositories.database.entities.WardEntity

@Dao
interface WardDao {
    /**
     * Throws on a duplicate primary key under the default conflict strategy.
     */
    @Insert
    fun insertWard(entity: WardEntity)

    @Delete
    fun deleteWard(entity: WardEntity)

    @Update
    fun updateWard(entity: WardEntity)

    @Query("SELECT * FROM tbl_wards")
    fun getAllWards(): List<WardEntity>

    @Query("DELETE FROM tbl_wards")
    fun deleteAllWards()
}
