/*
 * Records checkout tracking events for a CO session against a REST backend through Retrofit, and
 * reports the outcome by writing static fields of CoCheckInActivity and CoCheckInHistoryActivity,
 * posting to two LiveData objects and saving values with PreferenceUtils. The public methods build
 * request bodies from the employee map, the device identity and the current GPS location, then
 * pass them to private methods that enqueue asynchronous calls. doConfirmCO chains two requests:
 * saveCoTracking posts a log entry and, on a 200 whose success is true, saveCoTrackingMain posts
 * the main tracking record. doSaveLocalData reads stored scans from the local database and uploads
 * each matching row through saveLocal. The public methods show the shared loading dialog and the
 * callbacks hide it, so results are only visible after the callbacks run.
 */
package BL.api

import BL.api.params.CoTrackNew
import BL.api.params.CoTracking
import BL.api.params.CoTrackingLog

import DAL.external.api.ApiInstance
import DAL.external.api.ApiService
import DAL.external.api.AttendanceResponse
import DAL.external.api.TrackingResponse
import DAL.internal.DaoHandler
import DAL.internal.PreferenceUtils

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.internal.LinkedTreeMap
import com.garridex.hr.management.db.temp_master_scan
import com.garridex.hr.management.modulAbsent.activity.CheckInActivity
import com.garridex.hr.management.modulCoCheckIn.activity.CoCheckInActivity
import com.garridex.hr.management.modulCoCheckIn.activity.CoCheckInHistoryActivity
import com.garridex.hr.management.modulUniversal.DataAdapter.dataManagementAdapter
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.DataAdapter.universalDeviceAdapter
import com.garridex.hr.management.modulUniversal.adapter.ui.LoadingDialog

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the context, bearer token, employee map and loading dialog used by every request. The
 * employee map is read only through the keys "id" and "emp_name"; a missing key gives null, which
 * is passed into the request bodies as it is. The scratch lists and vDateTimeAbsent belong to the
 * instance, so calls made on one instance share them.
 */
class CoTrackingAPI(_context: Context, _token: String, _LtmData : LinkedTreeMap<String, String>, _LoDialog : LoadingDialog) {

    val oContext : Context
    val oMtEmploye : LinkedTreeMap<String, String>
    val vApiToken : String
    val mLoDialog : LoadingDialog
    /**
     * Starts empty and is overwritten by doNewConfirmCo and doConfirmCO before they send anything.
     * The saveCoTracking callback reads it again later, when the response arrives, so a second
     * confirm call made before that callback runs changes the time the callback puts into
     * CoTracking.
     */
    var vDateTimeAbsent : String

    /**
     * Receives the body of each saveCoTracking response, or null when that call fails or returns a
     * non-2xx code.
     */
    var attendanceLiveData = MutableLiveData<AttendanceResponse>()
    /**
     * Shared by saveCoTrackingMain, saveTrackingNew and saveLocal, which post the body or null.
     * The onFailure handlers of both load methods also post null here, but their onResponse
     * handlers never post a value, so observers only see failures from the loads.
     */
    var attendanceLogLiveData = MutableLiveData<AttendanceResponse>()

    /**
     * Scratch copy of every row of the local scan table, refilled on each doSaveLocalData call.
     */
    var mTempCoScan = mutableListOf<temp_master_scan>()
    /**
     * Rows from mTempCoScan whose CO code matches, turned into string maps keyed by column name;
     * the upload loop in doSaveLocalData reads them back by the same keys.
     */
    var mCoScan = mutableListOf<Map<String, String>>()

    /**
     * Copies the constructor arguments into the fields; vDateTimeAbsent is set to an empty string
     * until a confirm call assigns a time.
     */
    init {
        this.oContext = _context
        this.oMtEmploye = _LtmData
        this.vApiToken = _token
        this.vDateTimeAbsent = ""
        this.mLoDialog = _LoDialog
    }

