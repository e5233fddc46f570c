/*
 * Room projection that maps the serverId, name and description columns onto task id, name and
 * description fields.
 */
package zw.co.afrosoft.crisismodifier.models

import androidx.room.ColumnInfo

data class TaskWithNameAndDes(@ColumnInfo(name = "serverId") var taskId : Long,
                              @ColumnInfo(name = "name") var taskName : String,
                              @ColumnInfo(name = "description") var taskDes : String)
