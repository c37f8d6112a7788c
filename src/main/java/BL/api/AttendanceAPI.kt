/*
 * Records an employee's attendance check-in or check-out with a remote API through Retrofit, using
 * the device's stored GPS fix, a reverse-geocoded address, device identifiers and employee fields
 * from a map. There are two flows. In the two-step flow, doConfirmAttendance builds a detail log,
 * saveAbsentLog posts it, and only a 200 reply with success set leads saveAbsentLogHeader to post
 * a header record. In the one-step flow, doConfirmAttendance_new posts a single combined record
 * through saveAbsentLog_new. Results reach callers through the LiveData fields, static fields on
 * CheckInActivity and PreferenceUtils, while the loading and alert dialogs are opened and closed
 * along the way.
 */
package BL.api

import BL.api.params.AttendanceAbsent
import BL.api.params.AttendanceAbsentData
import BL.api.params.AttendanceAbsentLog

import DAL.external.api.ApiInstance
import DAL.external.api.ApiService
import DAL.external.api.AttendanceResponse
import DAL.external.api.AttendanceResponseData
import DAL.internal.PreferenceUtils

import android.app.AlertDialog
import android.content.Context
import android.location.Location

import androidx.lifecycle.MutableLiveData

import com.google.gson.internal.LinkedTreeMap
import com.garridex.hr.management.modulAbsent.activity.CheckInActivity
import com.garridex.hr.management.modulUniversal.DataAdapter.dataManagementAdapter
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.DataAdapter.universalDeviceAdapter
import com.garridex.hr.management.modulUniversal.adapter.ui.LoadingDialog

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds one screen's context, API token, employee map and two dialogs; both flows read the
 * location and scan time from CheckInActivity statics, so those must be set before a confirm call.
 */
class AttendanceAPI (_context: Context, _token : String, _dia : AlertDialog, _LtmData : LinkedTreeMap<String,String>, _LoDialog:LoadingDialog) {
    val oContext = _context
    val oMtEmploye : LinkedTreeMap<String,String> = _LtmData
    val vApiToken = _token
    val oAlertDialog : AlertDialog = _dia
    val mLoDialog = _LoDialog
    /**
     * Set just before each request is sent and read again inside the check-in and check-out
     * callbacks to fill the header's start or end time, so a second confirm on the same instance
     * before the first reply arrives changes the time the first header uses.
     */
    var vDateTimeAbsent : String = ""

    /**
     * Gets the body of the two-step flow's first reply, or null on an HTTP error or a call
     * failure; postValue is used because it may be called off the main thread.
     */
    var attendanceLiveData: MutableLiveData<AttendanceResponse> = MutableLiveData()
    /**
     * Same role as attendanceLiveData, but for the one-step flow's AttendanceResponseData reply.
     */
    var attendanceLiveData_new: MutableLiveData<AttendanceResponseData> = MutableLiveData()

    /**
     * Gets the body of the header request sent by saveAbsentLogHeader, or null when it fails.
     */
    var attendanceLogLiveData: MutableLiveData<AttendanceResponse> = MutableLiveData()


