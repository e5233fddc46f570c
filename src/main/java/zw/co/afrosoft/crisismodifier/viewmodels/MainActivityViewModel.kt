/*
 * Runs a login screen. Two TextWatchers copy the typed email and password into a UserLogin, and
 * onLoginClicked validates it and sends a JSON login request through Retrofit. Results go back
 * through the LoginResultCallBack passed to the constructor: onFailure for local validation and
 * setup errors, onNetworkSuccess or onNetworkFailure for server outcomes. showProgress turns true
 * before the request is queued. A successful response fills token, userId and devPartnerId before
 * onNetworkSuccess is called, so the listener can read them there.
 */
package zw.co.afrosoft.crisismodifier.viewmodels

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import zw.co.afrosoft.crisismodifier.interfaces.LoginResultCallBack
import zw.co.afrosoft.crisismodifier.models.UserLogin
import zw.co.afrosoft.crisismodifier.repositories.retrofit.APIClient
import zw.co.afrosoft.crisismodifier.repositories.retrofit.APIInterface

/**
 * The constructor needs a callback, so this ViewModel must be built by a factory that supplies
 * one; the default no-argument factory cannot create it.
 */
class MainActivityViewModel(private val listener: LoginResultCallBack) :
    ViewModel() {
    /**
     * Starts with two empty strings, and the watchers below are its only writers, so clicking
     * before typing validates empty input.
     */
    private val user = UserLogin("", "")
    private val mutableShowProgress = MutableLiveData<Boolean>(false)

    var userId = ""
    var token = ""
    var devPartnerId = 0
    var rememberMe = false

    val showProgress: LiveData<Boolean>
        get() = mutableShowProgress

    fun getEmailTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            /**
             * Fires after every edit, so user always holds the field's whole current text; in
             * Kotlin, calling toString on a null Editable gives the text "null".
             */
            override fun afterTextChanged(editable: Editable?) {
                user.setEmail(editable.toString())
            }
        }
    }

    fun getPasswordTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                user.setPassword(editable.toString())
            }
        }
    }
    fun onLoginClicked(v: View){
        // Only the three codes matched below stop the login with a message. Any other result from
        // isDataValid counts as valid and starts the request.
        val validity = user.isDataValid()
        when (validity){
            "No Email"->{
                listener.onFailure("Enter Email Address")
                return
            }
            "No Password"->{
                listener.onFailure("Enter Password")
                return
            }
            "Wrong Email Pattern"->{
                listener.onFailure("Invalid Email")
                return
            }
            else->{
                authDevPartner(user.getEmail(), user.getPassword())
            }
        }
    }

    private fun authDevPartner(user: String, pass : String) {
        try {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("email", user)
                jsonObject.put("password", pass)
            } catch (e: JSONException) {
                println(e)
            }
            // Set before the call is queued so the spinner shows while the request runs. Both
            // callbacks and the outer catch set it back to false.
            mutableShowProgress.value = true
            val api: APIInterface = APIClient().getInstance().create(APIInterface::class.java)
            val call: Call<ResponseBody>? =
                api.login(jsonObject.toString())
            if (call != null) {
                call.enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {
                        mutableShowProgress.value = false
                        if (response.isSuccessful) {
                            // This runs after authDevPartner has returned, so a parse error or a
                            // missing key is caught here rather than by the outer try.
                            try {
                                // string() consumes the body, so it can be read only once. A null
                                // body also ends up in the catch below.
                                val loginJson = JSONObject(response.body()?.string())
                                // The keys are read in order, so if userId is missing, token
                                // already holds its new value while the listener still gets a
                                // failure.
                                token = loginJson.getString("token")
                                userId = loginJson.getString("userId")
                                devPartnerId = loginJson.getInt("devPartnerId")
                            } catch (e: Exception) {
                                listener.onNetworkFailure("An unexpected error occurred during executing current operation.Please contact your admin(s)")
                                return
                            }
                            // Reached only after all three values have parsed.
                            listener.onNetworkSuccess("Login Successful")
                        } else {
                            // For a non-2xx status, 401 gets a hint to register; any other code,
                            // such as 500, appears in the message as "Failed with code : 500".
                            when (response.code()) {
                                401 -> {
                                    listener.onNetworkFailure("No account found, please register first")
                                }
                                else -> {
                                    listener.onNetworkFailure(
                                        "Failed with code : " + response.code() + "\nAn unexpected error occurred." +
                                                "Please retry and if problem persists contact admin(s)!"
                                    )
                                }
                            }
                        }
                    }

                    // Retrofit calls this when no usable response arrived, for example on a lost
                    // connection or a timeout.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        mutableShowProgress.value = false
                        listener.onNetworkFailure("A network error occurred. The request failed, please try again after a moment!")
                    }
                })
            }
        } catch (e: Exception) {
            mutableShowProgress.value = false
            listener.onFailure("An unexpected error occurred during executing current operation.Please contact your admin(s)")
        }
    }
}
