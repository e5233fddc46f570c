/*
 * Loads the members with saved data on the form whose id the activity stores in formId. It can
 * also post one member's saved rows as a JSON array, or delete them through HFMFormDataDao. Upload
 * state reaches the screen through showProgress, and every outcome, including delete results, is a
 * text in message. DAO calls run on the caller's thread, while the upload's result arrives through
 * Retrofit's callback.
 */
package zw.co.afrosoft.crisismodifier.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import zw.co.afrosoft.crisismodifier.models.FormUser
import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao
import zw.co.afrosoft.crisismodifier.repositories.retrofit.APIClient
import zw.co.afrosoft.crisismodifier.repositories.retrofit.HighFrequencyAPIInterface

/**
 * Lists the members with captured data on one form, uploads one member's values to the high
 * frequency service and deletes them locally. Outcomes are reported through message.
 */
class HFMDataViewViewModel @Inject constructor(
    private val hfmFormDataDao: HFMFormDataDao
) : ViewModel() {
    /**
     * Stays 0 until the activity sets it from its extras. Every DAO call here reads it, so it must
     * be set before getFormUsers.
     */
    var formId: Int = 0

    private val mutableShowProgress = MutableLiveData(false)
    /**
     * Exposed read-only so only this class changes it.
     */
    val showProgress: LiveData<Boolean> get() = mutableShowProgress

    /**
     * Observers receive "init" before any real message is set.
     */
    private val mutableMessage = MutableLiveData("init")
    val message: LiveData<String> get() = mutableMessage

    fun getFormUsers(): List<FormUser> {
        // Runs the query synchronously and returns the list directly rather than through LiveData.
        return hfmFormDataDao.getDistinctNames(formId)
    }

    fun uploadFormData(user: FormUser) {
        try {
            val data = JSONArray()
            // Each saved row for this form and member becomes one JSON object, so three fields
            // saved for a member make a three-element array.
            hfmFormDataDao.getFormData(formId.toLong(), user.memberId.toLong()).forEach {
                val obj = JSONObject()
                obj.put("formId", it.formId)
                obj.put("fieldId", it.fieldId)
                obj.put("memberId", it.memberId)
                obj.put("fullName", it.fullName)
                obj.put("value", it.value)
                obj.put("dataType", it.dataType)
                obj.put("fieldName", it.fieldName)
                obj.put("dateInserted", it.dateInsertedString)
                data.put(obj)
            }
            val call: Call<ResponseBody> = APIClient().getHighFrequencyInstance()
                .create(HighFrequencyAPIInterface::class.java).postFormData(data.toString())
            // Set before enqueue, so the dialog is up before any callback can turn it off.
            mutableShowProgress.value = true
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Retrofit on Android delivers callbacks on the main thread, so setting value
                    // directly is allowed here.
                    mutableShowProgress.value = false
                    if (response.isSuccessful) {
                        mutableMessage.value = "Successfully uploaded data"
                    } else if (response.code() == 401) {
                        mutableMessage.value = "Error with code 401\nThis may indicate that you are not authorized to perform this operation.Please contact your admin(s) if problem persists!"
                    } else {
                        mutableMessage.value = "Error with code " + response.code() + "\nAn unexpected error occurred during executing current operation.Please contact your admin(s)"
                    }
                }

                // Covers requests that got no HTTP response at all, as opposed to error codes.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    mutableShowProgress.value = false
                    mutableMessage.value = "A network error occurred. The request failed, please try again after a moment!"
                }
            })
        } catch (e: Exception) {
            // Reached when reading the DAO, building the JSON or creating the call throws; no
            // request is sent then.
            mutableShowProgress.value = false
            mutableMessage.value = "An unexpected error occurred during executing current operation.Please contact your admin(s)"
        }
    }

    fun deleteFormData(user: FormUser) {
        // Returns the number of rows removed; 0 means nothing matched this member on this form.
        val result = hfmFormDataDao.deleteFormData(formId, user.memberId.toLong())
        // setValue notifies observers even when the text equals the previous one, so repeated
        // deletes each show an alert.
        mutableMessage.value = if (result > 0) "Successfully deleted record" else "Failed to delete record"
    }
}
