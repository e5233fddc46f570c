/*
 * Looks up a redemption code on the server and, when it matches at least one benefit, immediately
 * redeems the first one, reporting progress and status to the UI through LiveData.
 * getRedemptionInfo fetches the benefit list, builds a JSON body from the first benefit plus the
 * caller's userId and the reason field, and passes it to redeemTaskBenefit, which posts it. Both
 * requests run asynchronously through Retrofit's enqueue, each raising showProgress before
 * enqueueing and lowering it in its callbacks. All results and errors surface as text in message,
 * so whichever response arrives last decides what is shown.
 */
package zw.co.afrosoft.crisismodifier.views.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import zw.co.afrosoft.crisismodifier.models.Benefit
import zw.co.afrosoft.crisismodifier.repositories.retrofit.APIClient
import zw.co.afrosoft.crisismodifier.repositories.retrofit.CrisisModifierAPIInterface

class NotificationsViewModel : ViewModel() {
    private val _showProgress = MutableLiveData(false)
    private val _hasDownloadedAllBenefits = MutableLiveData(false)
    /**
     * Starts as "init", so an observer attached before any request receives that text first.
     */
    private val _message = MutableLiveData("init")
    private val _redeemPercentage = MutableLiveData("")
    val showProgress: LiveData<Boolean> get() = _showProgress
    val allDataLoaded: LiveData<Boolean> get() = _hasDownloadedAllBenefits
    val message: LiveData<String> get() = _message
    val redeemPercentage: LiveData<String> get() = _redeemPercentage

    var redemptionCode = "0"
    /**
     * Read when the lookup response arrives, so it must be set before that response comes back.
     */
    var reason = ""
    /**
     * Assigned only after a 200 lookup response; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var benefits: List<Benefit?>
    var phoneNumber = "0"
    var memberId = -1
    var taskId = -2
    var percentage = -1

    fun getRedemptionInfo(code: String, userId: String?) {
        try {
            val apiInterface =
                APIClient().getCrisisModifierInstance().create(CrisisModifierAPIInterface::class.java)
            val jsonCall = apiInterface.getRedemptionInformation(code)
            // setValue requires the main thread, so this method must be called from it.
            _showProgress.setValue(true)
            jsonCall.enqueue(object : Callback<List<Benefit?>> {
                override fun onResponse(
                    call: Call<List<Benefit?>>,
                    response: Response<List<Benefit?>>,
                ) {
                    _showProgress.value = false
                    if (response.isSuccessful) {
                        // A successful code other than 200 only clears progress and leaves message
                        // unchanged.
                        if (response.code() == 200) {
                            benefits = response.body()!!

                            if (!benefits.isEmpty()) {

                                // Only index 0 is redeemed; with three benefits returned, the
                                // other two are ignored.
                                val currentBenefit: Benefit? = benefits[0]

                                // The first benefit's details are sent straight to redemption
                                val jsonObject = JSONObject()
                                jsonObject.put("code", currentBenefit?.code)
                                jsonObject.put("phoneNumber", currentBenefit?.phoneNumber)
                                jsonObject.put("memberId", currentBenefit?.memberId)
                                jsonObject.put("taskId", currentBenefit?.taskId)
                                jsonObject.put("userId", userId)
                                jsonObject.put("reason", reason)
                                // redeemTaskBenefit only enqueues and returns, so observers see
                                // true and then false straight away, before the redemption reply
                                // arrives.
                                _hasDownloadedAllBenefits.value = true
                                redeemTaskBenefit(jsonObject)
                                _hasDownloadedAllBenefits.value = false
                            } else {
                                _message.setValue("No benefits!\nInvalid code, please check your code!!")
                            }
                        }
                    } else {
                        // For example, a 404 shows "Error with code 404" followed by the generic
                        // advice.
                        _message.setValue(
                            "Error with code " + response.code() + "\nAn unexpected error occurred during executing current operation." +
                                    "Please contact your admin(s)"
                        )
                    }
                }

                override fun onFailure(call: Call<List<Benefit?>>, t: Throwable) {
                    _showProgress.setValue(false)
                    _message.setValue(t.toString())
                }
            })
        } catch (e: Exception) {
            _showProgress.setValue(false)
            _message.setValue("Error trying to get redemption data \n" + e)

        }
    }

    /**
     * Public, so it can also be called directly with any JSON body, independent of the lookup.
     */
    fun redeemTaskBenefit(jsonBody: JSONObject) {
        try {
            val apiInterface =
                APIClient().getCrisisModifierInstance().create(CrisisModifierAPIInterface::class.java)
            // The JSON is serialised to a string here, and the interface decides how it is sent.
            val jsonCall = apiInterface.redeemBenefits(jsonBody.toString())
            _showProgress.setValue(true)
            jsonCall.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    _showProgress.setValue(false)
                    if (response.isSuccessful) {
                        if (response.code() == 200) {
                            response.body()?.string()
                            _message.setValue("Successfully dispatched stock to beneficiary, the code is no longer working!")
                        } else {
                            _message.setValue("Hmm unexpected error.Contact admin if problem persist!!")
                        }
                    } else {
                        try {
                            // Expects an error body like {"message":"..."}, whose text is shown; a
                            // missing body, non-JSON text or an absent key falls through to the
                            // catch below.
                            val jsonObject = JSONObject(response.errorBody()!!.string())
                            _message.setValue(jsonObject.getString("message"))
                        } catch (e: Exception) {
                            _message.setValue("An unexpected error occurred whilst parsing response.Please contact your admin(s)")
                        }

                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    _showProgress.setValue(false)
                    // Unlike the lookup's failure handler, this shows a fixed message rather than
                    // the throwable's text.
                    _message.setValue("A network error occurred. The request failed, please try again after a moment!")
                }
            })
        } catch (e: Exception) {
            _showProgress.setValue(false)
            _message.setValue("Error trying to get task benefits \n" + e)
        }
    }

}
