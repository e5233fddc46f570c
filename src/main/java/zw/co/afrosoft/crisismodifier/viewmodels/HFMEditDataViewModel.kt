/*
 * Holds the values an edit screen works with and forwards edits to HFMFormDataDao. The vars are
 * plain state that the caller sets and reads. Only getMembers and updateData touch the database.
 */
package zw.co.afrosoft.crisismodifier.viewmodels

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DropdownDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FieldDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao

class HFMEditDataViewModel @Inject constructor(
    private val fieldDao: FieldDao,
    private val dropdownDao: DropdownDao,
    private val beneficiaryDao: BeneficiaryDao,
    private val hfmFormDataDao: HFMFormDataDao
) : ViewModel(){
    var fieldId : Int = 0
    var formId : Int = 0
    var memberId : Int = 0
    var value: String = ""
    var myDay: String = "0"
    var myMonth: String = "0"
    var myYear: String = "0"
    var date: String = "0"
    var fieldName: String = ""
    var dataType: String = ""
    var day: Int = 0
    var month: Int = 0
    var year: Int = 0
    fun getMembers() : List<String>{
        return beneficiaryDao.getBeneficiaries()
    }
    /**
     * Returns the DAO's Int result unchanged. The parameters shadow the properties of the same
     * names, so those properties are neither read nor updated by this call.
     */
    fun updateData(value: String, formId: Int, memberId: Int, fieldId: Int): Int{
        return hfmFormDataDao.updateFormData(value, formId, memberId, fieldId)
    }
}
