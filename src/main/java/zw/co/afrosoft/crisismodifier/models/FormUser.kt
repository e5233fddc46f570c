package zw.co.afrosoft.crisismodifier.models

/**
 * These ids are Int, unlike the Long ids in other models.
 */
data class FormUser(var fullName : String, var formId : Int, var memberId : Int)
