/*
 * Stores each member's answers to form fields, one row per form, field and member, and lets
 * callers edit, delete and list them. Entity-based methods match on the full composite key, while
 * the overloads address rows by id columns.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import zw.co.afrosoft.crisismodifier.models.FormUser
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FormDataEntity

@Dao
interface HFMFormDataDao {

    @Insert
    fun insertFormData(info: FormDataEntity)

    @Delete
    fun deleteFormData(info: FormDataEntity): Int

    /**
     * Removes every field value of one member in one form and returns how many rows went. SQLite
     * column names ignore case, so formID and formId match the same column.
     */
    @Query("DELETE FROM hfm_form_member_values WHERE formID = :formId AND memberID = :memberId")
    fun deleteFormData(formId: Int, memberId: Long): Int

    @Update
    fun updateFormData(info: FormDataEntity)

    /**
     * Changes a single answer and returns the number of rows changed. A result of 0 means the row
     * does not exist yet and must be inserted instead.
     */
    @Query("UPDATE hfm_form_member_values SET fieldValue = :value WHERE formId = :formId AND memberID = :memberId AND fieldID = :fieldId")
    fun updateFormData(value:String, formId: Int, memberId: Int, fieldId: Int): Int

    /**
     * Yields one entry per distinct name and member pair. A member whose fullName differs between
     * fields appears more than once.
     */
    @Query(value = "SELECT DISTINCT fullName, memberID FROM hfm_form_member_values WHERE formId = :formId")
    fun getDistinctNames(formId: Int): List<FormUser>

    @Query("SELECT * FROM hfm_form_member_values WHERE formId = :formId AND memberID = :memberId")
    fun getFormData(formId: Long, memberId: Long): List<FormDataEntity>
}
