/*
 * Keeps the state of one form-filling session in memory and hands database work to the injected
 * DAOs. getFormFields loads a form's fields and caches them in fieldList. Answers build up in
 * responsesList through addFormFieldData, while saveFormData writes one entity at a time. The
 * other public vars hold no logic here; callers set them and read them back.
 */
package zw.co.afrosoft.crisismodifier.viewmodels

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DropdownDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FieldDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FieldEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FormDataEntity

class HFMDataCapturingViewModel @Inject constructor(
    private val fieldDao: FieldDao,
    private val dropdownDao: DropdownDao,
    private val beneficiaryDao: BeneficiaryDao,
    private val hfmFormDataDao: HFMFormDataDao
) : ViewModel(){
    /**
     * lateinit, so reading it before getFormFields has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fieldList: List<FieldEntity>
    var formId : Int = 0
    /**
     * Nothing in this class assigns it, so a caller must set it before anything reads it.
     */
    lateinit var field : FieldEntity
    var responsesList: List<FormDataEntity> = emptyList()
    var fieldDataValid: Boolean? = null
    var currentFieldAnswered : Boolean = false
    var memberId : Long = 0
    var formName: String = ""
    var myDay: String = "0"
    var myMonth: String = "0"
    var myYear: String = "0"
    var date: String = "0"
    var day: Int = 0
    var month: Int = 0
    var year: Int = 0
    var currentField: Int = 1
    var totalFields: Int = 0
    var endReached: Boolean = false
    var fieldType: String = ""
    var fullName: String = ""
    fun getFormFields(formId: Int): List<FieldEntity>{
        fieldList = fieldDao.getAllFields(formId)
        return fieldList
    }

    fun getMembers() : List<String>{
        return beneficiaryDao.getBeneficiaries()
    }

    fun setMemberId(fullName: String){
        memberId = beneficiaryDao.getBeneficiaryId(fullName).toLong()
    }
    fun addFormFieldData(entity: FormDataEntity){
        // Builds a new list with the entity on the end instead of changing the old one, so a
        // reference taken earlier keeps its old contents; adding the same entry twice keeps both
        // copies.
        responsesList = responsesList + entity
    }
    fun saveFormData(entity: FormDataEntity){
        hfmFormDataDao.insertFormData(entity)
    }
}
