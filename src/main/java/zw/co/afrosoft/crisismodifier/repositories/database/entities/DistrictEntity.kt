/*
 * Maps one district to a row of the districts table, linked to its province through provinceID.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * districtID must be supplied by the caller because it is not generated.
 */
@Entity(tableName = "districts")
data class DistrictEntity(
    @PrimaryKey val districtID: Int,
    @ColumnInfo(name = "provinceID") val provinceID: Int,
    @ColumnInfo(name = "districtName")val districtName: String
)
