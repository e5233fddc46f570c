/*
 * Downloads lookup and reference data from three remote APIs and replaces the matching local
 * tables with it, reporting progress and outcome through two LiveData streams. Each download
 * method follows the same path: build a Retrofit call, raise the progress flag, enqueue, and then
 * in the callback clear the flag, turn the body into entities held in a field, empty the table
 * through its DAO, insert the new rows and post a result message. Provinces, districts and wards
 * are written inside the callback itself. Beneficiaries, tasks, form fields, forms and dropdown
 * values are written on a coroutine on the IO dispatcher. Screens can call the methods in any
 * order, but every method shares the one progress flag and the one message stream. Forms and
 * dropdown values arrive already converted by Retrofit, and the rest are parsed by hand with
 * org.json.
 */
package zw.co.afrosoft.crisismodifier.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DistrictDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DropdownDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FieldDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FormDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.ProvinceDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.WardDao
import zw.co.afrosoft.crisismodifier.repositories.database.entities.BeneficiaryEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.DistrictEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.DropdownEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FieldEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FormEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.ProvinceEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.TaskEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.WardEntity
import zw.co.afrosoft.crisismodifier.repositories.remote.BeneficiaryRepository
import zw.co.afrosoft.crisismodifier.repositories.retrofit.APIClient
import zw.co.afrosoft.crisismodifier.repositories.retrofit.APIInterface
import zw.co.afrosoft.crisismodifier.repositories.retrofit.CrisisModifierAPIInterface
import zw.co.afrosoft.crisismodifier.repositories.retrofit.HighFrequencyAPIInterface

/**
 * Built by dependency injection with the repository and one DAO per table it refreshes. No
 * download here depends on another. A screen calls whichever methods it needs and observes
 * showProgress and message for the outcome.
 */
