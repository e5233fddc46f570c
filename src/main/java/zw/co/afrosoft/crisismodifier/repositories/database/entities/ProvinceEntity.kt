package zw.co.afrosoft.crisismodifier.repositories.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Province ID is a Long, while WardEntity uses an Int ID. The name is stored in the column
 * "nationalId".
 */
@Entity(tableName = "hfm_provinces")
data class ProvinceEntity(@PrimaryKey val provinceID: Long, @ColumnInfo(name = "nationalId") val provinceName: String)
