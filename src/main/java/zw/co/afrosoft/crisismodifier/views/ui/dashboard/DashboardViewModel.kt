/*
 * Holds the dashboard's state for marking a beneficiary's task as completed, force-completing it,
 * or looking up its redemption code. Member and task lists come straight from the two DAOs. The
 * selected ids live in taskID and memberId, and the first two requests send them as a JSON body.
 * Every request raises showProgress, then lowers it in its callback. That callback writes one
 * user-facing text to message and then "init", so observers react to each outcome once.
 */
package zw.co.afrosoft.crisismodifier.views.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import okhttp3.ResponseBody

import zw.co.afrosoft.crisismodifier.models.TaskWithNameAndDes
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao
import zw.co.afrosoft.crisismodifier.repositories.retrofit.APIClient
import zw.co.afrosoft.crisismodifier.repositories.retrofit.CrisisModifierAPIInterface

/**
 * The list and id getters call the DAOs directly and return their results, so they run on
 * whichever thread invokes them.
 */
class DashboardViewModel(private val taskDao: TaskDao, private val beneficiaryDao: BeneficiaryDao) : ViewModel() {
    /**
     * Fixed placeholder text; no method here changes it.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }
    val text: LiveData<String> = _text
    /**
     * Stays -1 until a caller assigns it; taskCompleted and forceTaskCompleted send whatever value
     * it holds.
     */
    var taskID: Int = -1
    /**
     * Set by setMemberId or assigned directly; like taskID, -1 means nothing chosen yet.
     */
    var memberId: Int = -1

    /**
     * True from just before a request is enqueued until its callback or the outer catch runs.
     */
    private val _showProgress = MutableLiveData<Boolean>(false)
    val showProgress: LiveData<Boolean> get() = _showProgress

    /**
     * LiveData setValue notifies active observers synchronously. Each outcome writes its text and
     * then "init", so observers see the text once and the stored value ends as "init". A later
     * subscriber therefore receives "init" rather than replaying an old result.
     */
    private val _message = MutableLiveData<String>("init")
    val message: LiveData<String> get() = _message

    fun getTasks(): List<TaskWithNameAndDes>{
        return taskDao.getAllTasksNames()
    }

    fun getMembers():List<String>{
        return beneficiaryDao.getBeneficiaries()
    }

    /**
     * Resolves the id from the full name as the DAO returns it; the result is whatever
     * getBeneficiaryId maps that name to.
     */
    fun setMemberId(fullName:String){
        this.memberId = beneficiaryDao.getBeneficiaryId(fullName)
    }

