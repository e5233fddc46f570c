/*
 * Downloads beneficiary records from the MemberInfo endpoint, turns each element of the JSON array
 * into a BeneficiaryEntity, and publishes the list through one LiveData owned by this object.
 * getBeneficiaries starts the asynchronous request and returns that LiveData at once. Unsuccessful
 * responses and transport failures only log, so any earlier value stays in place.
 */
package zw.co.afrosoft.crisismodifier.repositories.remote

import android.util.Log
import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import zw.co.afrosoft.crisismodifier.repositories.database.entities.BeneficiaryEntity
import zw.co.afrosoft.crisismodifier.repositories.retrofit.APIClient
import zw.co.afrosoft.crisismodifier.repositories.retrofit.APIInterface

class BeneficiaryRepositoryImpl: BeneficiaryRepository {
    /**
     * Shared by every call; it holds null until the first successful download, and each later
     * download replaces the whole list rather than merging into it.
     */
    private val beneficiaries = MutableLiveData<List<BeneficiaryEntity>>()

    private fun downloadBeneficiaries(){
        var list: List<BeneficiaryEntity> = emptyList()
        val request = APIClient().getInstance().create(APIInterface::class.java)
            .getBeneficiaries()
        request.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // The body must be a top-level JSON array; non-array text, or any element
                    // lacking one of the keys read below, makes org.json throw a JSONException
                    // that nothing here catches.
                    val jsonArray = JSONArray(response.body()?.string())
                    for (n in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(n)

                        val id = jsonObject.getLong("id")
                        val fullName = jsonObject.getString("fullName")
                        val genderId = jsonObject.getLong("gender")
                        val maritalStatus = jsonObject.getString("maritalStatus")
                        val address = jsonObject.getString("address")
                        val email = jsonObject.getString("email")
                        val nationalId = jsonObject.getString("nationalId")
                        val districtId = jsonObject.getLong("districtId")
                        val wardId = jsonObject.getLong("wardId")
                        val village = jsonObject.getString("village")
                        val memberId = jsonObject.getLong("memberId")

                        // Arguments are positional, so their order must match the
                        // BeneficiaryEntity constructor's parameter order.
                        val beneficiaryEntity = BeneficiaryEntity(
                            id,
                            fullName,
                            genderId,
                            maritalStatus,
                            address,
                            email,
                            nationalId,
                            districtId,
                            wardId,
                            village,
                            memberId
                        )

                        list = list + beneficiaryEntity
                    }
                    Log.d("DATA", "Response from server size : ${list.size}")
                    // Retrofit on Android runs enqueue callbacks on the main thread, which setting
                    // value directly requires.
                    beneficiaries.value = list
                } else if (response.code() == 401) {
                    Log.d("DATA", "Response failed1")
                } else Log.d("DATA", "Response failed2")
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.d("DATA", "Response failed3")
            }
        })
    }

    /**
     * Returns before the download finishes; each call sends a fresh request whose result lands in
     * the same LiveData.
     */
    override fun getBeneficiaries(): MutableLiveData<List<BeneficiaryEntity>> {
        downloadBeneficiaries()
        return beneficiaries
    }
}
