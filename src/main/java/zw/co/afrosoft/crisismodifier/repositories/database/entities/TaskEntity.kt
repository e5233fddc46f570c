package zw.co.afrosoft.crisismodifier.repositories.database.entities

data class TaskEntity(
    val id: Long,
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
