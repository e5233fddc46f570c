/*
 * Observable login form that holds an email and password, with a validator that returns a status
 * string.
 */
package zw.co.afrosoft.crisismodifier.models

import android.text.TextUtils
import android.util.Patterns

import androidx.databinding.BaseObservable

class UserLogin(private var email : String, private var password : String) : BaseObservable() {

    /**
     * Checks in order and returns the first failure found: empty email, an email not matching the
     * Android email pattern, then empty password; otherwise returns "All Good".
     */
    fun isDataValid(): String {
        return if (TextUtils.isEmpty(email)) {
            "No Email"
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            "Wrong Email Pattern"
        } else if (TextUtils.isEmpty(password)) {
            "No Password"
        } else{
            "All Good"
        }
    }

    fun setEmail(mail: String){
        this.email = mail
    }

    fun getEmail(): String {
        return email
    }

    fun getPassword(): String {
        return password
    }

    fun setPassword(pass : String){
        this.password = pass
    }
}