    // ********************************************************************************************************************************
    fun doConfirmAttendance(_absentToken : String, _absentHeader:String,_isCheckIn:Boolean){
        // Exceptions thrown while the record is built are shown as an error; failures inside the
        // later Retrofit callbacks are not caught here, because those run after this method
        // returns.
        try{
            var msgCustom: String? = null
            mLoDialog.showDialog(msgCustom)

            // With no stored fix, nothing is sent: the loading dialog is hidden and a location
            // error is shown instead.
            val tempGeoLocation : Location? = CheckInActivity.oTempGeoLocation
            if (tempGeoLocation != null){
                //get Geolocation -----------------------------------------------------------------------------------------
                val currGeolocation =
                    tempGeoLocation.latitude.toString() + "," + tempGeoLocation.longitude.toString()
                // Only the first geocoder result is used; a null or empty list keeps both address
                // fields at "NONE". For example, latitude -6.2 and longitude 106.8 give
                // currGeolocation "-6.2,106.8".
                val mLoc = dataManagementAdapter.getAddressFromLocation(tempGeoLocation.latitude, tempGeoLocation.longitude, oContext)

                var currLocation = "NONE"
                var currAdressInfo = "NONE"
                if (!mLoc.isNullOrEmpty()) {
                    currAdressInfo = mLoc[0].getAddressLine(0)
                    currLocation =
                        mLoc[0].locality.toString() + "|" + mLoc[0].subLocality.toString()

                }
                //get Geolocation -----------------------------------------------------------------------------------------
                val tempAdds1 = universalAdapter.doEncryptData(universalDeviceAdapter.getMacsAddress(oContext),2)
                val tempAdds2 = universalAdapter.doEncryptData(universalDeviceAdapter.getDeviceName() ?: "UNKNOWN",2)

                // absent detail datetime
                vDateTimeAbsent = CheckInActivity.vTempScannedTime ?: universalAdapter.defaultDateTime()
                val currDateTime = vDateTimeAbsent

                // The constructor arguments are positional, so their order must match
                // AttendanceAbsentLog: the employee name fills four slots and currDateTime three.
                // The transaction ID is built from a date one day ahead and three encrypted device
                // values.
                val oAttendanceLogData = AttendanceAbsentLog(
                    oMtEmploye.get("emp_name"),
                    oMtEmploye.get("emp_name"),
                    currDateTime,
                    currDateTime,
                    "1",
                    currLocation,
                    oMtEmploye.get("id"),
                    oMtEmploye.get("emp_name"),
                    _absentToken,
                    tempAdds1+tempAdds2,
                    universalDeviceAdapter.getMacsAddress(oContext),
                    universalDeviceAdapter.getDeviceName(),
                    universalDeviceAdapter.getIPAddress(oContext),
                    currGeolocation,
                    currAdressInfo,
                    currDateTime,
                    "1",
                    universalAdapter.generateTransID(
                        universalAdapter.defaultDateTime(plusDaybyDate = 1),
                        universalAdapter.doEncryptData(universalDeviceAdapter.getMacsAddress(oContext),2),
                        universalAdapter.doEncryptData(universalDeviceAdapter.getDeviceName() ?: "UNKNOWN",2),
                        universalAdapter.doEncryptData(universalDeviceAdapter.getIPAddress(oContext),2),
                    ),
                    _absentHeader
                )

                // The loading dialog stays visible here; it is closed only by one of the callbacks
                // further down the chain.
                saveAbsentLog(_absentToken,_absentHeader, oAttendanceLogData,_isCheckIn)
            }else{
                // The dialog is hidden first so the error is not shown behind the spinner.
                mLoDialog.hideDialog()
                universalAdapter.showError("Tidak bisa absen!","Lokasi GPS anda tidak dapat di temukan.",this.oContext)
            }



        }catch(err:Exception){
            universalAdapter.showError("Error!","err: $err",this.oContext)
        }

    }

