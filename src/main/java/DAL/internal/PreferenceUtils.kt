/*
 * Keeps a flat set of string values in the app's default SharedPreferences and reads them back,
 * each value under its own constant from Constants. Every save method opens an editor, puts one
 * string, queues it with apply() and returns true. Every get method reads the same constant with a
 * null default. The class keeps no state of its own: the default preferences file is the only
 * shared store, so a value saved through one Context can be read through any other Context of the
 * same app. Nothing is parsed or checked, so dates, codes and flags come back exactly as the
 * caller wrote them.
 */
package DAL.internal

import android.content.Context
import android.preference.PreferenceManager

/**
 * Has no instance members. Everything sits in the companion object, so callers write
 * PreferenceUtils.saveX(...) without creating an instance.
 */
class PreferenceUtils {

    /**
     * Each method looks up the preferences with PreferenceManager.getDefaultSharedPreferences on
     * every call and keeps no reference to them. The Context is used only within the call.
     */
    companion object {

        /**
         * All save methods share one pattern. A null value goes straight to putString, and
         * SharedPreferences treats that as removing the key, so saving null and then calling the
         * matching getter returns null.
         */
        fun saveUpdateSuppressed(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_UPDATE_SUPPRESSED, value)
            // apply() updates the in-memory map at once and writes the file in the background. A
            // get made right after this call already sees the new value, but the disk write may
            // finish later.
            editor.apply()
            // This is a fixed true. apply() reports no outcome, so this result cannot show whether
            // the value reached disk; every other save method returns the same constant.
            return true
        }
        /**
         * Returns null both when the key was never saved and when it was last saved as null. If
         * any other code stored a non-String under this key, getString would throw
         * ClassCastException.
         */
        fun getUpdateSuppressed(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_UPDATE_SUPPRESSED, null)
        }

        /**
         * Writes KEY_LSTVR, the same constant getLastVersion reads. Renaming either side without
         * the other would break the round trip.
         */
        fun saveLastVersion(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_LSTVR, value)
            editor.apply()
            return true
        }

        /**
         * Example: after saveLastVersion("2", ctx), this returns "2" straight away, even before
         * the background write to disk has finished.
         */
        fun getLastVersion(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_LSTVR, null)
        }

        /**
         * The argument is named branch and is stored under KEY_BRANCH_CONN. getCorpCon reads that
         * same key, so the pair round-trips whatever string the caller passes.
         */
        fun saveCorpCon(branch: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_BRANCH_CONN, branch)
            editor.apply()
            return true
        }

        /**
         * Returns null until saveCorpCon has stored a non-null value.
         */
        fun getCorpCon(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_BRANCH_CONN, null)
        }

        /**
         * KEY_SDNS is independent of KEY_SDB and KEY_SDNS_DATE. Saving one leaves the others
         * unchanged, so a caller that needs them consistent must save each one.
         */
        fun saveServerDNS(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SDNS, value)
            editor.apply()
            return true
        }

        fun getServerDNS(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SDNS, null)
        }

        /**
         * Stored as given. Nothing here combines it with the DNS value.
         */
        fun saveServerDB(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SDB, value)
            editor.apply()
            return true
        }

        fun getServerDB(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SDB, null)
        }

        /**
         * The date is an opaque string with no format enforced, and nothing links it to
         * saveServerDNS. Keeping it in step with the DNS value is up to the caller.
         */
        fun saveServerDNSDate(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SDNS_DATE, value)
            editor.apply()
            return true
        }

        fun getServerDNSDate(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SDNS_DATE, null)
        }

        /**
         * The token and its expiry (saveAccessTokenExpDate) are two separate apply() calls. A read
         * made between the two calls can see the new token with the old expiry.
         */
        fun saveAccessToken(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_ACCTOK, value)
            editor.apply()
            return true
        }

        fun getAccessToken(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_ACCTOK, null)
        }

        /**
         * Nothing here compares the expiry with the current time. getAccessTokenExpDate returns
         * the string unchanged for the caller to interpret.
         */
        fun saveAccessTokenExpDate(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_ACCTOKEXP, value)
            editor.apply()
            return true
        }

        fun getAccessTokenExpDate(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_ACCTOKEXP, null)
        }

        /**
         * The session token follows the same two-key layout as the access token, with its date
         * under KEY_SESTOKDT.
         */
        fun saveSessionToken(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SESTOK, value)
            editor.apply()
            return true
        }

        fun getSessionToken(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SESTOK, null)
        }

        /**
         * Clearing the token with saveSessionToken(null, ...) leaves this date in place, because
         * the two keys are never removed together.
         */
        fun saveSessionTokenDate(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SESTOKDT, value)
            editor.apply()
            return true
        }

        fun getSessionTokenDate(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SESTOKDT, null)
        }

        /**
         * Name, group and email are three separate keys. Updating a profile takes one call per
         * field, and each field becomes visible on its own.
         */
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

        fun saveGroup(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_GROUP, value)
            editor.apply()
            return true
        }

        fun getGroup(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_GROUP, null)
        }

        /**
         * Same pattern as the other savers. The matching getter below takes its Context under the
         * name con and behaves identically.
         */
        fun saveEmail(email: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_EMAIL, email)
            editor.apply()
            return true
        }

        fun getEmail(con: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(con).getString(Constants.KEY_EMAIL, null)

        }

        /**
         * Stores the given string under KEY_PASS as it stands, with no transformation. getPsKey
         * returns exactly that string.
         */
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

        /**
         * KEY_EMP_KODE and KEY_EMPLY_ID are different keys, so saveEmpCode and saveEmployID never
         * overwrite each other.
         */
        fun saveEmpCode(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_EMP_KODE, value)
            editor.apply()
            return true
        }

        fun getEmpCode(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_EMP_KODE, null)
        }

        /**
         * Appears before its setter. That has no effect, since getters and setters pair only
         * through the key constant.
         */
        fun getEmployID(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_EMPLY_ID, null)
        }

        fun saveEmployID(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_EMPLY_ID, value)
            editor.apply()
            return true
        }

        /**
         * The code goes under KEY_ATTHEDCD. Its getter, getAbsentHeader, sits below the check-in
         * status methods, and its date is a separate key written by saveAbsentHeaderDate.
         */
        fun saveAbsentHeader(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_ATTHEDCD, value)
            editor.apply()
            return true
        }

        /**
         * The status is free text. Any comparison with particular status values happens in the
         * callers.
         */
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

        fun getAbsentHeader(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_ATTHEDCD, null)
        }

        /**
         * Independent of KEY_ATTHEDCD. Saving a new header code does not refresh or clear this
         * date.
         */
        fun saveAbsentHeaderDate(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_ATTHEDDT, value)
            editor.apply()
            return true
        }

        fun getAbsentHeaderDate(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_ATTHEDDT, null)
        }


        /**
         * Each shift field has its own key: description, in time, out time, last check, date and
         * next day. Updating a shift takes one save per field, and a reader between calls can see
         * a mix of old and new fields.
         */
        fun saveEmpShiftDesc(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SHIFT_DESC, value)
            editor.apply()
            return true
        }

        fun getEmpShiftDesc(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SHIFT_DESC, null)
        }

        /**
         * Times are kept as strings. Any parsing or comparison of in and out times is left to the
         * caller.
         */
        fun saveEmpShiftIn(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SHIFT_TIME_IN, value)
            editor.apply()
            return true
        }

        fun getEmpShiftIn(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SHIFT_TIME_IN, null)
        }

        fun saveEmpShiftOut(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SHIFT_TIME_OUT, value)
            editor.apply()
            return true
        }

        fun getEmpShiftOut(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SHIFT_TIME_OUT, null)
        }

        /**
         * The setter is spelled Lst and the getter below is spelled Last. Both use
         * KEY_SHIFT_LAST_CHECK, so they still pair.
         */
        fun saveEmpShiftLstCheck(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SHIFT_LAST_CHECK, value)
            editor.apply()
            return true
        }

        fun getEmpShiftLastCheck(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SHIFT_LAST_CHECK, null)
        }

        fun saveEmpShiftDate(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SHIFT_TIME_DATE, value)
            editor.apply()
            return true
        }

        fun getEmpShiftDate(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SHIFT_TIME_DATE, null)
        }

        /**
         * Stored as a string, not a boolean. Reading this key with getBoolean elsewhere would
         * throw ClassCastException, so it must stay string-typed on both sides.
         */
        fun saveEmpNextDay(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_SHIFT_NEXT_DAY, value)
            editor.apply()
            return true
        }

        fun getEmpNextDay(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_SHIFT_NEXT_DAY, null)
        }




        /**
         * The header code and its date (saveCoTrackingHeaderDate) are separate writes.
         * getCoTrackingHeaderDate sits further down, after the km methods.
         */
        fun saveCoTrackingHeader(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_CO_TRACKING_H_CODE, value)
            editor.apply()
            return true
        }

        fun getCoTrackingHeader(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_CO_TRACKING_H_CODE, null)
        }

        fun saveCoTrackingHeaderDate(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_CO_TRACKING_H_DATE, value)
            editor.apply()
            return true
        }
        /**
         * Kept as text, so a value like "12.5" comes back as "12.5"; any numeric conversion
         * happens in the caller.
         */
        fun saveKmInpt(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_KM_INPT, value)
            editor.apply()
            return true
        }
        fun getKmInpt(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_KM_INPT, null)
        }

        /**
         * Reads KEY_CO_TRACKING_H_DATE, the key written by saveCoTrackingHeaderDate above the km
         * methods.
         */
        fun getCoTrackingHeaderDate(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_CO_TRACKING_H_DATE, null)
        }


        /**
         * KEY_CO_TRACKING and KEY_CO_STATS are separate from the header keys. Saving tracking data
         * does not touch the header code or date.
         */
        fun saveCoTracking(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_CO_TRACKING, value)
            editor.apply()
            return true
        }

        fun getCoTracking(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_CO_TRACKING, null)
        }

        /**
         * Stored verbatim. Updating it does not require the tracking value to change as well.
         */
        fun saveCoStats(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_CO_STATS, value)
            editor.apply()
            return true
        }

        fun getCoStats(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_CO_STATS, null)
        }


        /**
         * The parameter arcd is stored under KEY_USER_AREA_CODE without change.
         */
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
        /**
         * The company code is independent of the area code. Saving one leaves the other unchanged.
         */
        fun saveUserComcode(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_USER_COMPANY_CODE, value)
            editor.apply()
            return true
        }

        fun getUserComcode(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_USER_COMPANY_CODE, null)
        }

        /**
         * The driver and vehicle values are separate keys with no link between them.
         */
        fun saveDriverNIK(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_DRIVER_NIK, value)
            editor.apply()
            return true
        }

        fun getDriverNIK(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_DRIVER_NIK, null)
        }

        fun saveVehicleNumber(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_VEHICLE_NUMBER, value)
            editor.apply()
            return true
        }

        fun getVehicleNumber(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_VEHICLE_NUMBER, null)
        }

        /**
         * KEY_CO_PLAN_CODE and KEY_CO_CODE are distinct, so the plan code and the code saved by
         * saveCoCode do not overwrite each other.
         */
        fun saveCoPlanCode(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_CO_PLAN_CODE, value)
            editor.apply()
            return true
        }

        fun getCoPlanCode(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_CO_PLAN_CODE, null)
        }
        fun saveCoCode(value: String?, con: Context): Boolean {
            val editor = PreferenceManager.getDefaultSharedPreferences(con).edit()

            editor.putString(Constants.KEY_CO_CODE, value)
            editor.apply()
            return true
        }

        /**
         * Returns null until saveCoCode has stored a non-null string, or after saveCoCode(null,
         * ...) has removed the key.
         */
        fun getCoCode(context: Context): String? {
            return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constants.KEY_CO_CODE, null)
        }

    }


}
