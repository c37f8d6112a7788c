/*
 * Holds the fixed strings the rest of the app shares: preference key names, the list of runtime
 * permissions, and the database connection settings. Each KEY_ constant is the name a value is
 * stored under, so changing a constant's string makes values already saved under the old string
 * unreachable on installed devices. A constant's Kotlin name and its stored string often differ
 * (KEY_LSTVR is stored as "LastVersion", KEY_PASS as "PsKey"), so search for the string when
 * tracing a saved value.
 */
package DAL.internal

import android.Manifest

/**
 * App-wide constants: the preference keys PreferenceUtils uses, the runtime permissions the login screen
 * asks for, and the SQL Server connection values ConnectionClass reads through DataProcessor.decrypt.
 * The connection values name this machine's SQL Server stand-in (see README).
 */
object Constants {
    const val KEY_UPDATE_SUPPRESSED = "UpdateSuppressed"
    const val KEY_LSTVR = "LastVersion"
    const val KEY_BRANCH_CONN = "BranchConnection"
    const val KEY_SDNS = "ServerDNS"
    const val KEY_SDB = "ServerDB"
    const val KEY_SDNS_DATE = "ServerDNSDate"
    const val KEY_ACCTOK = "AccessToken"
    const val KEY_ACCTOKEXP = "AccessTokenExpDate"
    const val KEY_SESTOK = "SessionToken"
    const val KEY_SESTOKDT = "SessionTokenDate"
    const val KEY_NAME = "Name"
    const val KEY_GROUP = "Group"
    const val KEY_EMAIL = "Email"
    const val KEY_PASS = "PsKey"
    const val KEY_EMP_KODE = "EmpCode"
    const val KEY_EMPLY_ID = "EmployID"
    const val KEY_ATTHEDCD = "AbsentHeader"
    const val KEY_LCIS = "LastCheckInStatus"
    const val KEY_ATTHEDDT = "AbsentHeaderDate"
    const val KEY_SHIFT_DESC = "ShiftDesc"
    const val KEY_SHIFT_TIME_IN = "ShiftIn"
    const val KEY_SHIFT_TIME_OUT = "ShiftOut"
    const val KEY_SHIFT_LAST_CHECK = "ShiftLastCheck"
    const val KEY_SHIFT_TIME_DATE = "ShiftDate"
    const val KEY_SHIFT_NEXT_DAY = "ShiftNextDay"
    const val KEY_CO_TRACKING_H_CODE = "CoTrackingHeader"
    const val KEY_CO_TRACKING_H_DATE = "CoTrackingHeaderDate"
    const val KEY_KM_INPT = "KmInput"
    const val KEY_CO_TRACKING = "CoTracking"
    const val KEY_CO_STATS = "CoStats"
    const val KEY_USER_AREA_CODE = "UserAreacode"
    const val KEY_USER_COMPANY_CODE = "UserComcode"
    const val KEY_DRIVER_NIK = "DriverNIK"
    const val KEY_VEHICLE_NUMBER = "VehicleNumber"
    const val KEY_CO_PLAN_CODE = "CoPlanCode"
    const val KEY_CO_CODE = "CoCode"

    /** Index 5 is the one that may stay denied on API 33 and later (LoginActivity.checkPermission). */
    val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.POST_NOTIFICATIONS
    )

    /**
     * pk and key hold the identical string, so code that reads either one gets the same value.
     */
    const val pk = "hr-management"
    const val key = "hr-management"

    // Server choices "1".."4" (PreferenceUtils.getServerDNS), each a host of this machine.
    const val CONN_DNS1 = "localhost"
    /**
     * CONN_DNS1 to CONN_DNS4 back the four server choices. Two of them carry a port after a colon
     * and two do not, so any code that builds a connection from them must accept a host written
     * either way.
     */
    const val CONN_DNS2 = "127.0.0.1"
    const val CONN_DNS3 = "localhost:3306"
    const val CONN_DNS4 = "127.0.0.1:3306"
    /**
     * CONN_DBH and CONN_DBC name the same database, and the _HGS and _TGF user and password pairs
     * are equal, so switching between those two sets changes nothing at connection time.
     */
    const val CONN_DBH = "hr_management"
    const val CONN_USERNAME_HGS = "hr_app"
    const val CONN_PASSWORD_HGS = "hr_app_pw"
    const val CONN_DBC = "hr_management"
    const val CONN_USERNAME_TGF = "hr_app"
    const val CONN_PASSWORD_TGF = "hr_app_pw"
    /**
     * The _DEV set uses the same host string as CONN_DNS1 and the same credentials as the other
     * sets.
     */
    const val CONN_DNS_DEV = "localhost"
    const val CONN_USERNAME_DEV = "hr_app"
    const val CONN_PASSWORD_DEV = "hr_app_pw"
}