    /**
     * Single-request save through saveTrackingNew. It needs CoCheckInActivity.oGeoLocation to be
     * set: with a null location it shows that the GPS location can't be found.
     */
    public fun doNewConfirmCo(_absentToken : String, _absentHeader : String, _co_header_code : String,
                              _co_code : String, _user_area : String, _isCheckIn : String, _barloc : String, _cordinate : String, _kmInpt : String)
    {
        // The try only covers the synchronous setup and the enqueue call. Exceptions thrown later
        // inside the Retrofit callbacks of saveTrackingNew are not caught here.
        try {
            // Shown before any work. The saveTrackingNew callbacks hide it on response or failure,
            // and the null-location branch and the catch hide it when no request is sent.
            mLoDialog.showDialog(null)

            val oGeoLocation = CoCheckInActivity.oGeoLocation

            // When the device reports a blank MAC, the body gets "UNAVAILABLE" instead. vQrTid
            // below calls getMacsAddress again and encrypts the raw value, not this substitute.
            var vMacAddress = universalDeviceAdapter.getMacsAddress(oContext)
            if (vMacAddress.isBlank()) {
                vMacAddress = "UNAVAILABLE"
            }

            if (oGeoLocation != null) {
                // Joins latitude and longitude with a comma and a space, for example -6.2 and
                // 106.8 give "-6.2, 106.8". doConfirmCO joins them without the space.
                val vLatLng = oGeoLocation.latitude.toString() + ", " + oGeoLocation.longitude.toString()
                // The first address line of the first geocoder result is used. When the lookup
                // returns null, the literal "NONE" is sent as the address.
                val getAddressCore = dataManagementAdapter.getAddressFromLocation(
                    oGeoLocation.latitude, oGeoLocation.longitude, oContext)

                val vAddrLine : String
                if (getAddressCore != null) {
                    vAddrLine = getAddressCore.get(0).getAddressLine(0)
                } else {
                    vAddrLine = "NONE"
                }
                // Two strings, each encrypted with mode 2, joined end to end: the device MAC, then
                // the device name, or "UNKNOWN" when the name is null.
                val vQrTid = universalAdapter.doEncryptData(universalDeviceAdapter.getMacsAddress(oContext), 2) +
                        universalAdapter.doEncryptData(universalDeviceAdapter.getDeviceName() ?: "UNKNOWN", 2)
                // A scan time stored on CheckInActivity takes precedence. Only when it is null is
                // the current default date time used, so a leftover scan time from an earlier scan
                // is sent again.
                vDateTimeAbsent = CheckInActivity.vTempScannedTime ?: (universalAdapter.defaultDateTime(null))

                // All three branches build the same CoTrackNew and call saveTrackingNew the same
                // way, passing _co_code as the header argument and _isCheckIn as the type. A
                // change to the request body has to be made in all three.
                if (_isCheckIn == "PROSES_CO") {
                    // The body repeats _absentToken in three places and the employee id and name
                    // in two places each, sends a fixed timestamp string as the third field and
                    // status 1, takes the vehicle number from CoCheckInActivity, and carries
                    // _barloc, _cordinate and _kmInpt at the end.
                    this.saveTrackingNew(_absentToken, _co_code, _isCheckIn,
                        CoTrackNew(
                            _absentHeader,
                            vDateTimeAbsent,
                            "1999-01-01 01:01:01",
                            _co_header_code,
                            _co_code,
                            _user_area,
                            _absentToken,
                            _absentToken,
                            oMtEmploye["id"],
                            _isCheckIn.toString(),
                            1,
                            CoCheckInActivity.vVehicleNumber,
                            oMtEmploye["emp_name"],
                            oMtEmploye["emp_name"],
                            "1",
                            _user_area,
                            oMtEmploye["id"],
                            oMtEmploye["emp_name"],
                            _absentToken,
                            vMacAddress,
                            universalDeviceAdapter.getDeviceName(),
                            universalDeviceAdapter.getIPAddress(oContext),
                            vLatLng,
                            vAddrLine,
                            vDateTimeAbsent,
                            _isCheckIn.toString(),
                            vQrTid,
                            _barloc,
                            _cordinate,
                            _kmInpt
                        ))
                } else {
                    if (_isCheckIn == "FINISH_CO") {
                        this.saveTrackingNew(_absentToken, _co_code, _isCheckIn,
                            CoTrackNew(
                                _absentHeader,
                                vDateTimeAbsent,
                                "1999-01-01 01:01:01",
                                _co_header_code,
                                _co_code,
                                _user_area,
                                _absentToken,
                                _absentToken,
                                oMtEmploye["id"],
                                _isCheckIn.toString(),
                                1,
                                CoCheckInActivity.vVehicleNumber,
                                oMtEmploye["emp_name"],
                                oMtEmploye["emp_name"],
                                "1",
                                _user_area,
                                oMtEmploye["id"],
                                oMtEmploye["emp_name"],
                                _absentToken,
                                vMacAddress,
                                universalDeviceAdapter.getDeviceName(),
                                universalDeviceAdapter.getIPAddress(oContext),
                                vLatLng,
                                vAddrLine,
                                vDateTimeAbsent,
                                _isCheckIn.toString(),
                                vQrTid,
                                _barloc,
                                _cordinate,
                                _kmInpt
                            ))
                    } else {
                        this.saveTrackingNew(_absentToken, _co_code, _isCheckIn,
                            CoTrackNew(
                                _absentHeader,
                                vDateTimeAbsent,
                                "1999-01-01 01:01:01",
                                _co_header_code,
                                _co_code,
                                _user_area,
                                _absentToken,
                                _absentToken,
                                oMtEmploye["id"],
                                _isCheckIn.toString(),
                                1,
                                CoCheckInActivity.vVehicleNumber,
                                oMtEmploye["emp_name"],
                                oMtEmploye["emp_name"],
                                "1",
                                _user_area,
                                oMtEmploye["id"],
                                oMtEmploye["emp_name"],
                                _absentToken,
                                vMacAddress,
                                universalDeviceAdapter.getDeviceName(),
                                universalDeviceAdapter.getIPAddress(oContext),
                                vLatLng,
                                vAddrLine,
                                vDateTimeAbsent,
                                _isCheckIn.toString(),
                                vQrTid,
                                _barloc,
                                _cordinate,
                                _kmInpt
                            ))
                    }
                }

                when("2") {
                    "0" -> {
                        mLoDialog.hideDialog()
                        universalAdapter.showError("Gagal!", "Menyimpan data, silahkan coba lagi",this.oContext)
                    }
                    "1" -> {
                        mLoDialog.hideDialog()

                        CoCheckInActivity.vApiHasResponses = true
                        CoCheckInActivity.vApiRequestSuccess = true
                        CoCheckInActivity.vApiRequestMessage = _isCheckIn
                        CoCheckInActivity.vCoTracking
                        CoCheckInActivity.vCurrCoTrackingHeaderCode = _absentHeader
                        PreferenceUtils.saveCoTrackingHeader(_absentHeader,this.oContext)
                        PreferenceUtils.saveCoTrackingHeaderDate(vDateTimeAbsent, this.oContext)

                        PreferenceUtils.saveCoStats(_isCheckIn,this.oContext)
                    }
                    "2" -> {
                        // Do nothing //
                    }
                    else -> {
                        mLoDialog.hideDialog()
                        universalAdapter.showError("Gagal!", "Menyimpan data, silahkan coba lagi",this.oContext)
                    }
                }


            } else {
                // No location means no request is sent: the dialog is hidden and an error is
                // shown.
                mLoDialog.hideDialog()
                universalAdapter.showError("Tidak bisa proses!", "Lokasi GPS anda tidak dapat di temukan.", oContext)
            }
        } catch (ex : Exception) {
            // Any exception during setup, such as a failed address lookup or encryption call,
            // closes the dialog and shows the exception text.
            mLoDialog.hideDialog()
            universalAdapter.showError("Error!", "err: " + ex, this.oContext)
        }
    }

