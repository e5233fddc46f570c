/*
 * Fetches the captured entries for one form and member. Both Int ids are widened to Long for the
 * DAO call, and the latest result is kept in dataList.
 */
package zw.co.afrosoft.crisismodifier.viewmodels

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FormDataEntity

class HFMDataFieldsViewViewModel @Inject constructor(
    private val hfmDataFormDao: HFMFormDataDao
) : ViewModel(){
    private lateinit var dataList: List<FormDataEntity>
    fun getData(formId: Int, memberId: Int): List<FormDataEntity>{
        dataList = hfmDataFormDao.getFormData(formId.toLong(), memberId.toLong())
        return dataList
    }
}
