/*
 * Loads every form from FormDao and exposes read-only LiveData over private mutable progress and
 * message holders.
 */
package zw.co.afrosoft.crisismodifier.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import zw.co.afrosoft.crisismodifier.repositories.database.daos.FormDao
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FormEntity

class HFMFormsActivityViewModel @Inject constructor(
    private val formDao: FormDao
) :ViewModel(){
    /**
     * Observers start with false and "init". The public getters below return these as LiveData, so
     * callers can observe them but cannot post values.
     */
    private val mutableShowProgress = MutableLiveData<Boolean>(false)
    private val mutableMessage = MutableLiveData<String>("init")
    lateinit var list: List<FormEntity>

    val showProgress: LiveData<Boolean>
        get() = mutableShowProgress

    val message: LiveData<String>
        get() = mutableMessage

    fun getAllForms(): List<FormEntity>{
        list = formDao.getAllForms()
        return list
    }
}