    /**
     * Uploads the scans stored in the local temp_master_scan table for one CO code. It returns "2"
     * when no row matches, "1" after one upload per matching row has been queued, and "0" when an
     * exception was caught. The result tells whether the uploads were queued, not whether the
     * server accepted them. No dialog is shown here, although the saveLocal callbacks call
     * hideDialog.
     */
    fun doSaveLocalData(_absentToken : String, _absentHeader : String, _co_header_code : String,
                        _co_code : String, _user_area : String, _isCheckIn : String, _barloc : String, _cordinate : String) : String
    {
        try {
            // Both are cleared so that they hold only this call's table contents and matches.
            this.mTempCoScan.clear()
            mCoScan.clear()

            // Every row of the table is loaded, and the match on CO code is done in memory by the
            // loop below.
            val dbData = DaoHandler.getInstance(oContext)
            val scanDao = dbData.temp_master_scanDao

            this.mTempCoScan.addAll(scanDao.loadAll())

            for (i in this.mTempCoScan.indices) {
                // Exact, case-sensitive string comparison with the requested CO code. Rows for
                // other CO codes stay in mTempCoScan but are not uploaded.
                if (this.mTempCoScan[i].tr_co_code == _co_code) {
                    // The map keys must match the names read back in the upload loop.
                    // "Tr_absen_Code" is spelled differently from the entity field, so a renamed
                    // key has to be changed in both places.
                    val cViewUserItems: MutableMap<String, String> = HashMap()

                    cViewUserItems["rec_usercreated"] = this.mTempCoScan[i].rec_usercreated
                    cViewUserItems["rec_userupdate"] = this.mTempCoScan[i].rec_userupdate
                    cViewUserItems["Tr_absen_Code"] = this.mTempCoScan[i].tr_absen_Code
                    cViewUserItems["rec_status"] = this.mTempCoScan[i].rec_status
                    cViewUserItems["tr_co_code"] = this.mTempCoScan[i].tr_co_code
                    cViewUserItems["usr_emp_areacode"] = this.mTempCoScan[i].usr_emp_areacode
                    cViewUserItems["usr_emp_id"] = this.mTempCoScan[i].usr_emp_id
                    cViewUserItems["usr_emp_name"] = this.mTempCoScan[i].usr_emp_name

                    cViewUserItems["usr_attendance_token"] = this.mTempCoScan[i].usr_attendance_token
                    cViewUserItems["usr_attendance_device_mac"] = this.mTempCoScan[i].usr_attendance_device_mac
                    cViewUserItems["usr_attendance_device_name"] = this.mTempCoScan[i].usr_attendance_device_name
                    cViewUserItems["usr_attendance_device_ip"] = this.mTempCoScan[i].usr_attendance_device_ip
                    cViewUserItems["usr_attendance_latlong"] = this.mTempCoScan[i].usr_attendance_latlong
                    cViewUserItems["usr_attendance_addresscode"] = this.mTempCoScan[i].usr_attendance_addresscode

                    cViewUserItems["usr_attendance_time"] = this.mTempCoScan[i].usr_attendance_time
                    cViewUserItems["usr_attendance_type"] = this.mTempCoScan[i].usr_attendance_type
                    cViewUserItems["usr_attendance_barloc"] = this.mTempCoScan[i].usr_attendance_barloc
                    cViewUserItems["usr_attendance_barlatlong"] = this.mTempCoScan[i].usr_attendance_barlatlong

                    cViewUserItems["transaction_id"] = this.mTempCoScan[i].transaction_id

                    mCoScan.add(cViewUserItems)
                }
            }

            // "2" tells the caller that nothing was stored for this CO code, and no request is
            // sent.
            if (mCoScan.size == 0) {
                return "2"
            } else {
                var cCountLoop = 0
                for (x in mCoScan.indices) {
                    // Each stored row becomes one CoTrackNew. Its fields come from the row: the
                    // stored attendance time is used as both the second and the 25th field, the
                    // creating user fills the user fields, and the stored lat/long is passed
                    // twice. _co_header_code, _co_code, _user_area and the current vehicle number
                    // come from the call and the activity, and the last field is the literal "0".
                    val tCoTrackNew = CoTrackNew(
                        mCoScan[x]["Tr_absen_Code"]!!,
                        mCoScan[x]["usr_attendance_time"]!!,
                        "1999-01-01 01:01:01",
                        _co_header_code,
                        _co_code,
                        mCoScan[x]["usr_emp_areacode"]!!,
                        mCoScan[x]["usr_attendance_token"]!!,
                        mCoScan[x]["usr_attendance_token"]!!,
                        mCoScan[x]["usr_emp_id"]!!,
                        _isCheckIn.toString(),
                        1,
                        CoCheckInActivity.vVehicleNumber,
                        mCoScan[x]["rec_usercreated"]!!,
                        mCoScan[x]["rec_usercreated"]!!,
                        "1",
                        _user_area,
                        mCoScan[x]["usr_emp_id"]!!,
                        mCoScan[x]["rec_usercreated"]!!,
                        mCoScan[x]["usr_attendance_token"]!!,
                        mCoScan[x]["usr_attendance_device_mac"]!!,
                        mCoScan[x]["usr_attendance_device_name"]!!,
                        mCoScan[x]["usr_attendance_device_ip"]!!,
                        mCoScan[x]["usr_attendance_latlong"]!!,
                        mCoScan[x]["usr_attendance_addresscode"]!!,
                        mCoScan[x]["usr_attendance_time"]!!,
                        mCoScan[x]["usr_attendance_type"]!!,
                        mCoScan[x]["transaction_id"]!!,
                        mCoScan[x]["usr_attendance_barloc"]!!,
                        mCoScan[x]["usr_attendance_latlong"]!!,
                        "0"
                    )

                    // Each row is sent as its own asynchronous request, with _co_code as the
                    // header argument. The callbacks can finish in any order, and the last one to
                    // finish decides the values left in the CoCheckInActivity fields and in the
                    // preferences.
                    this.saveLocal(_absentToken, _co_code, _isCheckIn, tCoTrackNew)

                    cCountLoop ++
                }

                // After the loop the counter equals the number of matches, so "1" is returned. An
                // exception part way through goes to the catch and returns "0" instead.
                if (mCoScan.size == cCountLoop) {
                    return "1"
                } else {
                    return "0"
                }
            }

        } catch (ex : Exception) {
            // The error is only shown, the dialog is not touched, and the method returns "0".
            universalAdapter.showError("Error", "err: " + ex, this.oContext)
        }

        return "0"
    }

