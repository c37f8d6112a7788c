/*
 * Handles the runtime permission check and the login request for the login screen.
 * checkAndRequestPermissions posts to permissionStatus whether the camera and fine location
 * permissions were both granted, and asks for any missing ones when given an Activity. doLogin
 * sends the credentials through Retrofit. Its callbacks write result fields on LoginActivity's
 * static members, post the LoginResponse or null to loginLiveData, and show a dialog when
 * something fails. vTempLoginRequestHasResult is set true on every outcome, which marks the end of
 * the asynchronous call.
 */
package BL.api

import BL.api.params.UserLogin

import DAL.external.api.ApiInstance
import DAL.external.api.ApiService
import DAL.external.api.LoginResponse

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.main.LoginActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("NAME_SHADOWING")
class LoginAPI {

    /**
     * Receives the parsed response after a successful login with a body, and null otherwise.
     */
    val loginLiveData = MutableLiveData<LoginResponse>()
    /**
     * Reflects only the state at check time. It is false whenever a permission was missing, even
     * if the user grants it in the dialog that follows.
     */
    val permissionStatus = MutableLiveData<Boolean>()
    /**
     * Passed to requestPermissions; the activity's permission-result callback gets this same code
     * back.
     */
    val REQUEST_PERMISSION_CODE = 100

    fun checkAndRequestPermissions(context: Context) {
        val neededPermissions = mutableListOf<String>()

        val cameraPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
        val locationPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            neededPermissions.add(Manifest.permission.CAMERA)
        }

        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            neededPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        // When a permission is missing and the context is not an Activity, nothing is requested;
        // only an error is logged, and false is still posted.
        if (neededPermissions.isNotEmpty()) {
            if (context is Activity) {
                ActivityCompat.requestPermissions(
                    context,
                    neededPermissions.toTypedArray(),
                    REQUEST_PERMISSION_CODE
                )
            } else {
                Log.e("PermissionCheck", "Context bukan Activity, tidak bisa request permission.")
            }
            permissionStatus.postValue(false)
        } else {
            permissionStatus.postValue(true)
        }
    }

    /**
     * The login call carries no bearer token, unlike the other API calls.
     */
    private fun prepareLoginCall(data: UserLogin): Call<LoginResponse> {
        return ApiInstance.getRetroInstance().create(ApiService::class.java)
            .do_access_login(data)
    }

    fun doLogin(context: Context, username: String, password: String) {

        // Builds the request body from the credentials plus a fixed third value.
        val oUserLogin = UserLogin(username, password, "bump")

        val loginCall = prepareLoginCall(oUserLogin)

        loginCall.enqueue(object : Callback<LoginResponse> {
            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {

                // onFailure leaves vApiRequestLoginSuccess and vTempApiRequestResponse untouched
                // and reports only the throwable's message.
                LoginActivity.vTempLoginRequestHasResult = true
                loginLiveData.postValue(null)
                universalAdapter.showError("Error!", t.message ?: "Unknown error", context)
            }

            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                LoginActivity.vTempLoginRequestHasResult = true
                // Follows only the HTTP status. A 2xx answer with a null body sets this true but
                // is still handled by the else branch below.
                LoginActivity.vApiRequestLoginSuccess    = response.isSuccessful

                if (response.isSuccessful && response.body() != null) {
                    val loginResponse                             = response.body()!!
                    LoginActivity.vTempApiRequestResponse         = response.code()
                    // The whole response is posted before the status is checked, so observers see
                    // any 2xx body.
                    loginLiveData.postValue(loginResponse)
                    var code                                      = response.code()

                    when (code) {
                        // Only a 200 response fills the message, user info, access token and token
                        // type that LoginActivity reads.
                        200 -> {
                            LoginActivity.vTempApiRequestMessage     = loginResponse.message
                            LoginActivity.vLtmTempLoginUserInfo      = loginResponse.user_info
                            LoginActivity.vTempLoginAccessToken      = loginResponse.access_token
                            LoginActivity.vTempLoginTokenType        = loginResponse.token_type
                        }

                        404 -> universalAdapter.showError("Gagal!", "Data terkirim ke WMS", context)

                    }

                } else {
                    LoginActivity.vTempApiRequestResponse    = response.code()
                    loginLiveData.postValue(null)

                    // A missing error body becomes an empty byte array, so the parser always gets
                    // a string.
                    val errorBody        = (response.errorBody()?.bytes() ?: ByteArray(0)).toString(Charsets.UTF_8)
                    // The returned list is read by position as title, advice and description.
                    // getOrNull turns any missing position into an empty string instead of
                    // throwing.
                    val vApiErrorParser  = ApiInstance.showApiError(false, errorBody , response.toString(), context)
                    val errorTitle       = vApiErrorParser.getOrNull(0) ?: ""
                    val errorAdvice      = vApiErrorParser.getOrNull(1) ?: ""
                    val errorDescription = vApiErrorParser.getOrNull(2) ?: ""

                    // Codes 401 to 404 show fixed messages. Any other code shows the three parsed
                    // parts, one per line.
                    when (response.code()) {
                        401 -> universalAdapter.showError(
                            "Login Failed",
                            "Email atau Password salah.",
                            context
                        )

                        402 -> universalAdapter.showError(
                            "Email tidak ditemukan",
                            "Tidak ada email karyawan sesuai.\nPastikan email Anda benar.",
                            context
                        )

                        403 -> universalAdapter.showError(
                            "Belum Verifikasi",
                            "Silakan verifikasi akun Anda via email.",
                            context
                        )

                        404 -> universalAdapter.showError(
                            "Belum Terdaftar",
                            "Silakan registrasi terlebih dahulu.",
                            context
                        )

                        else -> universalAdapter.showError(
                            "Error!",
                            "$errorTitle\n$errorAdvice\n$errorDescription",
                            context
                        )
                    }
                }
            }
        })
    }
}
