package zw.co.afrosoft.crisismodifier.repositories.database.entities

/**
 * Province ID is a Long, while WardEntity uses an Int ID.
 */
data class ProvinceEntity(val provinceID: Long, val nationalId: String)
