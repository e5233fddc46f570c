/*
 * Plain data holder for a beneficiary's id, full name and email.
 */
package zw.co.afrosoft.crisismodifier.models

data class Beneficiary(var id : Long, var fullName : String, var email : String)