    /**
     * Two-step confirm: posts a CoTrackingLog through saveCoTracking, and that call's callback
     * posts the CoTracking record. The token depends on _absentToken and the type. "NONE" with any
     * type except FINISH_CO generates a new tracking token. "NONE" with FINISH_CO keeps "NONE" as
     * the token argument and puts _user_area + _absentHeader into the log. Any other value is used
     * as it is.
     */
    fun doConfirmCO(_absentToken : String, _absentHeader : String, _co_header_code : String,
                    _co_code : String, _user_area : String, _isCheckIn : String, _barloc : String, _cordinate : String)
    {
        // Covers only the synchronous part. Failures inside the chained callbacks are handled by
        // those callbacks.
        try {
            mLoDialog.showDialog(null)

            val oGeoLocation = CoCheckInActivity.oGeoLocation
            // Throws NullPointerException when no location is stored. The catch below then hides
            // the dialog and shows the exception, and no request is sent.
            oGeoLocation!!

            val varLat = oGeoLocation.latitude
            val varLon = oGeoLocation.longitude
            // Joined without a space, for example "-6.2,106.8", unlike the ", " used by
            // doNewConfirmCo.
            val vLatLng = varLat.toString() + "," + varLon.toString()
            val getAddressCore = dataManagementAdapter.getAddressFromLocation(varLat, varLon, oContext)

            // Address line of the current location //
            val vAddrLine : String
            // When the geocoder returns null, the literal "NONE" is sent as the address line.
            if (getAddressCore != null) {
                vAddrLine = getAddressCore[0].getAddressLine(0)
                getAddressCore[0].locality
                getAddressCore[0].subLocality
            } else {
                vAddrLine = "NONE"
            }

            // Request Api Parameters for Purpose of Data //
            val vCreatedTime = universalAdapter.defaultDateTime(null, 1)
            val vCreatedToken = universalAdapter.doEncryptData(universalDeviceAdapter.getMacsAddress(oContext), 2)
            val vCreatedUser = universalAdapter.doEncryptData(universalDeviceAdapter.getDeviceName() ?: "UNKNOWN", 2)
            val vCreatedIP = universalAdapter.doEncryptData(universalDeviceAdapter.getIPAddress(oContext), 2)
            val vQrTid = universalAdapter.generateTransID(vCreatedTime, vCreatedToken, vCreatedUser, vCreatedIP)

            // Always the current time here. doNewConfirmCo prefers a stored scan time instead.
            vDateTimeAbsent = universalAdapter.defaultDateTime(null)

            if (_absentToken == "NONE") {
                // Here we generated the Tracking Code to send the First-Check-In-CO //

                if (_isCheckIn != "FINISH_CO") {
                    // These shadow the outer values of the same name. The new token is built from
                    // the time and three encrypted parts: the CO code joined to the area, for
                    // example "C01" and "A1" give "C01A1", then the MAC, then the device name.
                    val vCreatedTime = universalAdapter.defaultDateTime(null, 1)
                    val vCreatedToken = universalAdapter.doEncryptData(_co_code + _user_area, 2)
                    val vCreatedToken2 = universalAdapter.doEncryptData(universalDeviceAdapter.getMacsAddress(oContext), 2)
                    val vCreatedUser = universalAdapter.doEncryptData(universalDeviceAdapter.getDeviceName() ?: "UNKNOWN", 2)

                    val tOpTracking = universalAdapter.generateTransID(vCreatedTime, vCreatedToken, vCreatedToken2, vCreatedUser)

                    // The generated token is passed both as saveCoTracking's token and inside the
                    // log body, and the header field of the log is the literal
                    // "GENERATED_FROM_THE_API" instead of _absentHeader.
                    this.saveCoTracking(tOpTracking, _absentHeader, _co_header_code, _co_code, _user_area,
                            CoTrackingLog(
                                oMtEmploye["emp_name"],
                                oMtEmploye["emp_name"],
                                "GENERATED_FROM_THE_API",
                                "1",
                                _co_code,
                                _user_area,
                                oMtEmploye["id"],
                                oMtEmploye["emp_name"],
                                tOpTracking,
                                universalDeviceAdapter.getMacsAddress(oContext),
                                universalDeviceAdapter.getDeviceName(),
                                universalDeviceAdapter.getIPAddress(oContext),
                                vLatLng,
                                vAddrLine,
                                vDateTimeAbsent,
                                _isCheckIn.toString(),
                                vQrTid,
                                _barloc,
                                _cordinate
                            ), _isCheckIn)
                }
                else {
                    // Finish-Check-In-CO: the token is built from the area and the header //
                    this.saveCoTracking(_absentToken, _absentHeader, _co_header_code, _co_code, _user_area,
                        CoTrackingLog(
                                oMtEmploye["emp_name"],
                                oMtEmploye["emp_name"],
                                _absentHeader,
                                "1",
                                _co_code,
                                _user_area,
                                oMtEmploye["id"],
                                oMtEmploye["emp_name"],
                                _user_area + _absentHeader,
                                universalDeviceAdapter.getMacsAddress(oContext),
                                universalDeviceAdapter.getDeviceName(),
                                universalDeviceAdapter.getIPAddress(oContext),
                                vLatLng,
                                vAddrLine,
                                vDateTimeAbsent,
                                _isCheckIn.toString(),
                                vQrTid,
                                _barloc,
                                _cordinate
                        ), _isCheckIn)
                }
            }
            else {
                // In-Between-Check-In-CO: uses the given token //
                this.saveCoTracking(_absentToken, _absentHeader, _co_header_code, _co_code, _user_area,
                    CoTrackingLog(
                            oMtEmploye["emp_name"],
                            oMtEmploye["emp_name"],
                            _absentHeader,
                            "1",
                            _co_code,
                            _user_area,
                            oMtEmploye["id"],
                            oMtEmploye["emp_name"],
                            _absentToken,
                            universalDeviceAdapter.getMacsAddress(oContext),
                            universalDeviceAdapter.getDeviceName(),
                            universalDeviceAdapter.getIPAddress(oContext),
                            vLatLng,
                            vAddrLine,
                            vDateTimeAbsent,
                            _isCheckIn.toString(),
                            vQrTid,
                            _barloc,
                            _cordinate
                    ), _isCheckIn)
            }

        } catch (ex : Exception) {
            // Also reached when the location is null, because of the non-null assertion above.
            mLoDialog.hideDialog()
            universalAdapter.showError("Error!", "err: " + ex, this.oContext)
        }
    }

