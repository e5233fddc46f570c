/*
 * Stores form field definitions, each linked to a form by formId, and lists them one form at a
 * time.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FieldEntity

@Dao
interface FieldDao {
    @Insert
    fun insertField(entity: FieldEntity)

    @Delete
    fun deleteField(entity: FieldEntity)

    @Update
    fun updateField(entity: FieldEntity)

    /**
     * Returns only the fields of the given form; an unknown formId yields an empty list.
     */
    @Query(value = "SELECT * FROM hfm_fields WHERE formId = :id")
    fun getAllFields(id: Int): List<FieldEntity>

    /**
     * Deletes the fields of every form at once.
     */
    @Query(value = "DELETE FROM hfm_fields")
    fun deleteAllFields()
}
