/*
 * Keeps the selectable values of dropdown fields, linking each value to a field through fieldId.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import zw.co.afrosoft.crisismodifier.repositories.database.entities.DropdownEntity

@Dao
interface DropdownDao {
    @Insert
    fun insertDropdownValue(entity: DropdownEntity)
    @Delete
    fun deleteDropdownValue(entity: DropdownEntity)
    @Update
    fun updateDropdownValue(entity: DropdownEntity)
    /**
     * Returns the values for one field id, matching FieldEntity.id, or an empty list if that field
     * has none.
     */
    @Query(value = "SELECT * FROM hfm_dropdown_values WHERE fieldId = :id")
    fun getSpinnerValues(id: Int): List<DropdownEntity>
    /**
     * Removes the values of every field, not only those of one field.
     */
    @Query(value = "Delete FROM hfm_dropdown_values")
    fun deleteAllValues()

}