    /**
     * Posts the log body. On a successful 200 it builds a CoTracking for the given type and, when
     * the server reports success, chains saveCoTrackingMain with the code the server returned. The
     * dialog stays visible while the chain continues, and saveCoTrackingMain hides it.
     */
    private fun saveCoTracking(_absentToken : String, _absentHeader : String,
                               _co_header_code : String, _co_code : String, _user_area : String,
                               oMtAttenLogData: CoTrackingLog, _isCheckIn : String)
    {

        ApiInstance.getRetroInstance().create(ApiService::class.java)
            .do_confirm_co_tracking_log(
                ("Bearer " + vApiToken).trim(),
                oMtAttenLogData
            ).enqueue(object :
            Callback<AttendanceResponse> {
            // Transport failure, such as no connection or a timeout: dialog closed, null posted,
            // and the throwable shown.
            override fun onFailure(call: Call<AttendanceResponse>, t: Throwable) {
                mLoDialog.hideDialog()
                attendanceLiveData.postValue(null)
                universalAdapter.showError("Error!", t.toString(),oContext)
            }

            override fun onResponse(call: Call<AttendanceResponse>, response: Response<AttendanceResponse>) {
                if (response.isSuccessful) {
                    // The body is posted before any field of it is checked, so observers receive
                    // it even when the response reports success false.
                    attendanceLiveData.postValue(response.body())

                    val trackingResponse = response.body()
                    val trackingMessage = trackingResponse!!.message
                    val trackingReason = trackingResponse.data
                    val trackingCode = trackingResponse.Tr_absen_Code

                    // Set before the status switch, so the message and the header code from the
                    // response are stored even when a later branch reports a failure.
                    CoCheckInActivity.vApiRequestMessage = "NONE"

                    CoCheckInActivity.vCurrCoTrackingHeaderCode = trackingCode

                    when (response.code()) {
                        200 -> {
                            val vHeaderCode: String
                            val vDateTime: String
                            val vCoHeaderCode: String
                            val vCoCode: String
                            val vCompanyCode: String
                            val vToken: String
                            val vUser: String?
                            val vIsCheckedIn: String
                            val vDevice: String
                            val vVehicle: String

                            val oCoTracking : CoTracking
                            // The type decides the body. PROSES_CO uses the header code from this
                            // response, vDateTimeAbsent as the second field, the fixed timestamp
                            // as the third, the token seventh, "NONE" eighth and status 1.
                            // FINISH_CO uses _absentHeader, the fixed timestamp second,
                            // vDateTimeAbsent third, "NONE" seventh, the token eighth and status
                            // 99. Any other type is laid out like PROSES_CO but uses _absentHeader
                            // and status 99.
                            when (_isCheckIn) {
                                "PROSES_CO" -> {
                                    vHeaderCode = CoCheckInActivity.vCurrCoTrackingHeaderCode
                                    vDateTime = vDateTimeAbsent
                                    vCoHeaderCode = _co_header_code
                                    vCoCode = _co_code
                                    vCompanyCode = _user_area
                                    vToken = _absentToken
                                    vUser = oMtEmploye["id"]
                                    vIsCheckedIn = _isCheckIn.toString()
                                    // vDevice is the encrypted MAC and vVehicle the encrypted
                                    // device name. The vehicle number itself is taken separately
                                    // from CoCheckInActivity.
                                    vDevice =
                                        universalAdapter.doEncryptData(universalDeviceAdapter.getMacsAddress(oContext),2)
                                    vVehicle = universalAdapter.doEncryptData(universalDeviceAdapter.getDeviceName() ?: "UNKNOWN", 2)

                                    oCoTracking = CoTracking(
                                        vHeaderCode,
                                        vDateTime,
                                        "1999-01-01 01:01:01",
                                        vCoHeaderCode,
                                        vCoCode,
                                        vCompanyCode,
                                        vToken,
                                        "NONE",
                                        vUser,
                                        vIsCheckedIn,
                                        1,
                                        vDevice,
                                        vVehicle,
                                        CoCheckInActivity.vVehicleNumber
                                    )
                                }
                                "FINISH_CO" -> {
                                    vHeaderCode = _absentHeader
                                    vDateTime = "1999-01-01 01:01:01"
                                    vCoHeaderCode = _co_header_code
                                    vCoCode = _co_code
                                    vCompanyCode = _user_area
                                    vToken = _absentToken
                                    vUser = oMtEmploye["id"]
                                    vIsCheckedIn = _isCheckIn.toString()
                                    vDevice =
                                        universalAdapter.doEncryptData(universalDeviceAdapter.getMacsAddress(oContext),2)
                                    vVehicle = universalAdapter.doEncryptData(universalDeviceAdapter.getDeviceName() ?: "UNKNOWN", 2)

                                    oCoTracking = CoTracking(
                                        vHeaderCode,
                                        vDateTime,
                                        vDateTimeAbsent,
                                        vCoHeaderCode,
                                        vCoCode,
                                        vCompanyCode,
                                        "NONE",
                                        vToken,
                                        vUser,
                                        vIsCheckedIn,
                                        99,
                                        vDevice,
                                        vVehicle,
                                        CoCheckInActivity.vVehicleNumber
                                    )
                                }
                                else -> {
                                    // When its might be Unexpected value //
                                    vHeaderCode = _absentHeader
                                    vDateTime = vDateTimeAbsent
                                    vCoHeaderCode = _co_header_code
                                    vCoCode = _co_code
                                    vCompanyCode = _user_area
                                    vToken = _absentToken
                                    vUser = oMtEmploye["id"]
                                    vIsCheckedIn = _isCheckIn.toString()
                                    vDevice =
                                        universalAdapter.doEncryptData(universalDeviceAdapter.getMacsAddress(oContext),2)
                                    vVehicle = universalAdapter.doEncryptData(universalDeviceAdapter.getDeviceName() ?: "UNKNOWN", 2)

                                    oCoTracking = CoTracking(
                                        vHeaderCode,
                                        vDateTime,
                                        "1999-01-01 01:01:01",
                                        vCoHeaderCode,
                                        vCoCode,
                                        vCompanyCode,
                                        vToken,
                                        "NONE",
                                        vUser,
                                        vIsCheckedIn,
                                        99,
                                        vDevice,
                                        vVehicle,
                                        CoCheckInActivity.vVehicleNumber
                                    )
                                }
                            }

                            // Only an explicit true continues the chain. The address from the
                            // response data is saved, then saveCoTrackingMain is called with the
                            // server's code as the header argument. Anything else closes the
                            // dialog and shows the code, message and data.
                            if (trackingResponse.success == true) {
                                PreferenceUtils.saveCoTracking(trackingResponse.data["usr_attendance_address"] as String?, oContext)
                                saveCoTrackingMain(_absentToken, trackingCode, _isCheckIn, oCoTracking)
                            } else {
                                mLoDialog.hideDialog()
                                universalAdapter.showError("Attention!", "Failed to checked-in.\n"+trackingCode+"\n"+ trackingMessage +"\n"+ trackingReason,oContext)
                            }
                        }
                        // A 201 stops the chain, closes the dialog and shows the server message.
                        201 -> {
                            // Http Response Code 201 Created //
                            mLoDialog.hideDialog()
                            universalAdapter.showError("QR Expired!", trackingMessage,oContext)
                        }
                        401 -> {
                            // Http Response Code 401 Unauthorized //
                        }
                        404 -> {
                            // Http Response Code 404 Not-Found //
                            mLoDialog.hideDialog()
                            universalAdapter.showError("Gagal!", "Data terkirim ke WMS",oContext)
                        }
                    }
                } else {
                    // Non-2xx response: the dialog is closed, null is posted, and
                    // vApiRequestMessage is set to "Log_Failed" so the activity can detect the
                    // failed log step.
                    mLoDialog.hideDialog()
                    attendanceLiveData.postValue(null)

                    CoCheckInActivity.vApiRequestMessage = "Log_Failed"

                    val sErrMessage = response.errorBody()!!.bytes().toString(Charsets.UTF_8)
                    // Uses the comma-separated pieces of the response's text form. For OkHttp's
                    // "Response{protocol=h2, code=500, message=, url=...}" the second piece is "
                    // code=500" and the fourth is " url=...".
                    val sCode = response.toString().split(",")[1]
                    val sMsg = response.toString().split(",")[3]
                    val cErrMessage: Any
                    // A body that parses as a JSON object is shown as its compact JSON text.
                    // Otherwise the code piece is shown with a fixed suffix.
                    cErrMessage = try {
                        val jObjError = JSONObject(sErrMessage)
                        jObjError.toString()
                    } catch (e: Exception) {
                        sCode + " : Undevined Error"
                    }
                    // A 401 gets a fixed credentials message. Every other error code gets the
                    // code, the parsed body and the fourth piece.
                    if (response.code() == 401) {
                        universalAdapter.showError("Attention!", "Email or Password is Incorrect.",oContext)
                    } else {
                        universalAdapter.showError("Gagal!", "Failed to Save Data Checkin Attendance\n $sCode\n $cErrMessage\n\n$sMsg",oContext)
                    }
                }
            }
        })
    }

