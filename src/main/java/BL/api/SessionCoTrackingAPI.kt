/*
 * Sends a request for an employee's last attendance session and stores the outcome in public
 * fields instead of returning it. doCheckLastSession enqueues the call and returns at once. The
 * callbacks later set apiHasResult, the code, the success flag, the message and the session map,
 * so callers must wait for apiHasResult before reading the rest.
 */
package BL.api

import DAL.external.api.ApiInstance
import DAL.external.api.ApiService
import DAL.external.api.GetAttendanceResponses

import android.content.Context
import android.util.Log

import com.google.gson.internal.LinkedTreeMap
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter


import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SessionCoTrackingAPI  {
    val retroInstance = ApiInstance.getRetroInstance().create(
        ApiService::class.java
    )

    /**
     * Only the callbacks below write these fields. The values -1 and NONE stay until a response
     * arrives, and values from an earlier call stay until they are overwritten.
     */
    var vLtmTempLastSession : LinkedTreeMap<String, String>? = null
    var apiHasResult = false
    var apiResponsesCode = -1
    var apiResponsesSuccess = false
    var apiResponsesMessage = "NONE"

    fun doCheckLastSession(oContext : Context, employ : LinkedTreeMap<String, String>?, _token : String) {

        // The employee map and its id entry must be non-null; otherwise !! throws before any
        // request is sent.
        val prId = employ!!["id"]

        retroInstance.do_get_last_attendance_session(("Bearer $_token").trim(), prId!!)
            .enqueue(object :
                Callback<GetAttendanceResponses> {
                override fun onResponse(call: Call<GetAttendanceResponses>, response: Response<GetAttendanceResponses>) {
                    apiHasResult = true
                    if (response.isSuccessful) {
                        apiResponsesCode = response.code()
                        when (response.code()) {
                            200 -> {
                                val resultData = response.body()
                                // A 200 response with an empty body throws here.
                                val value = resultData!!.success
                                val message = resultData.message
                                apiResponsesSuccess = value
                                apiResponsesMessage = message
                                vLtmTempLastSession = resultData.data
                            }
                            404 -> {
                                universalAdapter.showError("Gagal!", "Data yang di minta tidak di temukan.", oContext)
                            }
                        }
                    } else {
                        // A non-2xx response updates only the code, so success, message and
                        // session keep their earlier values.
                        apiResponsesCode = response.code()

                        // An error body that is not a JSON object is logged as its text.
                        val jObjError = ApiInstance.errorText(response.errorBody()!!.bytes().toString(charset("UTF-8")))
                        Log.i("Update_check_result", "$prId\n$jObjError")
                    }
                }

                // On a network or parsing failure the session is cleared and the throwable text
                // becomes the message.
                override fun onFailure(call: Call<GetAttendanceResponses>, t: Throwable) {
                    apiHasResult = true
                    apiResponsesSuccess = false
                    vLtmTempLastSession = null
                    apiResponsesMessage = t.toString()
                    universalAdapter.showError("Error!", t.toString(), oContext)
                }
            })
    }
}
