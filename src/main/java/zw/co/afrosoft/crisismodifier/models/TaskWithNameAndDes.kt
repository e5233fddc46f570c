package zw.co.afrosoft.crisismodifier.models

/**
 * Equality and hashCode cover all three fields, not taskId alone.
 */
data class TaskWithNameAndDes(var taskId : Long, var taskName : String, var taskDes : String)
