/*
 * Requests application version and update information from a Retrofit service and records the
 * outcome. Both calls run asynchronously through enqueue. Their callbacks post the response body,
 * or null on failure, to appLiveData and set a result flag, a success flag, a message, a code and
 * the returned data map. doGetAppVersionInfo writes those values to UpdaterActivity's companion
 * state, while doCheckUpdate writes this instance's fields of the same names. Failures are shown
 * as error dialogs, except an unsuccessful response in doCheckUpdate, which is only logged.
 */
package BL.api

import DAL.external.api.ApiInstance
import DAL.external.api.ApiService
import DAL.external.api.GetAppResponse

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.internal.LinkedTreeMap
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.main.settings.UpdaterActivity

import kotlin.text.Charsets


import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApplicationAPI {
    /**
     * Data map from the last 200 response to doCheckUpdate; it is reset to null when that call
     * fails outright.
     */
    var vLtmTempAppInfo : LinkedTreeMap<String, String>? = null
    /**
     * Service built once per ApplicationAPI instance from ApiInstance's shared Retrofit setup.
     */
    val retroInstance: ApiService = ApiInstance.getRetroInstance().create(ApiService::class.java)
    lateinit var appLiveData: MutableLiveData<GetAppResponse>

    /**
     * These four fields change only in doCheckUpdate callbacks and keep their initial values until
     * one runs; apiHasResult becomes true on the first callback and is never reset here.
     */
    var apiResponsesSuccess: Boolean = false
    var apiResponsesMessage: String = "NONE"
    var apiResponsesCode: Int = -1
    var apiHasResult: Boolean = false;

    init {
        appLiveData = MutableLiveData();
    }

    // Results of this call are published on UpdaterActivity's companion state
    fun doGetAppVersionInfo(oContext: Context, _appName: String, _token: String){
        val callerApi = doPrepareAPICaller(_appName, _token)
        callerApi.enqueue(object : Callback<GetAppResponse>{
            override fun onFailure(call: Call<GetAppResponse>, t: Throwable) {
                UpdaterActivity.apiHasResult = true;
                UpdaterActivity.apiResponsesSuccess = false;
                UpdaterActivity.vLtmTempAppInfo = null;
                // Observers receive null for a network failure, the same value as for an
                // unsuccessful response.
                appLiveData.postValue(null);
                UpdaterActivity.apiResponsesMessage = t.toString();
                universalAdapter.showError("Error!", t.toString(), oContext)
            }

            override fun onResponse(call: Call<GetAppResponse>, response: Response<GetAppResponse>) {
                UpdaterActivity.apiHasResult = true;
                if(response.isSuccessful){
                    UpdaterActivity.apiResponsesCode = response.code();
                    // The body is posted for any 2xx code, before the code is checked below.
                    appLiveData.postValue(response.body());

                    // Only a 200 copies success, message and data; any other 2xx code leaves them
                    // as an earlier call set them.
                    when(response.code()){
                        200 -> {
                            response.body()!!.let {

                                val success = it.success;
                                val message = it.message;
                                val data = it.data;

                                UpdaterActivity.apiResponsesSuccess = success;
                                UpdaterActivity.apiResponsesMessage = message;

                                UpdaterActivity.vLtmTempAppInfo = data;
                            }
                        }
                        404 -> {
                            universalAdapter.showError("Gagal!", "Data yang di minta tidak di temukan.", oContext)
                        }
                    }
                }else{
                    // For an unsuccessful response, only the code is recorded; the success flag,
                    // message and data map are left unchanged.
                    UpdaterActivity.apiResponsesCode = response.code();
                    appLiveData.postValue(null);
                    // An error text that is not a JSON object is shown as it is. bytes() consumes
                    // the body, so it can be read only once.
                    val errorJson = ApiInstance.errorText(response.errorBody()!!.bytes().toString(Charsets.UTF_8))
                    universalAdapter.showError("Gagal!", errorJson.toString() , oContext)
                }
            }
        })
    }

    /**
     * Returns an unstarted Call, so the caller chooses how to run it; doGetAppVersionInfo enqueues
     * it.
     */
    fun doPrepareAPICaller(_appName: String, _token: String) : Call<GetAppResponse> {
        // The trim only matters for an empty token: "Bearer " becomes "Bearer", so no trailing
        // space is sent.
        return retroInstance.do_get_application_version("Bearer ${_token}".trim(), _appName);
    }

    /**
     * Same request flow as doGetAppVersionInfo, but against the update-check endpoint and storing
     * results on this instance.
     */
    fun doCheckUpdate(oContext: Context, _appName: String, _token: String){
        retroInstance.do_get_check_update("Bearer ${_token}".trim(), _appName).enqueue(object : Callback<GetAppResponse> {
            override fun onFailure(call: Call<GetAppResponse>, t: Throwable) {
                apiHasResult = true;
                apiResponsesSuccess = false;
                vLtmTempAppInfo = null;
                appLiveData.postValue(null);
                apiResponsesMessage = t.toString();
                universalAdapter.showError("Error!", t.toString(), oContext)
            }

            override fun onResponse(
                call: Call<GetAppResponse>,
                response: Response<GetAppResponse>
            ) {
                apiHasResult = true;
                if(response.isSuccessful){
                    apiResponsesCode = response.code();
                    appLiveData.postValue(response.body());

                    when(response.code()){
                        200 -> {
                            response.body()!!.let {
                                val success = it.success;
                                val message = it.message;
                                val data = it.data;

                                apiResponsesSuccess = success;
                                apiResponsesMessage = message;

                                vLtmTempAppInfo = data;
                            }
                        }
                        404 -> {
                            universalAdapter.showError("Gagal!", "Data yang di minta tidak di temukan.", oContext)
                        }
                    }
                }else{
                    apiResponsesCode = response.code();
                    // Unlike doGetAppVersionInfo, no dialog is shown here; the parsed error text
                    // goes only to the log, tagged with the app name.
                    appLiveData.postValue(null);
                    val errorJson = ApiInstance.errorText(response.errorBody()!!.bytes().toString(Charsets.UTF_8))
                    Log.i("Update_check_result", "${_appName}\n${errorJson}")
                }
            }
        })
    }
}
