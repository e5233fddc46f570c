/*
 * Describes one form field: its type, its label and the form it belongs to.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The name property is stored in a column called field, so raw queries must use field, not name.
 */
@Entity(tableName = "hfm_fields")
class FieldEntity(@PrimaryKey val id: Int, @ColumnInfo(name = "fieldType") val fieldType: String, @ColumnInfo(name = "field") val name: String, @ColumnInfo(name = "formId") val formId: Int)