    /**
     * Posts the detail log; on a 200 reply whose body reports success, it builds the header record
     * and passes it to saveAbsentLogHeader.
     */
    private fun saveAbsentLog(_absentToken : String, _absentHeader:String, oMtAttenLogData: AttendanceAbsentLog,_isCheckIn:Boolean)
    {
        // enqueue runs the call in the background, and the callback runs later.
        doPrepareAPICaller(vApiToken, oMtAttenLogData).enqueue(object : Callback<AttendanceResponse> {
            override fun onResponse(call: Call<AttendanceResponse>, response: Response<AttendanceResponse>) {
                // The alert dialog is dismissed on every HTTP reply, and the flag tells
                // CheckInActivity that a reply arrived, whatever its outcome.
                oAlertDialog.dismiss()
                CheckInActivity.vApiHasResponses = true

                if(response.isSuccessful) {
                    // The body is posted before the status code is checked, so observers get it
                    // even for codes that are not handled below.
                    attendanceLiveData.postValue(response.body())

                    var vMessage : String
                    // The body is asserted non-null, so a successful reply with no body throws a
                    // NullPointerException inside this callback.
                    val responseMessage = response.body()!!
                    val messageDetails = responseMessage.message
                    vMessage = messageDetails
                    val dataDetails = responseMessage.data
                    val dataAbsentCode = responseMessage.Tr_absen_Code

                    // Cleared so a "Log_Failed" left over from an earlier attempt does not linger
                    // after a reply that succeeded.
                    CheckInActivity.vApiRequestMessage = "NONE"
                    // reset once more

                    when (response.code()) {
                        // Only 404, 201 and 200 are handled; any other successful code leaves the
                        // loading dialog open and does nothing more.
                        404 -> {
                            mLoDialog.hideDialog()
                            universalAdapter.showError("Gagal!","Data terkirim ke WMS",oContext)
                        }
                        // A 201 is shown as an expired QR code, with the server's own message as
                        // the text.
                        201 -> {
                            mLoDialog.hideDialog()
                            universalAdapter.showError("QR Expired!",vMessage,oContext)
                        }
                        //Normal Success
                        200 -> {
                            // On check-in, the server's header code and the current time go to
                            // CheckInActivity and to preferences before the header request, so
                            // they survive an app restart.
                            if(_isCheckIn){
                                CheckInActivity.vCurrAbsentHeaderCode = responseMessage.Tr_absen_Code
                                CheckInActivity.vCurrAbsentHeaderTime = universalAdapter.defaultDateTime()

                                // save the current header code and time to shared preferences
                                PreferenceUtils.saveAbsentHeader(responseMessage.Tr_absen_Code, oContext)
                                PreferenceUtils.saveAbsentHeaderDate(CheckInActivity.vCurrAbsentHeaderTime, oContext)

                                // check-in: header starts now, end time is a placeholder
                                val baseAbsentHeaderData = AttendanceAbsent(
                                    CheckInActivity.vCurrAbsentHeaderCode,
                                    vDateTimeAbsent,
                                    "1999-01-01 01:01:01",
                                    _absentToken,
                                    "NONE",
                                    oMtEmploye.get("id"),
                                    "1",
                                    false,
                                    universalAdapter.doEncryptData(universalDeviceAdapter.getMacsAddress(oContext),2),
                                    universalAdapter.doEncryptData(universalDeviceAdapter.getDeviceName() ?: "UNKNOWN",2)
                                )
                                // The body's success flag, not only the status code, decides
                                // whether the second request is sent; otherwise the absent code,
                                // message and data are shown together.
                                if (responseMessage.success){
                                    saveAbsentLogHeader(_absentToken ,_absentHeader, baseAbsentHeaderData)
                                }
                                else{
                                    mLoDialog.hideDialog()
                                    universalAdapter.showError("Attention!","Failed to checked-in.\n" + dataAbsentCode + "\n" + vMessage+"\n"+dataDetails,oContext)
                                }
                            }else{

                                // check-out: start time is a placeholder, header ends now
                                val baseAbsentHeaderData = AttendanceAbsent(
                                    _absentHeader,
                                    "1999-01-01 01:01:01",
                                    vDateTimeAbsent,
                                    "NONE",
                                    _absentToken,
                                    oMtEmploye.get("id"),
                                    "1",
                                    false,
                                    universalAdapter.doEncryptData(universalDeviceAdapter.getMacsAddress(oContext),2),
                                    universalAdapter.doEncryptData(universalDeviceAdapter.getDeviceName() ?: "UNKNOWN",2)
                                )
                                // The check-out record reuses the incoming header code and mirrors
                                // check-in: the token goes in the fifth slot and "NONE" in the
                                // fourth.
                                if (responseMessage.success){
                                    saveAbsentLogHeader(_absentToken ,_absentHeader, baseAbsentHeaderData)
                                }
                                else{
                                    mLoDialog.hideDialog()
                                    universalAdapter.showError("Attention!","Failed to checked-out.\n" + dataAbsentCode + "\n" + vMessage+"\n"+dataDetails,oContext)
                                }
                            }

                        }
                        else -> {

                        }
                    }

                }else{

                    // On an HTTP error the chain stops here: the spinner is closed, null is posted
                    // and "Log_Failed" is set for CheckInActivity to read.
                    mLoDialog.hideDialog()
                    attendanceLiveData.postValue(null)
                    CheckInActivity.vApiRequestMessage = "Log_Failed"

                    // The error body is read once as UTF-8; the assertion throws if Retrofit gives
                    // no error body.
                    val errorLog = response.errorBody()!!.bytes().toString(Charsets.UTF_8)
                    // This splits the OkHttp form Response{protocol=h2, code=500, message=...,
                    // url=...} on commas, so index 1 is " code=500" and index 3 is " url=...". A
                    // comma inside the message would shift these pieces.
                    val errCode = response.toString().split(",")[1]
                    val errUrl = response.toString().split(",")[3]
                    var errCode_strJson = ""
                    // A JSON error body is re-serialized; a body that is not JSON falls back to
                    // text such as " code=500 : Undefined Error".
                    try {
                        errCode_strJson = JSONObject(errorLog).toString(

                        )
                    }catch (err:Exception){
                        errCode_strJson ="$errCode : Undefined Error"
                    }

                    // The detail shown is the JSON or fallback text, a blank line, and then the
                    // url piece.
                    var detailsErr  = errCode_strJson+"\n\n"+errUrl

                    when (response.code()) {
                        // A 401 is shown as a credentials error, and every other code gets the
                        // generic message with the code and details.
                        401 -> {
                            universalAdapter.showError("Attention!","Email or Password is Incorrect.",oContext)
                        }
                        else -> {
                            universalAdapter.showError("Gagal!","Failed to Save Data Checkin or checkout Attendance\n "+errCode+"\n "+detailsErr,oContext)
                        }
                    }
                }

            }
            // Reached on network errors or when the reply cannot be converted; both dialogs are
            // closed and null is posted so observers see an end state.
            override fun onFailure(call: Call<AttendanceResponse>, t: Throwable) {
                oAlertDialog.dismiss()
                mLoDialog.hideDialog()
                attendanceLiveData.postValue(null)
                universalAdapter.showError("Error!",t.toString(),oContext)
            }
        })
    }

