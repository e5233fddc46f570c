package zw.co.afrosoft.crisismodifier.repositories.database.entities

/**
 * Ward ID is an Int here, but TaskEntity.wardId is a Long.
 */
data class WardEntity(val wardId: Int, val wardName: String)
