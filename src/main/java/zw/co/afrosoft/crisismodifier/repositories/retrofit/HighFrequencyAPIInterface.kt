/*
 * Declares the high-frequency service calls. getForms and getFieldDropDownValues are decoded
 * straight into entity lists by Gson, which getHighFrequencyInstance registers, while field
 * definitions come back raw and form data is posted as a prebuilt JSON string.
 */
package zw.co.afrosoft.crisismodifier.repositories.retrofit

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import zw.co.afrosoft.crisismodifier.repositories.database.entities.DropdownEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FormEntity

interface HighFrequencyAPIInterface {

    @GET("Form")
    fun getForms(): Call<List<FormEntity>>

    @GET("Fields")
    fun getFormFields(): Call<ResponseBody>

    @GET("v1/DropDownValues")
    fun getFieldDropDownValues(): Call<List<DropdownEntity>>

    @Headers("Content-Type:application/json")
    @POST("v1/Data")
    fun postFormData(@Body data: String): Call<ResponseBody>

}
