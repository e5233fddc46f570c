/*
 * Maps one beneficiary to a row of hfm_beneficiaries, keyed by serverId. Location is stored as
 * districtId and wardId numbers plus a free-text village.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "hfm_beneficiaries")
data class BeneficiaryEntity (
    @PrimaryKey val serverId: Long,
    @ColumnInfo(name = "fullName") val fullName: String,
    @ColumnInfo(name = "gender") val gender: Long,
    @ColumnInfo(name = "maritalStatus") val maritalStatus: String,
    @ColumnInfo(name = "address") val address: String,
    @ColumnInfo(name = "email") val email: String,
    @ColumnInfo(name = "nationalId") val nationalId: String,
    @ColumnInfo(name = "districtId") val districtId: Long,
    @ColumnInfo(name = "wardId") val wardId: Long,
    @ColumnInfo(name = "village") val village: String,
    @ColumnInfo(name = "memberId") val memberId: Long
)
