package zw.co.afrosoft.crisismodifier.repositories.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Province ID is a Long, while WardEntity uses an Int ID.
 */
@Entity(tableName = "hfm_provinces")
data class ProvinceEntity(@PrimaryKey val provinceID: Long, val nationalId: String)