    /**
     * Second step of the two-step flow; it sends the header record built in saveAbsentLog and then
     * updates or clears the stored header state.
     */
    private fun saveAbsentLogHeader(_absentToken : String, _absentHeader:String, oMtAttenLogData: AttendanceAbsent){



        // This uses the overload that passes the absent token as its own argument next to the
        // header body.
        doPrepareAPICaller(vApiToken, _absentToken, oMtAttenLogData).enqueue(object : Callback<AttendanceResponse> {
            override fun onResponse(call: Call<AttendanceResponse>, response: Response<AttendanceResponse>) {
                // Closes the spinner opened in doConfirmAttendance for every reply, whether it
                // succeeded or not.
                mLoDialog.hideDialog()
                CheckInActivity.vApiHasResponses = true

                if(response.isSuccessful) {
                    // Posted before the status is checked, the same as in the first step.
                    attendanceLogLiveData.postValue(response.body())

                    when (response.code()) {
                        404 -> {
                            universalAdapter.showError("Gagal!","Data terkirim ke WMS", oContext)
                        }
                        200 -> {
                            // The same non-null assertion applies here, so an empty 200 body
                            // throws.
                            val responseMessage = response.body()!!

                            // CheckInActivity reads these statics to show the result; they are set
                            // before the header state is saved or cleared.
                            CheckInActivity.vApiRequestSuccess = responseMessage.success
                            CheckInActivity.vApiRequestMessage = responseMessage.message
                            CheckInActivity.oApiRequestResponsesDataHeader = responseMessage.data

                            // The test is exact and case-sensitive. On "NEW DATA" the code from
                            // this reply and the time set earlier are saved; any other message
                            // resets the statics to "NONE" and stores null in both preferences.
                            if (responseMessage.message == "NEW DATA")
                            {
                                PreferenceUtils.saveAbsentHeader(responseMessage.Tr_absen_Code, oContext)
                                PreferenceUtils.saveAbsentHeaderDate(CheckInActivity.vCurrAbsentHeaderTime, oContext)
                            }else{
                                CheckInActivity.vCurrAbsentHeaderCode = "NONE"
                                CheckInActivity.vCurrAbsentHeaderTime = "NONE"
                                PreferenceUtils.saveAbsentHeader(null, oContext)
                                PreferenceUtils.saveAbsentHeaderDate(null, oContext)
                            }

                            // Redundant after the first step's dismiss, but it runs only on 200.
                            oAlertDialog.dismiss()

                        }
                        else -> {

                        }
                    }

                }
                else{
                    // Observers get null on an HTTP error; unlike the first step,
                    // vApiRequestMessage is not changed here.
                    attendanceLogLiveData.postValue(null)

                    val errorLog = response.errorBody()!!.bytes().toString(Charsets.UTF_8)
                    val errCode = response.toString().split(",")[1]
                    val errUrl = response.toString().split(",")[3]
                    // The same parsing as in saveAbsentLog, with the fallback text used when the
                    // error body is not JSON.
                    val errCode_strJson = try { JSONObject(errorLog).toString() } catch (err:Exception) { "$errCode : Undefined Error" }

                    var detailsErr  = errCode_strJson+"\n\n"+errUrl

                    when (response.code()) {
                        1 -> {
                            universalAdapter.showError("Attention!","Email or Password is Incorrect.", oContext)
                        }
                        else -> {
                            // The message names only check-in, although this request also runs for
                            // check-out.
                            universalAdapter.showError("Gagal!","Failed to Save Data Checkin Attendance\n "+errCode+"\n "+detailsErr, oContext)
                        }
                    }
                }

            }
            // Closes the spinner and posts null; the alert dialog is left as it is, since the
            // first step already dismissed it.
            override fun onFailure(call: Call<AttendanceResponse>, t: Throwable) {
                mLoDialog.hideDialog()
                val vMessage =  t.message
                attendanceLogLiveData.postValue(null)
                universalAdapter.showError("Error!",t.toString(), oContext)
            }
        })
    }

