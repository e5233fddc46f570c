/*
 * Stores one member's value for one field of one form, together with copies of the member name and
 * field name and a sync status.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Date

/**
 * With the composite key, each member has exactly one row per form field, and a second insert for
 * the same three ids throws. The insert date is kept twice: as text, and as a Date that Converters
 * turns into epoch milliseconds.
 */
@Entity(primaryKeys = ["formID", "fieldID", "memberID"], tableName = "hfm_form_member_values")
class FormDataEntity(
    @ColumnInfo(name="formID") val formId: Int,
    @ColumnInfo(name="fieldID") val fieldId: Int,
    @ColumnInfo(name="memberID") val memberId: Int,
    @ColumnInfo(name="fullName") val fullName: String,
    @ColumnInfo(name="fieldValue") val value: String,
    @ColumnInfo(name="dataType") val dataType: String,
    @ColumnInfo(name="fieldName") val fieldName: String,
    @ColumnInfo(name="dateInserted") val dateInsertedString: String,
    @ColumnInfo(name="dateInsertedLong") val dateInsertedLong: Date,
    @ColumnInfo(name="syncStatus") val syncStatus: String
)
