/*
 * Declares the user-management service calls as Retrofit methods; all return a raw ResponseBody
 * for the caller to parse, and login posts credentials already serialized into a JSON string.
 */
package zw.co.afrosoft.crisismodifier.repositories.retrofit

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface APIInterface {

    @Headers("Content-Type:application/json")
    @POST("Account/login")
    fun login(@Body Credentials: String): Call<ResponseBody>

    @GET("Provinces")
    fun getProvinces(): Call<ResponseBody>

    @GET("Districts")
    fun getDistricts(): Call<ResponseBody>

    @GET("Wards")
    fun getWards(): Call<ResponseBody>

    @GET("MemberInfo")
    fun getBeneficiaries(): Call<ResponseBody>
}
