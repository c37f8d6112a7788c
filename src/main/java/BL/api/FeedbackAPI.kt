/*
 * Sends one feedback entry to the server through Retrofit and reports the outcome in two ways: a
 * LiveData and static fields on FeedbackActivity. doSendFeedbackData reads the location already
 * stored on FeedbackActivity and turns it into locality text. It gathers the device MAC, name and
 * IP, builds a FeedbacksEntry with a generated transaction id, and enqueues the call made by
 * doPrepareAPICaller. The method returns before the server answers. The callbacks run later and
 * set vApiHasResponses on every outcome, so code polling that flag knows the request has ended.
 * FeedbackActivity.oGeoLocation must be set before the call, because it is dereferenced with !!.
 */
package BL.api

import BL.api.params.FeedbacksEntry

import DAL.external.api.ApiInstance
import DAL.external.api.ApiService
import DAL.external.api.FeedbackResponse

import android.content.Context
import android.location.Address
import android.location.Location

import androidx.lifecycle.MutableLiveData

import com.google.gson.internal.LinkedTreeMap
import com.garridex.hr.management.modulFeedback.activity.FeedbackActivity
import com.garridex.hr.management.modulUniversal.DataAdapter.dataManagementAdapter
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.DataAdapter.universalDeviceAdapter


import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("NAME_SHADOWING", "DEPRECATION")
class FeedbackAPI {

    /**
     * Holds the response body after a 2xx answer and null after a failure or a non-2xx answer. The
     * callbacks use postValue, so they can write it from any thread.
     */
    lateinit var feedbackLiveData: MutableLiveData<FeedbackResponse>

    init {
        feedbackLiveData = MutableLiveData<FeedbackResponse>()
    }