    /**
     * The three doPrepareAPICaller overloads differ by body type, and each builds a new ApiService
     * from ApiInstance. The token is prefixed with "Bearer " and trimmed at both ends.
     */
    private fun doPrepareAPICaller(oToken : String, oAttendanceLogData: AttendanceAbsentLog) : Call<AttendanceResponse> {
        return ApiInstance.getRetroInstance().create(ApiService::class.java).do_confirm_attendance_log(("Bearer $oToken").trim(), oAttendanceLogData)
    }
    /**
     * This sends the absent token as its own argument next to the header body.
     */
    private fun doPrepareAPICaller(oToken : String, _absentToken : String, oAttendanceLogData: AttendanceAbsent) : Call<AttendanceResponse> {
        return ApiInstance.getRetroInstance().create(ApiService::class.java).do_confirm_attendance(("Bearer $oToken").trim(), _absentToken, oAttendanceLogData)
    }






    // ********************************************************************************************************************************
    fun doConfirmAttendance_new(_absentToken : String, _absentHeader:String,_isCheckIn:Boolean){
        // One-step version: it gathers the same location, time and device data and sends one
        // AttendanceAbsentData, with no separate header request.
        try{
            var msgCustom: String? = null
            mLoDialog.showDialog(msgCustom)

            // As in the two-step flow, a null stored location sends nothing and shows the GPS
            // error.
            val tempGeoLocation : Location? = CheckInActivity.oTempGeoLocation
            if (tempGeoLocation != null){
                //get Geolocation -----------------------------------------------------------------------------------------
                val currGeolocation =
                    tempGeoLocation.latitude.toString() + "," + tempGeoLocation.longitude.toString()
                // Same geocoding rule: only the first address counts, and both fields stay "NONE"
                // when none is found.
                val mLoc = dataManagementAdapter.getAddressFromLocation(tempGeoLocation.latitude, tempGeoLocation.longitude, oContext)

                var currLocation = "NONE"
                var currAdressInfo = "NONE"
                if (!mLoc.isNullOrEmpty()) {
                    currAdressInfo = mLoc[0].getAddressLine(0)
                    currLocation =
                        mLoc[0].locality.toString() + "|" + mLoc[0].subLocality.toString()

                }
                //get Geolocation -----------------------------------------------------------------------------------------
                val tempAdds1 = universalAdapter.doEncryptData(universalDeviceAdapter.getMacsAddress(oContext),2)
                val tempAdds2 = universalAdapter.doEncryptData(universalDeviceAdapter.getDeviceName() ?: "UNKNOWN",2)

                // absent detail datetime
                vDateTimeAbsent = CheckInActivity.vTempScannedTime ?: universalAdapter.defaultDateTime()
                val currDateTime = vDateTimeAbsent

                // It matches the log layout, but the status slot depends on _isCheckIn, and two
                // trailing arguments are added: a constant "1" and "1" or "0" from
                // CheckInActivity.isForcedCheckOut.
                val oAttendanceLogData = AttendanceAbsentData(
                    oMtEmploye.get("emp_name"),
                    oMtEmploye.get("emp_name"),
                    currDateTime,
                    currDateTime,
                    "1",
                    currLocation,
                    oMtEmploye.get("id"),
                    oMtEmploye.get("emp_name"),
                    _absentToken,
                    tempAdds1+tempAdds2,
                    universalDeviceAdapter.getMacsAddress(oContext),
                    universalDeviceAdapter.getDeviceName(),
                    universalDeviceAdapter.getIPAddress(oContext),
                    currGeolocation,
                    currAdressInfo,
                    currDateTime,
                    if (_isCheckIn) "1  " else "2",
                    universalAdapter.generateTransID(
                        universalAdapter.defaultDateTime(plusDaybyDate = 1),
                        universalAdapter.doEncryptData(universalDeviceAdapter.getMacsAddress(oContext),2),
                        universalAdapter.doEncryptData(universalDeviceAdapter.getDeviceName() ?: "UNKNOWN",2),
                        universalAdapter.doEncryptData(universalDeviceAdapter.getIPAddress(oContext),2),
                    ),
                    _absentHeader,
                    "1",
                    if(CheckInActivity.isForcedCheckOut) "1" else "0"
                )

                // Hands off to the async post; the loading dialog stays open until the callback.
                saveAbsentLog_new(_absentToken,_absentHeader, oAttendanceLogData,_isCheckIn)
            }else{
                mLoDialog.hideDialog()
                universalAdapter.showError("Tidak bisa absen!","Lokasi GPS anda tidak dapat di temukan.",this.oContext)
            }



        }catch(err:Exception){
            universalAdapter.showError("Error!","err: $err",this.oContext)
        }

    }