    /**
     * Second step of doConfirmCO. It posts the CoTracking body with the header code from the log
     * response and the type, closes the dialog on any response, and on a 200 copies the result
     * into CoCheckInActivity and saves the header code, its start time and the server message in
     * the preferences.
     */
    private fun saveCoTrackingMain(_absentToken : String, _absentHeader : String, _isCheckIn : String, oMtAttenLogData: CoTracking)
    {
        ApiInstance.getRetroInstance().create(ApiService::class.java)
            .do_confirm_co_tracking(("Bearer " + vApiToken).trim(), _absentHeader, _isCheckIn, oMtAttenLogData).enqueue(object :
            Callback<AttendanceResponse> {
            // On a transport failure vApiHasResponses is not set, so only the dialog, the null
            // LiveData value and the error message show the failure.
            override fun onFailure(call: Call<AttendanceResponse>, t: Throwable) {
                mLoDialog.hideDialog()
                val errMessage = t.message
                attendanceLogLiveData.postValue(null)
                universalAdapter.showError("Error!", t.toString(),oContext)
            }

            override fun onResponse(call: Call<AttendanceResponse>, response: Response<AttendanceResponse>) {
                mLoDialog.hideDialog()
                // Set before the success check, so it is also true for error responses.
                CoCheckInActivity.vApiHasResponses = true

                val trackingResponse = response.body()
                if (response.isSuccessful) {
                    attendanceLogLiveData.postValue(response.body())

                    when (response.code()) {
                        200 -> {
                            // Http Response Code 200 Success //
                            CoCheckInActivity.vApiRequestSuccess = trackingResponse!!.success
                            CoCheckInActivity.vApiRequestMessage = trackingResponse.message
                            CoCheckInActivity.oApiRequestResponsesData = trackingResponse.data
                            CoCheckInActivity.vCoTracking

                            // The three branches are identical, so the same three values are saved
                            // whatever the message is. For example "New Data" is saved as the
                            // status "New Data", and any other text is saved the same way.
                            when (trackingResponse.message) {
                                "New Data" -> {
                                    PreferenceUtils.saveCoTrackingHeader(trackingResponse.Tr_absen_Code, oContext)
                                    // The start time is read from the "Time_Start" key of the
                                    // response data. A missing key saves null.
                                    PreferenceUtils.saveCoTrackingHeaderDate(trackingResponse.data["Time_Start"] as String?, oContext)
                                    PreferenceUtils.saveCoStats(trackingResponse.message, oContext)
                                }
                                "Updated" -> {
                                    PreferenceUtils.saveCoTrackingHeader(trackingResponse.Tr_absen_Code, oContext)
                                    PreferenceUtils.saveCoTrackingHeaderDate(trackingResponse.data["Time_Start"] as String?, oContext)
                                    PreferenceUtils.saveCoStats(trackingResponse.message, oContext)
                                }
                                else -> {
                                    PreferenceUtils.saveCoTrackingHeader(trackingResponse.Tr_absen_Code, oContext)
                                    PreferenceUtils.saveCoTrackingHeaderDate(trackingResponse.data["Time_Start"] as String?, oContext)
                                    PreferenceUtils.saveCoStats(trackingResponse.message, oContext)
                                }
                            }
                        }
                        401 -> {
                            // Http Response Code 401 Unauthorized //
                        }
                        404 -> {
                            // Http Response Code 404 Not-Found //
                            universalAdapter.showError("Gagal!", "404: " + response.errorBody(),oContext)
                        }
                    }
                } else {
                    // Non-2xx: null is posted and the error body is read as UTF-8 text. Unlike
                    // saveCoTracking, vApiRequestMessage is left unchanged here.
                    attendanceLogLiveData.postValue(null)

                    val sErrMessage = response.errorBody()!!.bytes().toString(Charsets.UTF_8)
                    val sCode = response.toString().split(",")[1]
                    val sMsg = response.toString().split(",")[3]
                    val cErrMessage: Any
                    // When the body is not a JSON object, the raw body text is shown instead of a
                    // code-based message.
                    cErrMessage = try {
                        val jObjError = JSONObject(sErrMessage)
                        jObjError.toString()
                    } catch (e: Exception) {
                        sErrMessage
                    }
                    if (response.code() == 1) {
                        universalAdapter.showError("Attention!", "Email or Password is Incorrect.",oContext)
                    } else {
                        universalAdapter.showError("Gagal!", "Failed to Save Data Checkin Attendance\n $sCode\n $cErrMessage\n\n$sMsg",oContext)
                    }
                }
            }
        })
    }