    /**
     * Builds a body from the current ids. For example, memberId 7 and taskID 3 become
     * {"memberInfoId":7,"taskId":3}, which is sent as a string to the completion endpoint.
     */
    fun taskCompleted(){
        try {
            val jsonRequest = JSONObject()
            jsonRequest.put("memberInfoId",this.memberId)
            jsonRequest.put("taskId",this.taskID)
            val api = APIClient().getCrisisModifierInstance().create(CrisisModifierAPIInterface::class.java)
            val call:Call<ResponseBody>? = api.taskCompleted(jsonRequest.toString())
            // Raised before enqueue, so it is already true when any callback runs and lowers it.
            _showProgress.value = true
            // Retrofit on Android delivers these callbacks on the main thread by default, which
            // setValue requires.
            call?.enqueue(object:Callback<ResponseBody>{
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    _showProgress.value = false
                    if(response.isSuccessful){
                        // Both branches give the same success text, so any 2xx status is treated
                        // alike.
                        if(response.code() == 200){
                            _message.value = "Successfully saved data\nMember should check a SMS with redemption code.\nIf member did not receive code then use Search code option!"
                            _message.value = "init"
                        }else{
                            _message.value = "Successfully saved data\nMember should check a SMS with redemption code.\nIf member did not receive code then use Search code option!"
                            _message.value = "init"
                        }
                    }else{
                        // Error statuses map to texts: 404 gets a fixed not-found text, and 401
                        // shows the server's own JSON "message". Anything else reports the numeric
                        // code.
                        if(response.code() == 404){
                            _message.value = "Error with code 404 : User or Task not found"
                        }else if(response.code() == 401){
                            try {
                                val errorBody = response.errorBody()
                                // A null or non-JSON error body throws here and falls to the
                                // parse-error text in the catch.
                                val errJson = JSONObject(errorBody?.string())
                                _message.value = errJson.getString("message")
                            }catch (ex:Exception){
                                _message.value = "An unexpected error occurred raising parse event,Please contact your admin(s) if problem persist!"
                            }

                        }else{
                            _message.value = "Error with code ${response.code()}\nAn unexpected error occurred during executing current operation.Please contact your admin(s)"
                        }
                        // Runs after whichever error text was set, returning message to "init".
                        _message.value = "init"
                    }
                }

                // Reached when no HTTP response arrives at all, for example on a connection
                // failure, rather than on an error status.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    _showProgress.value = false
                    _message.value = "A network error occurred. The request failed, please try again after a moment!"
                    _message.value = "init"
                }

            })
        }catch (ex:Exception){
            _showProgress.value = false
            _message.value = "An unexpected error occurred during executing current operation.Please contact your admin(s)"
            _message.value = "init"
        }

    }

    /**
     * Sends the same body as taskCompleted to the force-complete endpoint and handles statuses the
     * same way; only the success text differs.
     */
    fun forceTaskCompleted(){
        try {
            val jsonRequest = JSONObject()
            jsonRequest.put("memberInfoId",this.memberId)
            jsonRequest.put("taskId",this.taskID)
            val api = APIClient().getCrisisModifierInstance().create(CrisisModifierAPIInterface::class.java)
            val call:Call<ResponseBody>? = api.taskForceComplete(jsonRequest.toString())
            _showProgress.value = true
            call?.enqueue(object:Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    _showProgress.value = false
                    _message.value = "A network error occurred. The request failed, please try again after a moment!"
                    _message.value = "init"
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    _showProgress.value = false
                    if(response.isSuccessful){
                        if(response.code() == 200){
                            _message.value ="Successfully completed task"
                            _message.value = "init"
                        }else{
                            _message.value = "Successfully completed task"
                            _message.value = "init"
                        }
                    }else{
                        if(response.code() == 404){
                            _message.value = "Error with code 404 : User or Task not found"
                        }else if(response.code() == 401){
                            try {
                                val errorBody = response.errorBody()
                                val errJson = JSONObject(errorBody?.string())
                                _message.value = errJson.getString("message")
                            }catch (ex:Exception){
                                _message.value = "An unexpected error occurred raising parse event,Please contact your admin(s) if problem persist!"
                            }

                        }else{
                            _message.value = "Error with code ${response.code()}\nAn unexpected error occurred during executing current operation.Please contact your admin(s)"
                        }
                        _message.value = "init"
                    }
                }

            })
        }catch (ex:Exception){
            _showProgress.value = false
            _message.value = "An unexpected error occurred during executing current operation.Please contact your admin(s)"
            _message.value = "init"
        }
    }

    /**
     * Takes the member and task ids as arguments instead of reading taskID and memberId.
     */
    fun searchCode(mId:Int,tId:Int){
        try{
            val api = APIClient().getCrisisModifierInstance().create(CrisisModifierAPIInterface::class.java)
            val call:Call<ResponseBody>? = api.getRedemptionCode(mId,tId)
            _showProgress.value = true
            call?.enqueue(object:Callback<ResponseBody>{
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    _showProgress.value = false
                    if(response.isSuccessful){
                        // Only status 200 sets a message. Any other 2xx only lowers the progress
                        // flag and leaves message unchanged.
                        if(response.code() == 200){
                            try {
                               val resp =response.body()?.string()
                               // The redemption code comes back in the JSON "message" field. A
                               // non-JSON or empty body is reported as a parse error.
                               val responseJson = JSONObject(resp)
                               _message.value = "Member's redemption code is ${responseJson.getString("message")}"
                            }catch (ex:Exception){
                                _message.value = "An unexpected error occurred raising parse event,Please contact your admin(s) if problem persist!"
                            }
                            // Runs after either the code text or the parse-error text, so the
                            // reset follows both.
                            _message.value = "init"
                        }
                    }else{
                        // Here 404 means the server holds no redemption code for this member and
                        // task pair.
                        if(response.code() == 404){
                            _message.value = "No code(s) found for member on this task!"
                        }else if(response.code()==401){
                            // Unlike the completion calls, 401 here shows a fixed text instead of
                            // parsing the error body.
                            _message.value = "Error with code ${response.code()}\nThis may indicate that you are not authorized to perform this operation.Please contact your admin(s) if problem persists!"
                        }else{
                            _message.value = "Error with code ${response.code()}\nAn unexpected error occurred.Please retry and if problem persists contact admin(s)!"
                        }
                        _message.value = "init"
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    _showProgress.value = false
                    _message.value = "A network error occurred. The request failed, please try again after a moment!"
                    _message.value = "init"
                }

            })
        }catch (ex:Exception){
            _showProgress.value = false
            _message.value = "An unexpected error occurred during executing current operation.Please contact your admin(s)"
            _message.value = "init"
        }
    }
    /**
     * Lets a caller post any text directly, such as "init" to reset the value without running a
     * request.
     */
    fun setMessage(value:String){
        _message.value = value
    }


}
