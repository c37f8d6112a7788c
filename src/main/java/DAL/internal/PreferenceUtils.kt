package DAL.internal

import android.content.Context
import android.preference.PreferenceManager

/**
 * Thin wrapper over the default SharedPreferences. Each value is a String under its own key from
 * Constants, and every save has a matching get on the same key.
 */
class PreferenceUtils {

    /**
     * Kept in a companion object so callers need no instance. No state is held here, and every
     * call fetches the preferences again from the given Context.
     */
    companion object {

        /**
         * Saving null removes the key, so the matching getter returns null again, the same as if
         * nothing had ever been saved.
         */
        fun saveUpdateSuppressed(tkordDate: String?, con: Context): Boolean {
            // getDefaultSharedPreferences resolves the app's default preferences file from the
            // context. Any other code using that default file shares this key space, so keys must
            // not collide.
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_UPDATEGETTINGSUPPRESSEDWHICISNOTRECOMENDED, tkordDate)
            // apply() updates the in-memory copy at once and writes to disk in the background. A
            // get right after this sees the new value even if the disk write has not finished.
            editor.apply()
            // Always true, because apply() reports no outcome. This result cannot signal a failed
            // write.
            return true
        }
        /**
         * Null means the key was never saved or was cleared by saving null. A non-String value
         * under the same key would make getString throw ClassCastException.
         */
        fun getUpdateSuppressed(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_UPDATEGETTINGSUPPRESSEDWHICISNOTRECOMENDED, null)
        }

        /**
         * Same pattern as above with a different key. The value is stored unchanged, with no
         * trimming or format check.
         */
        fun saveLastVersion(arcd: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_LSTVR, arcd)
            editor.apply()
            return true
        }

        /**
         * Changing the string behind KEY_LSTVR in Constants leaves values saved under the old key
         * unreadable here.
         */
        fun getLastVersion(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_LSTVR, null)
        }

        fun saveCorpCon(branch: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_BRANCH_CONN, branch)
            editor.apply()
            return true
        }

        fun getCorpCon(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_BRANCH_CONN, null)
        }

        fun saveServerDNS(arcd: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SDNS, arcd)
            editor.apply()
            return true
        }

        fun getServerDNS(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SDNS, null)
        }

        fun saveServerDB(arcd: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SDB, arcd)
            editor.apply()
            return true
        }

        fun getServerDB(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SDB, null)
        }

        /**
         * Stored as text in whatever format the caller passes, and nothing here parses or
         * validates it. It is written in a separate edit from the server DNS value.
         */
        fun saveServerDNSDate(invId: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SDNS_DATE, invId)
            editor.apply()
            return true
        }

        fun getServerDNSDate(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SDNS_DATE, null)
        }

        fun saveAccessToken(name: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_ACCTOk, name)
            editor.apply()
            return true
        }

        fun getAccessToken(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_ACCTOk, null)
        }

        /**
         * Each token and its date are saved in separate edits, so one may be written without the
         * other. Readers should tolerate a token with a null date, or a date with no token.
         */
        fun saveAccessTokenExpDate(name: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_ACCTOKEXP, name)
            editor.apply()
            return true
        }

        fun getAccessTokenExpDate(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_ACCTOKEXP, null)
        }

        fun saveSessionToken(name: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SESTOk, name)
            editor.apply()
            return true
        }

        fun getSessionToken(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SESTOk, null)
        }

        fun saveSessionTokenDate(name: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SESTOKDT, name)
            editor.apply()
            return true
        }

        fun getSessionTokenDate(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SESTOKDT, null)
        }

        fun saveName(name: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_NAME, name)
            editor.apply()
            return true
        }

        fun getName(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_NAME, null)
        }

        fun saveGroup(s: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_GROUP, s)
            editor.apply()
            return true
        }

        fun getGroup(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_GROUP, null)
        }

        fun saveEmail(email: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_EMAIL, email)
            editor.apply()
            return true
        }

        fun getEmail(con: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(con).getString(Constants.KEY_EMAIL, null)

        }

        fun savePsKey(key: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_PASS, key)
            editor.apply()
            return true
        }

        fun getPsKey(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_PASS, null)
        }

        fun saveEmpCode(tkordDate: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_EMP_KODE, tkordDate)
            editor.apply()
            return true
        }

        fun getEmpCode(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_EMP_KODE, null)
        }

        /**
         * Reads the same key that saveEmployID writes below.
         */
        fun getEmployID(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_EMPLY_ID, null)
        }

        fun saveEmployID(s: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_EMPLY_ID, s)
            editor.apply()
            return true
        }

        fun saveAbsentHeader(invId: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_ATTHEDCD, invId)
            editor.apply()
            return true
        }

        fun saveLastCheckInStatus(status: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_LCIS, status)
            editor.apply()
            return true
        }

        fun getLastCheckInStatus(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_LCIS, null)
        }

        /**
         * Pairs with saveAbsentHeader above on KEY_ATTHEDCD.
         */
        fun getAbsentHeader(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_ATTHEDCD, null)
        }

        /**
         * Written in a separate edit from the header code, so the header and its date are not
         * committed as one unit.
         */
        fun saveAbsentHeaderDate(invId: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_ATTHEDDT, invId)
            editor.apply()
            return true
        }

        fun getAbsentHeaderDate(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_ATTHEDDT, null)
        }


        fun saveEmpShiftDesc(_value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SHIFT_DESC, _value)
            editor.apply()
            return true
        }

        fun getEmpShiftDesc(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SHIFT_DESC, null)
        }

        fun saveEmpShiftIn(_value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SHIFT_TIME_IN, _value)
            editor.apply()
            return true
        }

        fun getEmpShiftIn(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SHIFT_TIME_IN, null)
        }

        fun saveEmpShiftOut(_value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SHIFT_TIME_OUT, _value)
            editor.apply()
            return true
        }

        fun getEmpShiftOut(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SHIFT_TIME_OUT, null)
        }

        fun saveEmpShiftLstCheck(_value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SHIFT_LAST_CHECK, _value)
            editor.apply()
            return true
        }

        fun getEmpShiftLastCheck(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SHIFT_LAST_CHECK, null)
        }

        fun saveEmpShiftDate(_value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SHIFT_TIME_DATE, _value)
            editor.apply()
            return true
        }

        fun getEmpShiftDate(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SHIFT_TIME_DATE, null)
        }

        fun saveEmpNextDay(_value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SHIFT_NEXT_DAY, _value)
            editor.apply()
            return true
        }

        fun getEmpNextDay(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SHIFT_NEXT_DAY, null)
        }




        fun saveCoTrackingHeader(invId: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_CO_TRACKING_H_CODE, invId)
            editor.apply()
            return true
        }

        fun getCoTrackingHeader(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_CO_TRACKING_H_CODE, null)
        }

        /**
         * Like the absent header date, this is its own edit, apart from the tracking header code.
         */
        fun saveCoTrackingHeaderDate(invId: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_CO_TRACKING_H_DATE, invId)
            editor.apply()
            return true
        }
        /**
         * Kept as a String, so any numeric reading is left to the caller. An empty string is
         * stored as is.
         */
        fun saveKmInpt(invId: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_KM_INPT, invId)
            editor.apply()
            return true
        }
        fun getKmInpt(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_KM_INPT, null)
        }

        /**
         * Pairs with saveCoTrackingHeaderDate, and both must keep using the same
         * KEY_CO_TRACKING_H_DATE constant.
         */
        fun getCoTrackingHeaderDate(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_CO_TRACKING_H_DATE, null)
        }


        fun saveCoTracking(invId: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_CO_TRACKING, invId)
            editor.apply()
            return true
        }

        fun getCoTracking(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_CO_TRACKING, null)
        }

        fun saveCoStats(invId: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_CO_STATS, invId)
            editor.apply()
            return true
        }

        fun getCoStats(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_CO_STATS, null)
        }


        fun saveUserAreacode(arcd: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_USER_AREA_CODE, arcd)
            editor.apply()
            return true
        }

        fun getUserAreacode(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_USER_AREA_CODE, null)
        }
        fun saveUserComcode(arcd: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_USER_COMPANY_CODE, arcd)
            editor.apply()
            return true
        }

        fun getUserComcode(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_USER_COMPANY_CODE, null)
        }

        fun saveDriverNIK(arcd: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_DRIVER_NIK, arcd)
            editor.apply()
            return true
        }

        fun getDriverNIK(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_DRIVER_NIK, null)
        }

        fun saveVehicleNumber(arcd: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_VEHICLE_NUMBER, arcd)
            editor.apply()
            return true
        }

        fun getVehicleNumber(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_VEHICLE_NUMBER, null)
        }

        fun saveCoPlaCode(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_CO_PLAN_CODE, value)
            editor.apply()
            return true
        }

        fun getCoPlaCode(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_CO_PLAN_CODE, null)
        }
        fun saveCoCode(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_CO_CODE, value)
            editor.apply()
            return true
        }

        fun getCoCode(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_CO_CODE, null)
        }

    }


}
