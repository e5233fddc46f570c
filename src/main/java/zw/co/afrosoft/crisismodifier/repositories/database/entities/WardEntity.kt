/*
 * Room row in tbl_wards, keyed by an Int ward id.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbl_wards")
data class WardEntity(@PrimaryKey val wardId: Int, val wardName: String)