    /**
     * Loads the main tracking record for a header and area. On a 200 with a body it sets
     * CoCheckInActivity.isMainApiRes to true and stores the data in oApiMainTrack. This method
     * only ever sets the flag to true, so the caller has to reset it before a new load to tell new
     * results from old ones.
     */
    public fun doLoadCoCode(_absentHeader: String, _user_area: String)
    {
        // Catches only exceptions thrown while building and enqueuing the call, not those thrown
        // in the callbacks.
        try {
            mLoDialog.showDialog(null)

            ApiInstance.getRetroInstance().create(ApiService::class.java)
                .do_load_tracking_main(("Bearer " + vApiToken).trim(), _absentHeader, _user_area).enqueue(object :
                    Callback<TrackingResponse> {
                    // A transport failure posts null to attendanceLogLiveData, the same LiveData
                    // the save methods use, and leaves isMainApiRes unchanged.
                    override fun onFailure(call: Call<TrackingResponse>, t: Throwable) {
                        mLoDialog.hideDialog()
                        val errMessage = t.message
                        attendanceLogLiveData.postValue(null)
                        universalAdapter.showError("Error!", t.toString(),oContext)
                    }

                    // The dialog is closed for every HTTP response, before the status is examined.
                    override fun onResponse(call: Call<TrackingResponse>, response: Response<TrackingResponse>) {
                        mLoDialog.hideDialog()
                        val trackingResponse = response.body()

                        if (response.isSuccessful) {

                            when (response.code()) {
                                200 -> {
                                    // A 200 without a body leaves both static fields unchanged.
                                    if (trackingResponse != null) {
                                        // Http Response Code 200 Success //
                                        CoCheckInActivity.isMainApiRes = true
                                        CoCheckInActivity.oApiMainTrack = trackingResponse.data
                                    }

                                }
                                401 -> {
                                    // Http Response Code 401 Unauthorized //
                                }
                                404 -> {
                                    // Http Response Code 404 Not-Found //
                                    universalAdapter.showError("Error", "Data Tidak ada",oContext)
                                }
                            }

                        }
                        else{
                            // Only 422 and 500 show a message. Any other error code just closes
                            // the dialog, and nothing is stored.
                            when (response.code()) {
                                422 -> {
                                    universalAdapter.showError("Error", "Ada data tidak sesuai", oContext)
                                }
                                500 -> {
                                    universalAdapter.showError("Error", "Server tidak merespon", oContext)
                                }
                            }
                        }
                    }
                })

        } catch (ex : Exception) {
            mLoDialog.hideDialog()
            universalAdapter.showError("Error!", "err: " + ex, this.oContext)
        }
    }

    /**
     * Loads the tracking log for the history screen. Each HTTP response first resets
     * CoCheckInHistoryActivity.responseApi to false, and only a 200 with a body sets it to true
     * and stores the data in oApiLogTrack.
     */
    public fun doLoadTracking(_absentHeader: String, _user_area: String)
    {
        try {
            mLoDialog.showDialog(null)

            ApiInstance.getRetroInstance().create(ApiService::class.java)
                .do_load_tracking_log(("Bearer " + vApiToken).trim(), _absentHeader, _user_area).enqueue(object :
                Callback<TrackingResponse> {
                // A transport failure does not touch responseApi, so it keeps whatever value it
                // had before this call.
                override fun onFailure(call: Call<TrackingResponse>, t: Throwable) {
                    mLoDialog.hideDialog()
                    val errMessage = t.message
                    attendanceLogLiveData.postValue(null)
                    universalAdapter.showError("Error!", t.toString(),oContext)
                }

                // The reset to false comes first, so any response other than a 200 with a body
                // leaves the flag false.
                override fun onResponse(call: Call<TrackingResponse>, response: Response<TrackingResponse>) {
                    mLoDialog.hideDialog()
                    CoCheckInHistoryActivity.responseApi = false
                    val trackingResponse = response.body()


                    if (response.isSuccessful) {

                        when (response.code()) {
                            200 -> {
                                if (trackingResponse != null) {
                                    val trackingMessage = response.message()

                                    CoCheckInHistoryActivity.responseApi = true

                                    // Http Response Code 200 Success //
                                    CoCheckInHistoryActivity.oApiLogTrack = trackingResponse.data
                                }

                            }
                            401 -> {
                                // Http Response Code 401 Unauthorized //
                            }
                            404 -> {
                                // Http Response Code 404 Not-Found //
                                CoCheckInHistoryActivity.responseApi = false
                            }
                        }

                    }
                    else{
                        // 422 and 500 show a message. The flag is already false from the reset
                        // above, so setting it again changes nothing.
                        when (response.code()) {
                            422 -> {
                                universalAdapter.showError("Error", "Ada daata tidak sesuai", oContext)
                                CoCheckInHistoryActivity.responseApi = false
                            }
                            500 -> {
                                universalAdapter.showError("Error", "Server tidak merespon", oContext)
                                CoCheckInHistoryActivity.responseApi = false
                            }
                        }
                    }
                }
            })

        } catch (ex : Exception) {
            mLoDialog.hideDialog()
            universalAdapter.showError("Error!", "err: " + ex, this.oContext)
        }
    }

    /**
     * Single-request save used by doNewConfirmCo, posting the whole CoTrackNew with the header
     * argument and type. On a 200 it copies the result into CoCheckInActivity, saves the km input
     * that was sent, and stores the server's header code in the static field and in the
     * preferences.
     */
    private fun saveTrackingNew(_absentToken: String, _absentHeader: String, isCheckIn : String, oMtDataData: CoTrackNew){

        ApiInstance.getRetroInstance().create(ApiService::class.java)
            .do_confirm_co_trackingAll(("Bearer " + vApiToken).trim(), _absentHeader, isCheckIn, oMtDataData).enqueue(object :
            Callback<AttendanceResponse> {
            // A transport failure leaves vApiHasResponses unchanged, so the activity only sees the
            // error dialog and the null LiveData value.
            override fun onFailure(call: Call<AttendanceResponse>, t: Throwable) {
                mLoDialog.hideDialog()
                val errMessage = t.message
                attendanceLogLiveData.postValue(null)
                universalAdapter.showError("Error!", t.toString(),oContext)
            }

            override fun onResponse(call: Call<AttendanceResponse>, response: Response<AttendanceResponse>) {
                mLoDialog.hideDialog()
                // Set for every HTTP response, including error codes, before the status is
                // examined.
                CoCheckInActivity.vApiHasResponses = true

                val trackingResponse = response.body()
                if (response.isSuccessful) {
                    attendanceLogLiveData.postValue(response.body())

                    when (response.code()) {
                        200 -> {
                            // Http Response Code 200 Success //
                            CoCheckInActivity.vApiRequestSuccess = trackingResponse!!.success
                            CoCheckInActivity.vApiRequestMessage = trackingResponse.message
                            CoCheckInActivity.oApiRequestResponsesData = trackingResponse.data
                            CoCheckInActivity.vCoTracking

                            // The km value saved is the one from the request body, and it is saved
                            // only after a 200.
                            PreferenceUtils.saveKmInpt(oMtDataData.usr_km_input, oContext)

                            val header_code = trackingResponse.Tr_absen_Code
                            CoCheckInActivity.vCurrCoTrackingHeaderCode= header_code

                            // The three message branches do the same thing, so any message saves
                            // the header code, the "Time_Start" value from the data and the
                            // message itself as the status.
                            when (trackingResponse.message) {
                                "New Data" -> {
                                    PreferenceUtils.saveCoTrackingHeader(trackingResponse.Tr_absen_Code, oContext)
                                    PreferenceUtils.saveCoTrackingHeaderDate(trackingResponse.data["Time_Start"] as String?, oContext)

                                    PreferenceUtils.saveCoStats(trackingResponse.message, oContext)
                                }
                                "Updated" -> {
                                    PreferenceUtils.saveCoTrackingHeader(trackingResponse.Tr_absen_Code, oContext)
                                    PreferenceUtils.saveCoTrackingHeaderDate(trackingResponse.data["Time_Start"] as String?, oContext)
                                    PreferenceUtils.saveCoStats(trackingResponse.message, oContext)
                                }
                                else -> {
                                    PreferenceUtils.saveCoTrackingHeader(trackingResponse.Tr_absen_Code, oContext)
                                    PreferenceUtils.saveCoTrackingHeaderDate(trackingResponse.data["Time_Start"] as String?, oContext)
                                    PreferenceUtils.saveCoStats(trackingResponse.message, oContext)
                                }
                            }
                        }
                        401 -> {
                            // Http Response Code 401 Unauthorized //
                        }
                        404 -> {
                            // Http Response Code 404 Not-Found //
                            universalAdapter.showError("Gagal!", "404: " + response.errorBody(),oContext)
                        }
                    }
                } else {
                    // Non-2xx: null is posted, and an error dialog shows the code piece, the body
                    // (parsed as JSON when possible, otherwise raw) and the fourth piece of the
                    // response text.
                    attendanceLogLiveData.postValue(null)

                    val sErrMessage = response.errorBody()!!.bytes().toString(Charsets.UTF_8)
                    val sCode = response.toString().split(",")[1]
                    val sMsg = response.toString().split(",")[3]
                    val cErrMessage: Any
                    cErrMessage = try {
                        val jObjError = JSONObject(sErrMessage)
                        jObjError.toString()
                    } catch (e: Exception) {
                        sErrMessage
                    }
                    if (response.code() == 1) {
                        universalAdapter.showError("Attention!", "Email or Password is Incorrect.",oContext)
                    } else {
                        universalAdapter.showError("Gagal!", "Failed to Save Data Checkin Attendance\n $sCode\n $cErrMessage\n\n$sMsg",oContext)
                    }
                }
            }
        })
    }

