/*
 * Declares the crisis-modifier service calls for tasks, redemption codes, benefit redemption and
 * attendance. Most return a raw ResponseBody and post JSON already built as a string;
 * getRedemptionInformation is the exception, decoded into Benefit objects.
 */
package zw.co.afrosoft.crisismodifier.repositories.retrofit

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import zw.co.afrosoft.crisismodifier.models.Benefit

interface CrisisModifierAPIInterface {

    @GET("Task")
    fun getTasks(): Call<ResponseBody>

    /**
     * The code is inserted into the path URL-encoded; the List<Benefit?> result needs the Gson
     * converter that getCrisisModifierInstance adds after the scalars one.
     */
    @GET("TaskBenefit/redeem-code/{code}")
    fun getRedemptionInformation(@Path("code") code: String): Call<List<Benefit?>>

    /**
     * Both values go into the query string, e.g. memberId 5 and taskId 2 request
     * Task/getCodes?memberId=5&taskId=2.
     */
    @GET("Task/getCodes")
    fun getRedemptionCode(@Query("memberId") memberId: Int, @Query("taskId") taskId: Int): Call<ResponseBody>

    @Headers("Content-Type:application/json")
    @POST("Task/ForceTaskComplete")
    fun taskForceComplete(@Body forceComplete: String): Call<ResponseBody>

    @Headers("Content-Type:application/json")
    @POST("Task/CompleteMemberTask")
    fun taskCompleted(@Body completedTask: String): Call<ResponseBody>

    @Headers("Content-Type:application/json")
    @POST("TaskBenefit/redeem-task-benefit")
    fun redeemBenefits(@Body BenefitJson: String): Call<ResponseBody>

    @Headers("Content-Type:application/json")
    @POST("MemberAttendance/Register")
    fun attendanceInfo(@Body AttendanceJson: String): Call<ResponseBody>
}
