/*
 * Fetches an employee's last attendance session and keeps the outcome in public fields of this
 * instance rather than in LiveData. The caller passes onDone, which runs after onFailure and at
 * the end of every onResponse, so that is the point at which the fields can be read. The Retrofit
 * service is created once per instance. On a non-2xx answer, or on a 404 inside the success
 * branch, the stored absent header and its date are cleared through PreferenceUtils.
 */
package BL.api

import DAL.external.api.ApiInstance
import DAL.external.api.ApiService
import DAL.external.api.GetAttendanceResponses
import DAL.internal.PreferenceUtils

import android.content.Context
import android.util.Log

import com.google.gson.internal.LinkedTreeMap
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter


import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SessionAttendanceAPI {

    /**
     * These hold their defaults until a callback runs. apiResponsesCode stays -1 if no HTTP
     * response has arrived, because onFailure never sets it.
     */
    var apiHasResult          : Boolean                                      = false
    var apiResponsesSuccess   : Boolean                                      = false
    var vLtmTempLastSession   : LinkedTreeMap<String, String>?               = null
    var apiResponsesMessage   : String                                       = "NONE"
    var apiResponsesCode      : Int                                          = -1

    /**
     * Created once when the object is built and reused by every doCheckLastSession call.
     */
    val retroInstance: ApiService = ApiInstance.getRetroInstance().create(ApiService::class.java)

    fun doCheckLastSession(
        oContext  : Context,
        employ    : LinkedTreeMap<String, String>?,
        _token    : String,
        onDone    : () -> Unit
    ) {
        // Both the employee map and its "id" entry must be non-null, or this throws before any
        // request is sent.
        val id_employ = employ!!["id"]!!
        val token = "Bearer $_token".trim()
        val call = retroInstance.do_get_last_attendance_session(token, id_employ)

        call.enqueue(object : Callback<GetAttendanceResponses> {
            private var isErrorShown = false

            override fun onFailure(
                call: Call<GetAttendanceResponses>,
                t: Throwable
            ) {
                // A failure clears the session and stores the throwable text as the message.
                // apiResponsesCode keeps its previous value.
                apiHasResult              = true
                apiResponsesSuccess       = false
                vLtmTempLastSession       = null
                apiResponsesMessage       = t.toString()

                if (!isErrorShown) {
                    isErrorShown = true
                }

                onDone()
            }

            override fun onResponse(
                call: Call<GetAttendanceResponses>,
                response: Response<GetAttendanceResponses>
            ) {
                apiHasResult     = true

                // A 2xx answer other than 200 or 404 only records the code; success, message and
                // session keep their earlier values.
                if (response.isSuccessful) {
                    apiResponsesCode = response.code()
                    when (apiResponsesCode) {
                        200 -> {
                            // Assumes a 200 response always carries a body; a null body throws
                            // here.
                            val body            = response.body()!!
                            val success         = body.success
                            val message         = body.message
                            val responses       = body.data

                            apiResponsesSuccess               = success
                            apiResponsesMessage               = message
                            vLtmTempLastSession               = responses
                        }

                        404 -> {
                            apiHasResult = true
                            PreferenceUtils.saveAbsentHeader(null, oContext)
                            PreferenceUtils.saveAbsentHeaderDate(null, oContext)
                            universalAdapter.showError("Gagal!", "Data yang di minta tidak di temukan.", oContext)
                        }
                    }

                } else {
                    // Resets the flag set just above, so apiHasResult is true only after a failure
                    // or a 2xx answer. Success, message and session are left as they were.
                    apiHasResult        = false
                    apiResponsesCode    = response.code()
                    // Clears the stored absent header and date so that no stale session is kept
                    // after an error status.
                    PreferenceUtils.saveAbsentHeader(null, oContext)
                    PreferenceUtils.saveAbsentHeaderDate(null, oContext)
                    // An error body that is not a JSON object is logged as its text.
                    val errJson         = response.errorBody()!!.bytes().toString(Charsets.UTF_8)
                    val errObj          = ApiInstance.errorText(errJson)
                    Log.i("Update_check_result", "$id_employ\n$errObj")
                }

                // Runs on every HTTP response, including error statuses, after the fields have
                // been updated.
                onDone()
            }
        })
    }

}
