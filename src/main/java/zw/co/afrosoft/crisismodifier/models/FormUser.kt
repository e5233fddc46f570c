package zw.co.afrosoft.crisismodifier.models

import androidx.room.ColumnInfo

/**
 * These ids are Int, unlike the Long ids in other models. getDistinctNames selects no form id, so
 * formId stays null there.
 */
data class FormUser(var fullName : String, var formId : Int?, @ColumnInfo(name = "memberID") var memberId : Int)
