/*
 * Data holder for one benefit entry tied to a task and member, including its quantity, percentage
 * and redemption state.
 */
package zw.co.afrosoft.crisismodifier.models

data class Benefit(var code : String, var taskId : Long, var stockProductId : Long, var quantity : Double,
                   var memberId : Long, var redeemed : Boolean, var taskBenefitPercentage: Double, var taskBenefitId : Long,
                   var taskBenefitName : String,  var phoneNumber : String)