class DownloadLookupViewModel @Inject constructor(
    private val beneficiaryRepository: BeneficiaryRepository,
    val beneficiaryDao: BeneficiaryDao,
    private val provinceDao: ProvinceDao,
    private val districtDao: DistrictDao,
    private val wardDao: WardDao,
    val taskDao: TaskDao,
    val formDao: FormDao,
    val fieldDao: FieldDao,
    val dropdownDao: DropdownDao
) : ViewModel() {
    /**
     * Only loadRemoteBeneficiaries sets this, and it swaps in the repository's LiveData rather
     * than posting a value into the existing one.
     */
    private var beneficiaries: MutableLiveData<List<BeneficiaryEntity>> = MutableLiveData()
    var list: List<BeneficiaryEntity> = ArrayList()
    var localBeneficiaries: List<BeneficiaryEntity> = ArrayList()
    /**
     * Each remote* field holds the entities parsed from the latest response of its download, and
     * the DAO writes that follow read from it. The hand-parsed ones are reset to empty before
     * their loop, so a parse that fails part way leaves a partial list in the field while the
     * table stays as it was.
     */
    private var remoteProvinces: List<ProvinceEntity> = emptyList()
    private var remoteDistricts: List<DistrictEntity> = emptyList()
    private var remoteWards: List<WardEntity> = emptyList()
    var remoteBeneficiaries: List<BeneficiaryEntity> = emptyList()
    var remoteTasks: List<TaskEntity> = emptyList()
    var remoteForms: List<FormEntity> = emptyList()
    var remoteFields: List<FieldEntity> = emptyList()
    var remoteDropdownValues: List<DropdownEntity> = emptyList()

    /**
     * One flag serves every download. It goes true when a call is set up and false when any
     * response or failure arrives, so with two requests in flight the first to finish clears it
     * while the other is still pending.
     */
    private val mutableShowProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    val showProgress: LiveData<Boolean> get() = mutableShowProgress

    /**
     * Starts as "init", so an observer attached before any download has reported receives that
     * string first. Each outcome overwrites the previous one, and only the latest message is held.
     */
    private val mutableMessage: MutableLiveData<String> = MutableLiveData("init")
    val message: LiveData<String> get() = mutableMessage

    /**
     * On every call this replaces the field with whatever LiveData the repository returns and
     * hands that object back. Observers of an object returned earlier are not moved over to the
     * new one.
     */
    fun loadRemoteBeneficiaries(): LiveData<List<BeneficiaryEntity>> {
        beneficiaries = beneficiaryRepository.getBeneficiaries()
        return beneficiaries
    }

    /**
     * Fetches provinces from the default API instance and replaces the province table. Parsing and
     * the DAO writes both run inside onResponse, so the success message is set only after the
     * delete and all inserts have returned. An exception from either step leads to the generic
     * error message instead.
     */
    fun downloadProvinces() {
        try {
            // Each download creates a new APIClient. The outer try covers only building and
            // enqueueing the call. Exceptions thrown later inside the callbacks run outside it and
            // are not caught by it.
            val call: Call<ResponseBody>? =
                APIClient().getInstance().create(APIInterface::class.java).getProvinces()

            // Raised after the call is built, and the catch below resets it if building throws. If
            // the service method returns null, the safe call skips enqueue, no callback ever runs,
            // and the flag stays true.
            mutableShowProgress.value = true

            // On Android, Retrofit delivers these callbacks on the main thread by default. That is
            // what lets the code set .value on the LiveData here instead of calling postValue.
            call?.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    // Cleared before any branching, so every outcome below, success or error,
                    // leaves the progress indicator off.
                    mutableShowProgress.value = false
                    // isSuccessful covers statuses 200 to 299. A 401 gets its own message, and
                    // every other status falls through to the last branch, which shows its code.
                    if (response.isSuccessful) {
                        try {
                            // string() reads the whole body into memory and closes it, so it can
                            // be called only once per response.
                            val responseBody = response.body()?.string()

                            // The body must be a top-level JSON array. Any other shape makes
                            // JSONArray throw, and the catch below reports it.
                            val jsonArray = JSONArray(responseBody)

                            // Reset before the loop because each element is appended with plus
                            // onto the current field. Without the reset, a second download would
                            // add to the provinces from the first. plus returns a new list each
                            // time, so the field ends up holding a fresh list.
                            remoteProvinces = emptyList()
                            for (i in 0 until jsonArray.length()) {
                                val obj = jsonArray.getJSONObject(i)
                                // getLong and getString throw when a key is missing or its value
                                // can't be converted, which aborts the loop. Example: for an array
                                // of two provinces where the second lacks provinceName, the throw
                                // at i = 1 skips the delete below, the table keeps its old rows
                                // and the error message is shown.
                                val provinceId = obj.getLong("provinceID")
                                val provinceName = obj.getString("provinceName")

                                remoteProvinces = remoteProvinces.plus(
                                    ProvinceEntity(
                                        provinceID = provinceId,
                                        provinceName = provinceName
                                    )
                                )
                            }

                            // The delete runs only after every element has parsed, so a malformed
                            // response never empties the table. All existing rows are removed
                            // before the inserts, so provinces absent from the new response
                            // disappear locally. An empty array [] parses fine and leaves the
                            // table empty.
                            provinceDao.deleteAllProvinces()
                            remoteProvinces.forEach { provinceDao.insertProvince(it) }

                            mutableMessage.value = "Successfully downloaded and saved provinces"
                        } catch (e: Exception) {
                            // Any exception from parsing or from the DAO calls lands here. The
                            // progress flag is already off by this point.
                            mutableMessage.value = "An unexpected error occurred during executing current operation.Please contact your admin(s)"
                        }
                    } else if (response.code() == 401) {
                        mutableMessage.value = "Error with code 401\nThis may indicate that you are not authorized to perform this operation.Please contact your admin(s) if problem persists!"
                    } else {
                        mutableMessage.value = "Error with code " + response.code() + "\nAn unexpected error occurred.Please retry and if problem persists contact admin(s)!"
                    }
                }

                // Called for transport problems such as no connection or a timeout, where there is
                // no HTTP status. The fixed text shows none of the throwable's details.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    mutableShowProgress.value = false
                    mutableMessage.value = "A network error occurred. The request failed, please try again after a moment!"
                }
            })
        } catch (e: Exception) {
            // Reached only when building or enqueueing the call throws. The flag is reset because
            // it may already have been raised.
            mutableShowProgress.value = false
            mutableMessage.value = "An unexpected error occurred during executing current operation.Please contact your admin(s)"
        }
    }

    /**
     * Same flow as downloadProvinces, against the districts endpoint, with the table written
     * inside the callback. Each district carries the id of its parent province, and nothing here
     * checks that this province exists locally.
     */
    fun downloadDistricts() {
        try {
            val call: Call<ResponseBody>? =
                APIClient().getInstance().create(APIInterface::class.java).getDistricts()

            mutableShowProgress.value = true

            call?.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    mutableShowProgress.value = false
                    if (response.isSuccessful) {
                        try {
                            val responseBody = response.body()?.string()

                            val jsonArray = JSONArray(responseBody)

                            remoteDistricts = emptyList()
                            for (i in 0 until jsonArray.length()) {
                                val obj = jsonArray.getJSONObject(i)
                                // The server keys differ in case, districtID for the district and
                                // provinceId for its parent. JSONObject lookups are case
                                // sensitive, so both spellings must match exactly. Both ids are
                                // read with getInt, whereas provinces read their id with getLong.
                                val districtId = obj.getInt("districtID")
                                val provinceId = obj.getInt("provinceId")
                                val districtName = obj.getString("districtName")

                                remoteDistricts = remoteDistricts.plus(
                                    DistrictEntity(
                                        districtID = districtId,
                                        provinceID = provinceId,
                                        districtName = districtName
                                    )
                                )
                            }

                            // Same ordering as for provinces: the old rows are deleted only once
                            // the whole array has parsed.
                            districtDao.deleteAllDistricts()
                            remoteDistricts.forEach { districtDao.insertDistrict(it) }

                            mutableMessage.value = "Successfully downloaded and saved districts"
                        } catch (e: Exception) {
                            mutableMessage.value = "An unexpected error occurred during executing current operation.Please contact your admin(s)"
                        }
                    } else if (response.code() == 401) {
                        // For a 401 this message omits the status code. Every other failed status
                        // shows its code in the branch below.
                        mutableMessage.value = "Request unsuccessful,An unexpected error occurred during executing current operation.Please contact your admin(s)"
                    } else {
                        mutableMessage.value = "Request unsuccessful,retry! Status code " + response.code()
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    mutableShowProgress.value = false
                    mutableMessage.value = "A network error occurred. The request failed, please try again after a moment!"
                }
            })
        } catch (e: Exception) {
            mutableShowProgress.value = false
            mutableMessage.value = "An unexpected error occurred during executing current operation.Please contact your admin(s)"
        }
    }

    /**
     * Same flow again for wards. Unlike the other downloads, network failures and exceptions while
     * setting up the call are reported as the throwable's own string rather than a fixed sentence.
     */
    fun downloadWards() {
        try {
            val call: Call<ResponseBody>? =
                APIClient().getInstance().create(APIInterface::class.java).getWards()

            mutableShowProgress.value = true

            call?.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    mutableShowProgress.value = false
                    if (response.isSuccessful) {
                        try {
                            val responseBody = response.body()?.string()

                            val jsonArray = JSONArray(responseBody)

                            remoteWards = emptyList()
                            for (i in 0 until jsonArray.length()) {
                                val obj = jsonArray.getJSONObject(i)
                                // Only the plain keys id and name are read from each ward element.
                                val wardId = obj.getInt("id")
                                val wardName = obj.getString("name")

                                remoteWards = remoteWards.plus(
                                    WardEntity(
                                        wardId = wardId,
                                        wardName = wardName
                                    )
                                )
                            }

                            wardDao.deleteAllWards()
                            remoteWards.forEach { wardDao.insertWard(it) }

                            mutableMessage.value = "Successfully downloaded and saved wards"
                        } catch (e: Exception) {
                            mutableMessage.value = "An unexpected error occurred during executing current operation.Please contact your admin(s)"
                        }
                    } else if (response.code() == 401) {
                        mutableMessage.value = "Response unsuccessful,retry with code 402"
                    } else {
                        mutableMessage.value = "Response unsuccessful,retry! Status code " + response.code()
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    mutableShowProgress.value = false
                    // toString() on a throwable gives its class name followed by its message, so
                    // the user sees the raw exception text.
                    mutableMessage.value = t.toString()
                }
            })
        } catch (e: Exception) {
            mutableShowProgress.value = false
            mutableMessage.value = e.toString()
        }
    }

    /**
     * Fetches beneficiary records and replaces the beneficiary table. Parsing runs in the
     * callback, but the delete and inserts run on a new IO coroutine. Parse errors reach the catch
     * below, while errors from the DAO calls do not.
     */
    fun downloadBeneficiaries() {
        try {
            val call: Call<ResponseBody>? =
                APIClient().getInstance().create(APIInterface::class.java).getBeneficiaries()

            mutableShowProgress.value = true

            call?.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    mutableShowProgress.value = false
                    if (response.isSuccessful) {
                        try {
                            val responseBody = response.body()?.string()

                            val jsonArray = JSONArray(responseBody)

                            remoteBeneficiaries = emptyList()
                            for (i in 0 until jsonArray.length()) {
                                val obj = jsonArray.getJSONObject(i)
                                // The server's id is stored as serverId, and gender arrives as a
                                // number read with getLong. Every listed key is required: a
                                // missing email, village or memberId on any element aborts the
                                // whole batch before the table is touched. On Android, a JSON null
                                // under a string key comes back from getString as the text "null".
                                val beneficiaryId = obj.getLong("id")
                                val fullName = obj.getString("fullName")
                                val genderId = obj.getLong("gender")
                                val maritalStatus = obj.getString("maritalStatus")
                                val address = obj.getString("address")
                                val email = obj.getString("email")
                                val nationalId = obj.getString("nationalId")
                                val districtId = obj.getLong("districtId")
                                val wardId = obj.getLong("wardId")
                                val village = obj.getString("village")
                                val memberId = obj.getLong("memberId")


                                remoteBeneficiaries = remoteBeneficiaries.plus(
                                    BeneficiaryEntity(
                                        serverId = beneficiaryId,
                                        fullName = fullName,
                                        gender = genderId,
                                        maritalStatus = maritalStatus,
                                        address = address,
                                        email = email,
                                        nationalId = nationalId,
                                        districtId = districtId,
                                        wardId = wardId,
                                        village = village,
                                        memberId = memberId
                                    )
                                )
                            }

                            // A fresh CoroutineScope, not tied to the ViewModel, so the write goes
                            // on even if the ViewModel is cleared. The lambda reads the
                            // remoteBeneficiaries field when it runs rather than a copy taken
                            // here. If a later response reassigns the field before the coroutine
                            // starts, that list is the one inserted.
                            CoroutineScope(IO).launch {
                                // Exceptions thrown here end the coroutine and never reach the
                                // surrounding try, which has already finished by then.
                                beneficiaryDao.deleteAllBeneficiaries()
                                remoteBeneficiaries.forEach { beneficiaryDao.insertBeneficiary(it) }
                            }

                            // launch returns immediately, so the success message is posted before the
                            // delete and inserts have finished.
                            mutableMessage.value = "Successfully downloaded and saved data"
                        } catch (e: Exception) {
                            mutableMessage.value = "An unexpected error occurred during executing current operation.Please contact your admin(s)"
                        }
                    } else if (response.code() == 401){
                        mutableMessage.value = "Request failed with code 401\nAn unexpected error occurred during executing current operation.Please contact your admin(s)"
                    } else {
                        mutableMessage.value = "Request failed with code " + response.code() + "\nAn unexpected error occurred during executing current operation.Please contact your admin(s)"
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    mutableShowProgress.value = false
                    mutableMessage.value = "A network error occurred. The request failed, please try again after a moment!"
                }
            })
        } catch (e: Exception) {
            mutableShowProgress.value = false
            mutableMessage.value = "An unexpected error occurred during executing current operation.Please contact your admin(s)"
        }
    }

    /**
     * Fetches tasks from the crisis-modifier API instance. Unlike the array endpoints, this
     * response is an object whose boolean success gates a data array. When success is false
     * nothing is parsed, the table and remoteTasks are left as they were, and a no-data message is
     * shown.
     */
    fun downloadTasks() {
        try {
            val call: Call<ResponseBody>? =
                APIClient().getCrisisModifierInstance().create(CrisisModifierAPIInterface::class.java).getTasks()

            mutableShowProgress.value = true

            call?.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    mutableShowProgress.value = false
                    if (response.isSuccessful) {
                        try {
                            val responseBody = response.body()?.string()

                            // Example: {"success":true,"data":[...]} parses and goes on, and
                            // {"success":false} goes to the else branch. An object without a
                            // success key, or a top-level array, throws into the catch.
                            val resObject = JSONObject(responseBody)

                            val success = resObject.getBoolean("success")

                            if (success) {
                                // If success is true but there is no data key, getJSONArray throws
                                // and the catch reports the generic error.
                                val jsonArray = resObject.getJSONArray("data")

                                remoteTasks = emptyList()
                                for (i in 0 until jsonArray.length()) {
                                    val obj = jsonArray.getJSONObject(i)
                                    // The task id is stored as the entity's own id, not as a
                                    // separate server id as with beneficiaries. District and ward
                                    // names are copied alongside their ids. The start and end
                                    // dates are kept as the raw strings the server sent, with no
                                    // parsing or format check.
                                    val id = obj.getLong("id")
                                    val name = obj.getString("name")
                                    val subject = obj.getString("subject")
                                    val description = obj.getString("description")
                                    val districtId = obj.getLong("districtId")
                                    val hoursRequired = obj.getLong("hoursRequired")
                                    val startDate = obj.getString("startDate")
                                    val endDate = obj.getString("endDate")
                                    val districtName = obj.getString("districtName")
                                    val wardId = obj.getLong("wardId")
                                    val wardName = obj.getString("wardName")


                                    remoteTasks = remoteTasks.plus(
                                        TaskEntity(
                                            id = id,
                                            name = name,
                                            subject = subject,
                                            description = description,
                                            districtId = districtId,
                                            hoursRequired = hoursRequired,
                                            startDate = startDate,
                                            endDate = endDate,
                                            districtName = districtName,
                                            wardId = wardId,
                                            wardName = wardName
                                        )
                                    )
                                }

                                // Same IO write pattern as beneficiaries. An exception in the
                                // delete or the inserts ends this coroutine and does not reach the
                                // catch below.
                                CoroutineScope(IO).launch {
                                    taskDao.deleteAllTasks()
                                    remoteTasks.forEach { taskDao.insertTask(it) }
                                }

                                mutableMessage.value = "Successfully downloaded and saved tasks data"
                            } else {
                                mutableMessage.value = "No data found,could not fetch data."
                            }

                        } catch (e: Exception) {
                            mutableMessage.value = "An unexpected error occurred during executing current operation.Please contact your admin(s)"
                        }
                    } else if (response.code() == 401){
                        mutableMessage.value = "Request failed with code 401\nThis may indicate that you are not authorized to perform this operation.Please contact your admin(s) if problem persists!"
                    } else {
                        mutableMessage.value = "Request failed with code " + response.code() + "\nAn unexpected error occurred during executing current operation.Please contact your admin(s)"
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    mutableShowProgress.value = false
                    mutableMessage.value = "A network error occurred. The request failed, please try again after a moment!"
                }
            })
        } catch (e: Exception) {
            mutableShowProgress.value = false
            mutableMessage.value = "An unexpected error occurred during executing current operation.Please contact your admin(s)"
        }
    }

    /**
     * Fetches forms from the high-frequency API instance. The call is typed as List<FormEntity>,
     * so Retrofit's configured converter builds the entities, and neither the manual key reading
     * nor the success check used elsewhere applies. This callback has no inner try around its
     * work.
     */
    fun downloadForms() {
        try {
            val call: Call<List<FormEntity>>? =
                APIClient().getHighFrequencyInstance().create(HighFrequencyAPIInterface::class.java).getForms()

            mutableShowProgress.value = true

            call?.enqueue(object : Callback<List<FormEntity>?> {
                override fun onResponse(call: Call<List<FormEntity>?>, response: Response<List<FormEntity>?>) {
                    mutableShowProgress.value = false
                    if (response.isSuccessful) {
                        // !! needs a non-null body on a successful response. Retrofit gives a null
                        // body for statuses such as 204, and in that case this line throws inside
                        // the callback.
                        remoteForms = response.body()!!

                        // The table is emptied and refilled from the converted list as it is, so
                        // whatever ids the converter placed on each FormEntity are the ones
                        // inserted. A successful empty list leaves the form table empty.
                        CoroutineScope(IO).launch {
                            formDao.deleteAllForms()
                            remoteForms.forEach { formDao.insertForm(it) }
                        }

                        mutableMessage.value = "Successfully downloaded and saved forms data"
                    } else if (response.code() == 401){
                        mutableMessage.value = "Request failed with code 401\nThis may indicate that you are not authorized to perform this operation.Please contact your admin(s) if problem persists!"
                    } else {
                        mutableMessage.value = "Request failed with code " + response.code() + "\nAn unexpected error occurred.Please retry and if problem persists contact admin(s)!"
                    }
                }

                override fun onFailure(call: Call<List<FormEntity>?>, t: Throwable) {
                    mutableShowProgress.value = false
                    mutableMessage.value = "A network error occurred. The request failed, please try again after a moment!"
                }
            })
        } catch (e: Exception) {
            mutableShowProgress.value = false
            mutableMessage.value = "An unexpected error occurred during executing current operation.Please contact your admin(s)"
        }
    }

    /**
     * Fetches form fields from the high-frequency instance. As with tasks, the response is an
     * object with success and data, and each element is parsed by hand into a FieldEntity.
     */
    fun downloadFormFields() {
        try {
            val call: Call<ResponseBody>? =
                APIClient().getHighFrequencyInstance().create(HighFrequencyAPIInterface::class.java).getFormFields()

            mutableShowProgress.value = true

            call?.enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    mutableShowProgress.value = false
                    if (response.isSuccessful) {
                        try {
                            val responseBody = response.body()?.string()

                            val resObject = JSONObject(responseBody)

                            val success = resObject.getBoolean("success")

                            if (success) {
                                val jsonArray = resObject.getJSONArray("data")

                                remoteFields = emptyList()
                                for (i in 0 until jsonArray.length()) {
                                    val obj = jsonArray.getJSONObject(i)
                                    // The server's "id" and "name" are stored as the field's id and
                                    // name. formId links each field to a stored form.
                                    val id = obj.getInt("id")
                                    // fieldType is kept as the server's string, with no check
                                    // against any known set of types.
                                    val fieldType = obj.getString("fieldType")
                                    val name = obj.getString("name")
                                    val formId = obj.getInt("formId")

                                    remoteFields = remoteFields.plus(
                                        FieldEntity(
                                            id = id,
                                            fieldType = fieldType,
                                            name = name,
                                            formId = formId
                                        )
                                    )
                                }

                                // Fields are written independently of forms. Calling this before
                                // downloadForms stores fields whose formId has no local form yet.
                                // When both downloads run together, the order in which their two
                                // IO writes happen is not fixed.
                                CoroutineScope(IO).launch {
                                    fieldDao.deleteAllFields()
                                    remoteFields.forEach { fieldDao.insertField(it) }
                                }

                                mutableMessage.value = "Successfully downloaded and saved form fields data"
                            } else {
                                // A false success leaves both the field table and remoteFields as
                                // they were, since the reset happens only inside the success
                                // branch.
                                mutableMessage.value = "Failed to download form fields data"
                            }
                        } catch (e: Exception) {
                            mutableMessage.value = "An unexpected error occurred during executing current operation.Please contact your admin(s)"
                        }
                    } else if (response.code() == 401){
                        mutableMessage.value = "Request failed with code 401\nThis may indicate that you are not authorized to perform this operation.Please contact your admin(s) if problem persists!"
                    } else {
                        mutableMessage.value = "Request failed with code " + response.code() + "\nAn unexpected error occurred during executing current operation.Please contact your admin(s)"
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    mutableShowProgress.value = false
                    mutableMessage.value = "A network error occurred. The request failed, please try again after a moment!"
                }
            })
        } catch (e: Exception) {
            mutableShowProgress.value = false
            mutableMessage.value = "An unexpected error occurred during executing current operation.Please contact your admin(s)"
        }
    }

    /**
     * Same Retrofit-converted flow as downloadForms, for dropdown values. The body list is stored
     * in remoteDropdownValues and the dropdown table is replaced on an IO coroutine, with the same
     * non-null requirement on the body.
     */
    fun downloadFormFieldValues() {
        try {
            val call: Call<List<DropdownEntity>>? =
                APIClient().getHighFrequencyInstance().create(HighFrequencyAPIInterface::class.java).getFieldDropDownValues()

            mutableShowProgress.value = true

            call?.enqueue(object : Callback<List<DropdownEntity>?> {
                override fun onResponse(call: Call<List<DropdownEntity>?>, response: Response<List<DropdownEntity>?>) {
                    mutableShowProgress.value = false
                    if (response.isSuccessful) {
                        remoteDropdownValues = response.body()!!

                        CoroutineScope(IO).launch {
                            // Every stored dropdown value is deleted before the inserts, so values
                            // that are missing from this response are no longer stored. An empty
                            // list leaves none at all.
                            dropdownDao.deleteAllValues()
                            remoteDropdownValues.forEach { dropdownDao.insertDropdownValue(it) }
                        }

                        mutableMessage.value = "Successfully downloaded and saved form field values data"
                    } else if (response.code() == 401){
                        mutableMessage.value = "Request failed with code 401\nThis may indicate that you are not authorized to perform this operation.Please contact your admin(s) if problem persists!"
                    } else {
                        mutableMessage.value = "Request failed with code " + response.code() + "\nAn unexpected error occurred.Please retry and if problem persists contact admin(s)!"
                    }
                }

                override fun onFailure(call: Call<List<DropdownEntity>?>, t: Throwable) {
                    mutableShowProgress.value = false
                    mutableMessage.value = "A network error occurred. The request failed, please try again after a moment!"
                }
            })
        } catch (e: Exception) {
            // As in the other downloads, only failures while setting up or enqueueing the call
            // reach this catch. Failures inside the callback never get here.
            mutableShowProgress.value = false
            mutableMessage.value = "An unexpected error occurred during executing current operation.Please contact your admin(s)"
        }
    }
}
