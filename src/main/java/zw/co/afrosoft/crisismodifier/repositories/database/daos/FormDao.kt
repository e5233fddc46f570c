/*
 * Stores form definitions in hfm_forms and supports a full listing and a wipe of the table.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FormEntity

@Dao
interface FormDao {
    /**
     * Throws on a duplicate primary key under the default conflict strategy, so a full reload
     * calls deleteAllForms first.
     */
    @Insert
    fun insertForm(entity: FormEntity)

    @Delete
    fun deleteForm(entity: FormEntity)

    @Update
    fun updateForm(entity: FormEntity)

    @Query(value = "SELECT * FROM hfm_forms")
    fun getAllForms(): List<FormEntity>

    @Query(value = "DELETE FROM hfm_forms")
    fun deleteAllForms()
}
