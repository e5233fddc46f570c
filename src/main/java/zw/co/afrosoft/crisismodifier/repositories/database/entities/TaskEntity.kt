/*
 * Room row in tbl_tasks for one task, holding its district and ward as both ids and names.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbl_tasks")
data class TaskEntity(
    @PrimaryKey @ColumnInfo(name = "serverId") val id: Long,
    val name: String,
    val subject: String,
    val description: String,
    val districtId: Long,
    val hoursRequired: Long,
    val startDate: String,
    val endDate: String,
    val districtName: String,
    val wardId: Long,
    val wardName: String
)
