/*
 * Saves and reads four values, a remember-me flag, a user id, a dev partner id and a token, in the
 * app's default SharedPreferences under fixed keys. Getters fall back to false, an empty string or
 * 0 when nothing was saved, so an unsaved value looks the same as one saved as that default.
 */
package zw.co.afrosoft.crisismodifier.repositories.local.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

private const val REMEMBER_ME = "remember_me"
private const val USER_ID = "user_id"
private const val DEV_PARTNER_ID = "dev_partner_id"
private const val TOKEN = "token"

class PreferenceProvider(context: Context) {
    /**
     * Keeps the application context so that an Activity passed in is not held.
     */
    private val appContext = context.applicationContext

    private fun getPreference(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(appContext)
    }

    fun saveRememberMe(rem: Boolean) {
        getPreference().edit().putBoolean(REMEMBER_ME, rem).apply()
    }

    fun getRememberMe(): Boolean? {
        return getPreference().getBoolean(REMEMBER_ME, false)
    }

    fun saveUserId(id: String) {
        getPreference().edit().putString(USER_ID, id).apply()
    }

    fun getUserId(): String? {
        return getPreference().getString(USER_ID, "")
    }

    fun saveDevPartnerId(id: Int) {
        getPreference().edit().putInt(DEV_PARTNER_ID, id).apply()
    }

    fun getDevPartnerId(): Int? {
        return getPreference().getInt(DEV_PARTNER_ID, 0)
    }

    fun saveToken(id: String) {
        getPreference().edit().putString(TOKEN, id).apply()
    }

    fun getToken(): String? {
        return getPreference().getString(TOKEN, "")
    }
}
