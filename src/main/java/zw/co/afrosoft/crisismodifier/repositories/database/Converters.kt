/*
 * Maps java.util.Date to and from epoch-millisecond Long columns and passes null through unchanged
 * in both directions.
 */
package zw.co.afrosoft.crisismodifier.repositories.database

import androidx.room.TypeConverter
import java.util.Date

class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
