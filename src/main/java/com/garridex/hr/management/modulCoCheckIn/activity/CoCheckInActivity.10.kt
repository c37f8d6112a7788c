package com.garridex.hr.management.modulCoCheckIn.activity

import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.internal.LinkedTreeMap
import com.google.zxing.BarcodeFormat

class CoCheckInActivity : AppCompatActivity() {
    // Shared state flags, scanned values, temporary inputs and cached API data used across the activity.
    companion object {

        /**
         * These companion fields are static, so one copy serves every instance of the activity and
         * keeps its value across recreation. Values reset only when the process restarts or code
         * assigns them again.
         */
        var isMockLocationTriggerd: Boolean = false
        var vApiLocalStats: Boolean = false
        var vApiRequestSuccess: Boolean = false
        var vGeoLocationAvailable: Boolean = false
        var vApiHasResponses:Boolean = false
        var isStoped:Boolean = false
        var isReGenereateActive:Boolean = false
        var isMasterLoadingFinished:Boolean = false
        var isContSes:Boolean = false
        var isCountdownActive:Boolean = false
        var isMainApiRes:Boolean = false

        /**
         * -1 marks a mode or status that has not been set yet.
         */
        var isMode: Int = -1
        var ApiStats: Int = -1
        var vCoTracking: Int = 0

        var vScannedType: BarcodeFormat? = null

        /**
         * "NONE" marks an unset value, so these strings are never null.
         */
        var vScannedCode: String = "NONE"
        var vApiToken: String = "NONE"
        var vCurrCoTrackingHeaderCode: String = "NONE"
        var vCurrCoTrackingHeaderTime: String = "NONE"

        var vUser: String = "NONE"
        var vAreacode: String = "NONE"
        var vComcode: String = "NONE"
        var _vehNumber: String = "NONE"
        var vVehicleNumber: String = "NONE"
        var vGroup: String = "NONE"
        var vEmployeId: String = "NONE"
        var vStatsCo: String = "NONE"

        var vTempCoCode: String = "NONE"
        var vTempKmAwlInpt: String = "NONE"
        var vTempKmAkrInpt: String = "NONE"
        var vTempCoPlanCode: String = "NONE"
        var vTempBaseToken: String = "NONE"
        var vTempCoordinates: String = "NONE"
        var vTempEventType: String = "NONE"
        var vTempLocation: String = "NONE"
        var vTempAddress: String = "NONE"
        var vTempCode: String = "NONE"

        var vApiRequestMessage: String = "NONE"

        /**
         * These maps and the location stay null until they are first assigned.
         */
        var oMtEmploye: LinkedTreeMap<String, String>? = null
        var oApiRequestResponsesData: LinkedTreeMap<String, String>? = null
        var oGeoLocation: Location? = null
        val PERMISSION_REQUEST_CODE: Int = 0


        var oMtVehicle = arrayListOf<String>()
        /**
         * These are read-only List types, so changing their contents means assigning a whole new
         * list.
         */
        var vOmMtVehicle: List<Map<String, String>> = ArrayList()
        var vMsDriver = arrayListOf<String>()
        var vOmMtDriver: List<Map<String, String>> = ArrayList()
        var vMlTrCoPlanH: List<Map<String, String>> = ArrayList()
        var vMlTrCoPlanD: List<Map<String, String>> = ArrayList()
        var vOmMainData: List<Map<String, String>> = ArrayList()
        var oApiMainTrack: List<Map<String, String>> = ArrayList()
        var vOmLocCo: List<Map<String, String>> = ArrayList()


    }
}