    /**
     * Upload used by doSaveLocalData, once per stored row, on the same endpoint as
     * saveTrackingNew. It differs in that it sets a fixed message, does not save a km value, and
     * has a 201 branch. Because one call is made per row, each callback overwrites the static
     * fields and the preferences written by the previous one.
     */
    private fun saveLocal(_absentToken: String, _absentHeader: String, isCheckIn : String, oMtDataData: CoTrackNew){

        ApiInstance.getRetroInstance().create(ApiService::class.java)
            .do_confirm_co_trackingAll(("Bearer " + vApiToken).trim(), _absentHeader, isCheckIn, oMtDataData).enqueue(object :
            Callback<AttendanceResponse> {
            // Also calls hideDialog, though doSaveLocalData never shows the dialog.
            override fun onFailure(call: Call<AttendanceResponse>, t: Throwable) {
                mLoDialog.hideDialog()
                val errMessage = t.message
                attendanceLogLiveData.postValue(null)
                universalAdapter.showError("Error!", t.toString(),oContext)
            }

            override fun onResponse(call: Call<AttendanceResponse>, response: Response<AttendanceResponse>) {
                mLoDialog.hideDialog()
                // Set for every HTTP response, whether or not it succeeded.
                CoCheckInActivity.vApiHasResponses = true

                val trackingResponse = response.body()
                if (response.isSuccessful) {
                    attendanceLogLiveData.postValue(response.body())

                    when (response.code()) {
                        200 -> {
                            // Http Response Code 200 Success //
                            CoCheckInActivity.vApiRequestSuccess = trackingResponse!!.success
                            // The static message is the fixed "Upload", while saveCoStats below
                            // still stores the server's own message, so the two can differ.
                            CoCheckInActivity.vApiRequestMessage = "Upload"
                            CoCheckInActivity.oApiRequestResponsesData = trackingResponse.data
                            CoCheckInActivity.vCoTracking

                            val header_code = trackingResponse.Tr_absen_Code
                            CoCheckInActivity.vCurrCoTrackingHeaderCode= header_code

                            // Identical branches: every message leads to saving the header code,
                            // the "Time_Start" value and the message.
                            when (trackingResponse.message) {
                                "New Data" -> {
                                    PreferenceUtils.saveCoTrackingHeader(trackingResponse.Tr_absen_Code, oContext)
                                    PreferenceUtils.saveCoTrackingHeaderDate(trackingResponse.data["Time_Start"] as String?, oContext)

                                    PreferenceUtils.saveCoStats(trackingResponse.message, oContext)
                                }
                                "Updated" -> {
                                    PreferenceUtils.saveCoTrackingHeader(trackingResponse.Tr_absen_Code, oContext)
                                    PreferenceUtils.saveCoTrackingHeaderDate(trackingResponse.data["Time_Start"] as String?, oContext)

                                    PreferenceUtils.saveCoStats(trackingResponse.message, oContext)
                                }
                                else -> {
                                    PreferenceUtils.saveCoTrackingHeader(trackingResponse.Tr_absen_Code, oContext)
                                    PreferenceUtils.saveCoTrackingHeaderDate(trackingResponse.data["Time_Start"] as String?, oContext)

                                    PreferenceUtils.saveCoStats(trackingResponse.message, oContext)
                                }
                            }
                        }
                        // A 201 shows an error containing the error body object.
                        201 -> {
                            // Http Response Code 201 Created //
                            universalAdapter.showError("Gagal!", "201: " + response.errorBody(),oContext)
                        }
                        401 -> {
                            // Http Response Code 401 Unauthorized //
                        }
                        404 -> {
                            // Http Response Code 404 Not-Found //
                            universalAdapter.showError("Gagal!", "404: " + response.errorBody(),oContext)
                        }
                    }
                } else {
                    // Non-2xx: null is posted, and the body is shown as JSON when it parses,
                    // otherwise as raw text, together with the code piece and the fourth piece of
                    // the response text.
                    attendanceLogLiveData.postValue(null)

                    val sErrMessage = response.errorBody()!!.bytes().toString(Charsets.UTF_8)
                    val sCode = response.toString().split(",")[1]
                    val sMsg = response.toString().split(",")[3]
                    val cErrMessage: Any
                    cErrMessage = try {
                        val jObjError = JSONObject(sErrMessage)
                        jObjError.toString()
                    } catch (e: Exception) {
                        sErrMessage
                    }
                    if (response.code() == 1) {
                        universalAdapter.showError("Attention!", "Email or Password is Incorrect.",oContext)
                    } else {
                        universalAdapter.showError("Gagal!", "Failed to Save Data Checkin Attendance\n $sCode\n $cErrMessage\n\n$sMsg",oContext)
                    }
                }
            }
        })
    }

}
