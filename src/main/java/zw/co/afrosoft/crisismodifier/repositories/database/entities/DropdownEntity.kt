/*
 * Holds one selectable dropdown value, tied to its field by fieldId.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "hfm_dropdown_values")
class DropdownEntity(@PrimaryKey val id: Int, @ColumnInfo() val fieldId: Int, @ColumnInfo val value: String)