    /**
     * The employee map is read by the keys "emp_name" and "id". A missing key passes null into
     * FeedbacksEntry rather than failing here.
     */
    fun doSendFeedbackData(
        oContext          : Context,
        _apiToken         : String,
        _subject          : String,
        _message          : String,
        oMtEmploye        : LinkedTreeMap<String, String>
    ){
        // Throws NullPointerException if no location has been stored on FeedbackActivity yet.
        val oGeoLocation: Location                = FeedbackActivity.oGeoLocation!!
        // Produces plain "latitude,longitude" text, e.g. -6.2 and 106.8 give "-6.2,106.8"; it is
        // sent as the lat-long field.
        val vRawLocation                          = "${oGeoLocation.latitude},${oGeoLocation.longitude}"
        // Reverse geocoding can return null. In that case the user location sent is "NONE".
        val vLocAdress : List<Address>?           = dataManagementAdapter.getAddressFromLocation(
                                                                          oGeoLocation.latitude,
                                                                          oGeoLocation.longitude,
                                                                          oContext
                                                                        )
        val random                                = dataManagementAdapter.random
        // nextInt(10) yields a value from 0 to 9, which is passed as the last argument of
        // generateTransID.
        val vSugestId                             = random.nextInt(10)
        // Reads only the first address, joining locality and subLocality with "|", e.g.
        // "CityA|DistrictB". A null part is concatenated as the text "null".
        val vUserLocation                         = if (vLocAdress != null) {
                                                        val vAddressLine: String = vLocAdress[0].getAddressLine(0)
                                                        vLocAdress[0].locality+"|"+vLocAdress[0].subLocality
                                                    } else "NONE"

        // Arguments: rec_usercreated, rec_userupdate, rec_status, usr_emp_areacode, usr_emp_id,
        // usr_emp_name, usr_feedback_subject, usr_feedback_message, usr_device_mac, usr_device_name,
        // usr_device_ip, usr_latlong, transaction_id
        val oFeedbackModel                        = FeedbacksEntry(
                                                                    oMtEmploye["emp_name"],
                                                                    oMtEmploye["emp_name"],
                                                                    "1",
                                                                    vUserLocation,
                                                                    oMtEmploye["id"],
                                                                    oMtEmploye["emp_name"],
                                                                    _subject,
                                                                    _message,
                                                                    universalDeviceAdapter.getMacsAddress(oContext),
                                                                    universalDeviceAdapter.getDeviceName() ?: "UNKNOWN",
                                                                    universalDeviceAdapter.getIPAddress(oContext),
                                                                    vRawLocation,
                                                                    universalAdapter.generateTransID(
                                                                        universalAdapter.defaultDateTime(
                                                                                        null,
                                                                                        1
                                                                                    ),
                                                                        universalAdapter.doEncryptData(
                                                                                        universalDeviceAdapter.getMacsAddress(
                                                                                            oContext
                                                                                        ),
                                                                                        2
                                                                                    ),
                                                                        universalAdapter.doEncryptData(
                                                                                        universalDeviceAdapter.getDeviceName() ?: "UNKNOWN",
                                                                                        2
                                                                                    ),
                                                                        universalAdapter.doEncryptData(
                                                                                        universalDeviceAdapter.getIPAddress(
                                                                                            oContext
                                                                                        ),
                                                                                        2
                                                                                    ),
                                                                        vSugestId
                                                                    )
                                                                )

        // The call is enqueued, not executed, so onFailure or onResponse runs after this method
        // has returned.
        var oFeedbackCall                        = doPrepareAPICaller(_apiToken, oFeedbackModel)
        oFeedbackCall.enqueue(object : Callback<FeedbackResponse> {

            // Runs when no HTTP response arrives, such as on a network or conversion error. It
            // marks the request finished and unsuccessful, posts null and shows the throwable's
            // text.
            override fun onFailure(call: Call<FeedbackResponse>, t: Throwable) {
                FeedbackActivity.vApiHasResponses      = true
                FeedbackActivity.vApiRequestSuccess    = false

                feedbackLiveData.postValue(null)
                universalAdapter.showError("Error!", t.toString(), oContext)
            }

            // vApiHasResponses is set first, so it becomes true for every HTTP status, success or
            // not.
            override fun onResponse(
                call: Call<FeedbackResponse>,
                response: Response<FeedbackResponse>
            ) {
                FeedbackActivity.vApiHasResponses             = true

                // isSuccessful covers codes 200 to 299. The body is posted before the status
                // check, so a 2xx other than 200 reaches the LiveData but leaves the
                // FeedbackActivity result fields unchanged.
                if (response.isSuccessful) {
                    feedbackLiveData.postValue(response.body())
                    var code = response.code()

                    when (code) {
                        200  -> {
                            // Assumes a 200 response always carries a body; a null body throws
                            // here.
                            val body       = response.body()!!
                            var success    = body.success
                            var message    = body.message
                            val responses  = body.data

                            // Copies the server's success flag, message and data into static
                            // fields, where FeedbackActivity reads them.
                            FeedbackActivity.vApiRequestSuccess      = success
                            FeedbackActivity.vApiRequestMessage      = message
                            FeedbackActivity.oApiRequestResponsesData= responses
                        }
                        404 -> universalAdapter.showError("Gagal!", "Data yang di minta tidak di temukan.", oContext)
                    }
                } else {
                    // For a non-2xx answer, vApiRequestMessage and oApiRequestResponsesData keep
                    // whatever they held before.
                    FeedbackActivity.vApiRequestSuccess     = false
                    feedbackLiveData.postValue(null)

                    // An error body that is not a JSON object is shown as its text.
                    val errorBody           = response.errorBody()!!
                    // bytes() reads and consumes the error body, so it can be read only once.
                    val errorJson           = errorBody.bytes().toString(Charsets.UTF_8)
                    val errorJsonObject     = ApiInstance.errorText(errorJson)
                    universalAdapter.showError("Gagal!", errorJsonObject.toString(), oContext)

                }
            }


        })
    }

    /**
     * Builds the request without sending it; the caller chooses when and how to run the Call.
     */
    fun doPrepareAPICaller(
        _token            : String,
        data              : FeedbacksEntry
    ): Call<FeedbackResponse> {
        // A new service proxy is created from the shared Retrofit instance on every call.
        val feedbackAPI = ApiInstance.getRetroInstance().create(ApiService::class.java)
        // trim strips whitespace around the whole header, e.g. a token "abc " gives "Bearer abc".
        return feedbackAPI.do_confirm_feedback_entry("Bearer $_token".trim(), data)
    }
}
