package zw.co.afrosoft.crisismodifier.repositories.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Decoded by Gson from the Form endpoint, so the property names are the server's keys.
 */
@Entity(tableName = "hfm_forms")
class FormEntity(@PrimaryKey val id: Int, val name: String)
