/*
 * Requests employee details, the employee's area codes and the employee's shift schedule from a
 * remote API through Retrofit, asynchronously. Each callback sets a "has result" flag, posts the
 * body or null to that request's LiveData, and copies what it received into this instance's fields
 * or into static fields on LoginActivity and CheckInActivity. Area rows are written to a local
 * table, and the schedule is written to preferences. The area and schedule requests share
 * apiResponses and apiResponsesMsg, so whichever callback runs last decides their values.
 */
package BL.api

import BL.local.local_master_area_code

import DAL.external.api.ApiInstance
import DAL.external.api.ApiService
import DAL.external.api.GetAreaCodeResponse
import DAL.external.api.GetEmployeeResponse
import DAL.external.api.GetShiftScheduleResponse
import DAL.internal.PreferenceUtils

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.internal.LinkedTreeMap
import com.garridex.hr.management.modulAbsent.activity.CheckInActivity
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.main.LoginActivity

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EmployeeAPI {
    /**
     * Set to true by both the employee-info and area callbacks on every outcome, and never reset
     * in this class.
     */
    var apiHasResult = false
    var apiScheduleHasResult = false
    var vLtmTempEmployeeAreaInfo: List<Map<String, String>>? = null
    /**
     * Filled from the schedule response, where the keys Time_in, Time_out and Sked_Desc are read.
     */
    var vLtmTempEmployeeShecdule: LinkedTreeMap<String, String>? = null
    var vTempEmployeeAreaIsSuccess = false
    var vTempEmployeeShecduleIsSuccess = false
    /**
     * Starts at -1. It takes the HTTP code of an unsuccessful area or schedule response, or 500
     * after a failure or a caught exception. Successful responses leave it unchanged.
     */
    var apiResponses = -1
    var apiResponsesMsg = "NONE"
    var employeeLiveData: MutableLiveData<GetEmployeeResponse> = MutableLiveData()
    var areacodeLiveData: MutableLiveData<GetAreaCodeResponse> = MutableLiveData()
    var shiftScheduleLiveData: MutableLiveData<GetShiftScheduleResponse> = MutableLiveData()

    init {
        employeeLiveData = MutableLiveData()
    }

    /**
     * The token is prefixed with "Bearer " and trimmed, so an empty token is sent as just
     * "Bearer". Results go to LoginActivity's static fields rather than to this instance, apart
     * from apiHasResult.
     */
    fun doGetEmployeeInfo(oContext: Context, _user: String, _token: String){
        ApiInstance.getRetroInstance()
            .create(ApiService::class.java).do_get_employee_info("Bearer $_token".trim(),
                _user)
            .enqueue(object : Callback<GetEmployeeResponse> {
                override fun onResponse(call: Call<GetEmployeeResponse>, response: Response<GetEmployeeResponse>) {
                    // This is set before the body is read, so the flag is already true even if
                    // later steps throw.
                    apiHasResult = true
                    if (response.isSuccessful){
                        LoginActivity.vTempApiRequestResponse = response.code()
                        // The body is posted before the status is examined, so observers receive
                        // it (possibly null) for every 2xx code.
                        employeeLiveData.postValue(response.body())

                        when(response.code()){
                            // Only a 200 copies success, message and data into LoginActivity.
                            // Another 2xx code, such as 204, posts the body but leaves those
                            // fields at their previous values.
                            200 -> {
                                val vData: GetEmployeeResponse = response.body()!!

                                LoginActivity.vTempEmployeeInfoIsSuccess = vData.success
                                LoginActivity.vTempApiRequestMessage = vData.message
                                LoginActivity.vLtmTempEmployeeInfo = vData.data
                            }
                            404 -> {
                                universalAdapter.showError("Gagal!", "Data yang di minta tidak di temukan.", oContext)
                            }
                        }
                    } else {
                        LoginActivity.vTempEmployeeInfoIsSuccess = false
                        LoginActivity.vTempApiRequestResponse = response.code()
                        // The same text is stored whatever the actual status code was, for example
                        // 401 or 500.
                        LoginActivity.vTempApiRequestMessage = "\nNo employees are associated with this email!\n" +
                                "Make sure you give registered email to HR."
                        employeeLiveData.postValue(null)
                        // An error body that is not a JSON object is logged as its text.
                        val string = String(response.errorBody()!!.bytes())
                        Log.e("Not Found", ApiInstance.errorText(string))
                    }
                }

                // This runs on a network or conversion failure. The LoginActivity fields keep
                // their previous values; only the LiveData and the error dialog reflect the
                // failure.
                override fun onFailure(call: Call<GetEmployeeResponse>, t: Throwable) {
                    apiHasResult = true
                    employeeLiveData.postValue(null)
                    universalAdapter.showError("Error!", t.toString(), oContext)
                }
            })
    }

    /**
     * Fetches the area codes for _group and saves each returned row locally. Outcome state lands
     * in this instance's fields, except the response code, which also goes to LoginActivity.
     */
    fun doGetEmployeeArea(oContext: Context, _group: String, _token: String){
        // name of this function, read through an anonymous object declared in it
        val _named: String? = object {}.javaClass.enclosingMethod?.name

        ApiInstance.getRetroInstance()
            .create(ApiService::class.java)
            .do_get_employee_area("Bearer $_token".trim(), _group)
            .enqueue(object : Callback<GetAreaCodeResponse>{
                // The throwable's text and the code 500 are recorded so callers can tell this
                // failure from an HTTP error code.
                override fun onFailure(call: Call<GetAreaCodeResponse>, t: Throwable) {
                    apiHasResult = true
                    vTempEmployeeAreaIsSuccess = false
                    apiResponsesMsg = "Error : $t"
                    apiResponses = 500
                    areacodeLiveData.postValue(null)
                }

                override fun onResponse(call: Call<GetAreaCodeResponse>, response: Response<GetAreaCodeResponse>) {
                    apiHasResult = true
                    // Everything inside is guarded, so a missing map key, a non-numeric
                    // area_status or a malformed error body ends as code 500 with a message,
                    // rather than an exception escaping the callback.
                    try {
                        if (response.isSuccessful){
                            LoginActivity.vTempApiRequestResponse = response.code()
                            areacodeLiveData.postValue(response.body())
                            when(response.code()){
                                200 -> {
                                    //response
                                    val vData = response.body()
                                    val vTempIsSuccess = vData!!.success
                                    val vTempMessage = vData.message
                                    val vTempArea = vData.data

                                    //menympan
                                    for (i in vTempArea.indices) {
                                        val db_master_area_code = local_master_area_code()
                                        db_master_area_code.DAO_save_area_code(
                                            oContext,
                                            universalAdapter.defaultDateTime(null),
                                            vTempArea[i]["area_code"]!!,
                                            vTempArea[i]["area_com_code"]!!,
                                            vTempArea[i]["area_description"]!!,
                                            (vTempArea[i]["area_status"] ?: "0").toInt()
                                        )
                                    }

                                    // These are assigned only after every row is saved, so an
                                    // exception partway through leaves vLtmTempEmployeeAreaInfo
                                    // holding its earlier value.
                                    vTempEmployeeAreaIsSuccess = vTempIsSuccess
                                    apiResponsesMsg = vTempMessage
                                    vLtmTempEmployeeAreaInfo = vTempArea
                                }
                                404 -> {
                                    universalAdapter.showError("Gagal!", "Data yang di minta tidak di temukan.", oContext)
                                }
                            }
                        } else {
                            vTempEmployeeAreaIsSuccess = false
                            apiResponsesMsg = response.message()
                            apiResponses = response.code()
                            areacodeLiveData.postValue(null)
                            val string = String(response.errorBody()!!.bytes())
                            // JSONObject throws if the error body is not a JSON object. The catch
                            // below then replaces the code just stored with 500; for example, a
                            // 401 with an HTML body ends as apiResponses = 500.
                            Log.e("Not Found", JSONObject(string).toString())
                        }
                    } catch (e: Exception){
                        apiHasResult = true
                        vTempEmployeeAreaIsSuccess = false
                        // The second name comes from a new anonymous object created inside the
                        // callback, giving for example "Error doGetEmployeeArea/onResponse:
                        // java.lang.NumberFormatException ...".
                        apiResponsesMsg = "Error $_named/${object {}.javaClass.enclosingMethod?.name}: $e"
                        apiResponses = 500
                        areacodeLiveData.postValue(null)
                    }
                }
            })
    }

    /**
     * Fetches the schedule for one employee on _date and stores it in preferences and in
     * CheckInActivity. It uses its own flag, apiScheduleHasResult, so it does not disturb
     * apiHasResult.
     */
    fun doGetEmployeeShiftSchedule(oContext: Context, _employee_id: String, _employee_div: String,
                                   _employee_sub_div: String, _date: String, _token: String){
        // name of this function, read through an anonymous object declared in it
        val _named: String? = object {}.javaClass.enclosingMethod?.name

        ApiInstance.getRetroInstance()
            .create(ApiService::class.java)
            .do_get_employee_shift_schedule("Bearer $_token".trim(), _employee_id, _date)
            .enqueue(object : Callback<GetShiftScheduleResponse>{
                override fun onFailure(call: Call<GetShiftScheduleResponse>, t: Throwable) {
                    apiScheduleHasResult = true
                    vTempEmployeeShecduleIsSuccess = false
                    apiResponsesMsg = "Error : $t"
                    apiResponses = 500
                    shiftScheduleLiveData.postValue(null)
                }

                override fun onResponse(call: Call<GetShiftScheduleResponse>, response: Response<GetShiftScheduleResponse>) {
                    apiScheduleHasResult = true
                    try {
                        if (response.isSuccessful) {
                            LoginActivity.vTempApiRequestResponse = response.code()
                            shiftScheduleLiveData.postValue(response.body())
                            when (response.code()) {
                                200 -> {
                                    val vData = response.body()!!
                                    val vTempIsSuccess = vData.success
                                    val vTempMessage = vData.message
                                    val vTempSchedule = vData.data

                                    // Time_in and Time_out are compared as strings, character by
                                    // character. For example, "22:00" > "06:00" marks a shift
                                    // ending the next day ("1"), while "08:00" vs "17:00", or
                                    // equal times, give "0". This only matches clock order when
                                    // both values use the same zero-padded format. A missing key
                                    // throws and is caught below.
                                    if (vTempSchedule["Time_in"]!! > vTempSchedule["Time_out"]!!){
                                        CheckInActivity.vEmpSchedIsNextDay = "1"
                                    } else {
                                        CheckInActivity.vEmpSchedIsNextDay = "0"
                                    }

                                    // The shift description, times, last-check timestamp and date
                                    // are persisted. The next-day flag is computed first, so the
                                    // save at the end stores the value just set.
                                    PreferenceUtils.saveEmpShiftDesc(vTempSchedule["Sked_Desc"], oContext)
                                    PreferenceUtils.saveEmpShiftIn(vTempSchedule["Time_in"], oContext)
                                    PreferenceUtils.saveEmpShiftOut(vTempSchedule["Time_out"], oContext)
                                    PreferenceUtils.saveEmpShiftLstCheck(universalAdapter.defaultDateTime(null), oContext)
                                    PreferenceUtils.saveEmpShiftDate(_date, oContext)
                                    PreferenceUtils.saveEmpNextDay(CheckInActivity.vEmpSchedIsNextDay, oContext)

                                    // These are assigned after the preferences are written, so an
                                    // exception during the saves leaves vLtmTempEmployeeShecdule
                                    // unchanged.
                                    vTempEmployeeShecduleIsSuccess = vTempIsSuccess
                                    apiResponsesMsg = vTempMessage
                                    vLtmTempEmployeeShecdule = vTempSchedule
                                }
                                404 -> {
                                    universalAdapter.showError("Gagal!", "Data yang di minta tidak di temukan.", oContext)
                                }
                            }
                        } else {
                            vTempEmployeeShecduleIsSuccess = false
                            apiResponsesMsg = response.message()
                            apiResponses = response.code()
                            shiftScheduleLiveData.postValue(null)
                            val string = String(response.errorBody()!!.bytes())
                            // As in the area call, a non-JSON error body throws here, and the
                            // catch overwrites apiResponses with 500 and replaces the message.
                            Log.e("Not Found", JSONObject(string).toString())
                        }
                    } catch (e: Exception) {
                        apiScheduleHasResult = true
                        vTempEmployeeShecduleIsSuccess = false
                        // This yields for example "Error doGetEmployeeShiftSchedule/onResponse:
                        // java.lang.NullPointerException" when Time_in is absent.
                        apiResponsesMsg = "Error $_named/${object {}.javaClass.enclosingMethod?.name}: $e"
                        apiResponses = 500
                        shiftScheduleLiveData.postValue(null)
                    }
                }
            })
    }
}
