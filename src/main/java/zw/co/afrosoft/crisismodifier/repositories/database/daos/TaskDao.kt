/*
 * Works on tbl_tasks, the table created by the 1-to-2 migration. Besides full rows, it offers
 * reads of the ids alone and of a lighter name, description and id projection.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import zw.co.afrosoft.crisismodifier.models.TaskWithNameAndDes
import zw.co.afrosoft.crisismodifier.repositories.database.entities.TaskEntity

@Dao
interface TaskDao {
    /**
     * Under the default conflict strategy, inserting a task whose serverId already exists throws.
     */
    @Insert
    fun insertTask(entity: TaskEntity)

    @Delete
    fun deleteTask(entity: TaskEntity)

    @Update
    fun updateTask(entity: TaskEntity)

    @Query("SELECT * FROM tbl_tasks")
    fun getAllTasks(): List<TaskEntity>

    @Query("DELETE FROM tbl_tasks")
    fun deleteAllTasks()

    /**
     * Lets callers check which server ids are already stored without loading whole rows.
     */
    @Query("SELECT serverId FROM tbl_tasks")
    fun getAllServerIDs(): List<Int>

    /**
     * Room maps these three columns onto TaskWithNameAndDes by field name.
     */
    @Query("SELECT name, description, serverId FROM tbl_tasks")
    fun getAllTasksNames(): List<TaskWithNameAndDes>


}