    /**
     * Posts the combined record; on 200 it updates CheckInActivity statics and saves or clears the
     * header kept in preferences.
     */
    private fun saveAbsentLog_new(_absentToken : String, _absentHeader:String, oMtAttenLogData: AttendanceAbsentData,_isCheckIn:Boolean)
    {
        // The header code, not the absent token, is passed as the separate argument to this
        // overload.
        doPrepareAPICaller(vApiToken,_absentHeader, oMtAttenLogData).enqueue(object : Callback<AttendanceResponseData> {
            override fun onResponse(call: Call<AttendanceResponseData>, response: Response<AttendanceResponseData>) {
                oAlertDialog.dismiss()
                CheckInActivity.vApiHasResponses = true

                if(response.isSuccessful) {
                    // Observers get the body before the status code is checked.
                    attendanceLiveData_new.postValue(response.body())


                    // The body is asserted non-null, so an empty successful reply throws here.
                    val responseMessage = response.body()!!
                    val messageDetails = responseMessage.message

                    // Cleared before the code is checked, so an earlier "Log_Failed" does not
                    // remain.
                    CheckInActivity.vApiRequestMessage = "NONE"
                    // reset once more

                    when (response.code()) {
                        // Only 404, 201 and 200 are handled; other successful codes leave the
                        // loading dialog open.
                        404 -> {
                            mLoDialog.hideDialog()
                            universalAdapter.showError("Error!","Unknown Route...",oContext)
                        }
                        // A 201 is shown as an expired QR code, using the server's message.
                        201 -> {
                            mLoDialog.hideDialog()
                            universalAdapter.showError("QR Expired!",messageDetails,oContext)
                        }
                        //Normal Success
                        200 -> {
                            // Set on every 200, for check-in and check-out alike, before the
                            // header state changes.
                            CheckInActivity.vApiRequestSuccess = responseMessage.success
                            CheckInActivity.vApiRequestMessage = responseMessage.message

                            // Only a check-in replaces the current header code and time; a
                            // check-out keeps what the activity already holds.
                            if(_isCheckIn){
                                CheckInActivity.vCurrAbsentHeaderCode = responseMessage.Tr_absen_Code
                                CheckInActivity.vCurrAbsentHeaderTime = universalAdapter.defaultDateTime()
                            }

                            // save the current header code and time to shared preferences, or clear them
                            if (responseMessage.message == "New Data")
                            {
                                // This compares with "New Data", which differs in case from the
                                // "NEW DATA" that saveAbsentLogHeader checks; on a match the
                                // reply's code and the current vCurrAbsentHeaderTime are saved.
                                PreferenceUtils.saveAbsentHeader(responseMessage.Tr_absen_Code, oContext)
                                PreferenceUtils.saveAbsentHeaderDate(CheckInActivity.vCurrAbsentHeaderTime, oContext)
                            }else{
                                // Any other message clears the header from both the statics and
                                // preferences.
                                CheckInActivity.vCurrAbsentHeaderCode = "NONE"
                                CheckInActivity.vCurrAbsentHeaderTime = "NONE"
                                PreferenceUtils.saveAbsentHeader(null, oContext)
                                PreferenceUtils.saveAbsentHeaderDate(null, oContext)
                            }
                            // On 200, both dialogs are closed here, which ends the flow.
                            oAlertDialog.dismiss()

                            mLoDialog.hideDialog()
                        }
                        else -> {

                        }
                    }

                }else{

                    // On an HTTP error: the spinner is closed, null is posted and "Log_Failed" is
                    // set for CheckInActivity.
                    mLoDialog.hideDialog()
                    attendanceLiveData_new.postValue(null)
                    CheckInActivity.vApiRequestMessage = "Log_Failed"

                    // The same Response.toString split as above gives the code and url pieces, and
                    // the error body is read once as UTF-8.
                    val errorLog = response.errorBody()!!.bytes().toString(Charsets.UTF_8)
                    val errCode = response.toString().split(",")[1]
                    val errUrl = response.toString().split(",")[3]
                    var errCode_strJson = ""
                    try {
                        errCode_strJson = JSONObject(errorLog).toString(

                        )
                    }catch (err:Exception){
                        // This fallback is used when the error body is not valid JSON.
                        errCode_strJson ="$errCode : Undevined Error"
                    }

                    var detailsErr  = errCode_strJson+"\n\n"+errUrl

                    when (response.code()) {
                        // A 401 gets its own message, and every other code gets the generic text
                        // with its details.
                        401 -> {
                            universalAdapter.showError("Attention!","Forbiden action.",oContext)
                        }
                        else -> {
                            universalAdapter.showError("Gagal!","Failed to Save Data Checkin Attendance\n "+errCode+"\n "+detailsErr, oContext)
                        }
                    }
                }

            }
            // Network or conversion failure: both dialogs are closed and null is posted for
            // observers.
            override fun onFailure(call: Call<AttendanceResponseData>, t: Throwable) {
                oAlertDialog.dismiss()
                mLoDialog.hideDialog()
                attendanceLiveData_new.postValue(null)
                universalAdapter.showError("Error!",t.toString(),oContext)
            }
        })
    }

    /**
     * The header code travels as its own argument next to the combined body, and the reply is read
     * as AttendanceResponseData.
     */
    private fun doPrepareAPICaller(oToken : String, _absentHeader:String, oAttendanceLogData: AttendanceAbsentData) : Call<AttendanceResponseData> {
        return ApiInstance.getRetroInstance().create(ApiService::class.java).do_confirm_attendance_data(("Bearer $oToken").trim(), _absentHeader, oAttendanceLogData)
    }











}
