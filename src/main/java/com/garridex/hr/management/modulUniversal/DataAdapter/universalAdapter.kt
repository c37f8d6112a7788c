/*
 * Gathers stateless helpers for Android screens in the companion object of universalAdapter. They
 * cover EditText form checks, timestamp formatting and parsing that prefers TrueTime and falls
 * back to the device clock, code-to-label lookup tables, dialogs, snackbars and toasts, ZXing
 * barcode bitmaps, sound and vibration, device identifiers and transaction ids, and image file
 * helpers. The instance side only carries scan-format regular expressions, which checkRackFormat
 * reaches by constructing instances. Shared state is small: the ddf timestamp format used by most
 * date helpers, the Day, Month and Year snapshot taken when the companion first loads, and the
 * last date picker dialog. Several helpers build on each other: generateTransID takes its
 * timestamp from defaultDateTime code 1 and its prefix from getMacsAddress, and the date checks
 * compare strings produced by defaultDate.
 */
package com.garridex.hr.management.modulUniversal.DataAdapter

import android.app.Activity
import android.app.AlertDialog
import androidx.fragment.app.FragmentManager
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.instacart.library.truetime.TrueTimeRx
import com.garridex.hr.management.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.math.BigInteger
import java.net.NetworkInterface
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

import kotlin.text.Charsets

import tech.hibk.searchablespinnerlibrary.SearchableItem
import tech.hibk.searchablespinnerlibrary.SearchableSpinner

/**
 * Holds the scan-format regular expressions as instance properties, while every other helper sits
 * in the companion object and is called without an instance. checkRackFormat therefore builds a
 * fresh instance whenever it needs a pattern, and each construction compiles all of these fields
 * again.
 */
class universalAdapter {

    //Checker
    val barcodeEAN6Pattern = Regex("\\d{6}")
    /**
     * Barcode checks only count digits. matches() needs the whole string to be exactly 6, 8, 13 or
     * 14 digits, and no check digit is verified, so any 13 digits pass the EAN-13 pattern.
     */
    val barcodeEAN8Pattern = Regex("\\d{8}")
    val barcodeEAN13Pattern = Regex("\\d{13}")
    val barcodeITF14Pattern = Regex("\\d{14}")
    /**
     * Rack codes are tested with matches(), so the whole scan must fit one pattern; this one takes
     * three hyphen-separated two-digit groups, for example 12-34-56.
     */
    val rackPattern = Regex("\\d{2}-\\d{2}-\\d{2}")
    /**
     * The -+ accepts one or more hyphens after the leading word, and the two letter groups must be
     * uppercase.
     */
    val rackPattern2 = Regex("([A-Z])\\w+-+([A-Z])-\\d{2}-\\d{2}")
    val rackPattern3 = Regex("([a-zA-Z])\\w+-\\d{2}-\\d{2}-\\d{2}")
    val rackPattern4 = Regex("([a-zA-Z])\\w+-\\d{2}-\\d{3}-\\d{2}-\\d{2}-\\d{2}")
    /**
     * Here ([a-zA-Z])\w allows exactly two leading characters, so AB-C-01-02 matches this pattern
     * and also rackPattern6, whose \w+ accepts longer prefixes as well.
     */
    val rackPattern5 = Regex("([a-zA-Z])\\w-([a-zA-Z])-\\d{2}-\\d{2}")
    val rackPattern6 = Regex("([a-zA-Z])\\w+-([a-zA-Z])-\\d{2}-\\d{2}")
    val rackPattern7 = Regex("([a-zA-Z])\\w+-([a-zA-Z])\\w-([a-zA-Z])\\w-\\d{2}")
    val rackPattern8 = Regex("([a-zA-Z])\\w+-\\d{3}-\\d{2}-\\d{2}-\\d{2}")
    /**
     * Three uppercase letters, a hyphen, three uppercase letters followed by four digits, a hyphen
     * and four digits, for example ABC-DEF1234-5678; the next pattern inserts a two-letter group
     * before the final digits.
     */
    val trolleyPattern = Regex("([A-Z]){3}-([A-Z]){3}\\d{4}-\\d{4}")
    val trolleyPattern2 = Regex("([A-Z]){3}-([A-Z]){3}\\d{4}-([A-Z]){2}-\\d{4}")
    /**
     * Two letters, two letters, one letter and three digits, all hyphen-separated, such as
     * AB-CD-E-123.
     */
    val trolleyPattern3 = Regex("([A-Z]){2}-([A-Z]){2}-([A-Z]){1}-\\d{3}")

    /**
     * Everything below is reached as universalAdapter.name, and the few fields here are shared by
     * all callers for the life of the process.
     */
    companion object {

        // Read once when the companion object is first initialised, not on each call.
        private val calendar = Calendar.getInstance()

        // Day, Month and Year are snapshots from that first initialisation and are never
        // refreshed; Month keeps Calendar's zero-based numbering, which the date picker below
        // expects.
        val Day = calendar.get(Calendar.DATE)
        val Month = calendar.get(Calendar.MONTH)
        val Year = calendar.get(Calendar.YEAR)

        // Shared timestamp pattern with milliseconds; most date helpers use it both to render the
        // current time and to parse input. SimpleDateFormat keeps mutable state, so this single
        // shared instance is meant for one thread at a time.
        val ddf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")

        var errText: String = "Erro"

        // Validates that a field has non-blank text, shows error_message on the field when it does
        // not, and returns whether it passed.
        fun hasText(editText: EditText, error_message: String): Boolean {
            // Trimming first means whitespace-only input counts as empty.
            val str = editText.text.toString().trim()
            // Any earlier error is cleared first, so a field that now passes loses its old
            // message.
            editText.setError(null)
            var result = true
            if (str.isEmpty()) {
                editText.error = error_message
                result = false
                // Focus moves to the failing field so the error popup is visible.
                editText.requestFocus()
            } else{
                editText.setError(null)
            }
            return result
        }

        private val size_width = 660
        private val size_height = 264
        private val size = 660

        // Same flow as hasText but compares the trimmed length with min; with min 3, " ab " trims
        // to ab of length 2 and fails, while min 0 always passes.
        fun hasMinimalText(editText: EditText, error_message: String, min:Int): Boolean {
            val str = editText.text.toString().trim()
            editText.setError(null)
            var result = true
            if (str.length < min) {
                editText.error = error_message
                result = false
                editText.requestFocus()
            } else{
                editText.setError(null)
            }
            return result
        }

        // Passes when at least one of the two fields has non-blank text; only when both are blank
        // are both fields flagged.
        fun hasQty(editText: EditText, editText2: EditText, error_message: String): Boolean {
            val str1 = editText.text.toString().trim()
            val str2 = editText2.text.toString().trim()
            editText.setError(null)
            editText2.setError(null)
            var result = true
            if (str1.isEmpty() && str2.isEmpty()) {
                editText.error = error_message
                result = false
                editText.requestFocus()
                editText2.error = error_message
                result = false
                // Focus is requested twice in a row, so it ends on the second field.
                editText2.requestFocus()
            } else{
                result = true
            }
            return result
        }

        // Formats through the currency instance for Indonesia, where "in" is the language code
        // Java uses for Indonesian; the symbol, grouping and decimal marks come from that locale's
        // data, not from this code.
        fun rupiah(number: Double): String {
            val localeID = Locale("in", "ID")
            val numberFormat = NumberFormat.getCurrencyInstance(localeID)
            return numberFormat.format(number).toString()
        }

        // Starts from the device clock and replaces it with TrueTimeRx.now() when that call
        // succeeds; when it throws, for example before TrueTime has been initialised, the
        // exception is swallowed and the device time is returned.
        fun getDateNow(): Date {
            var now: Date = Calendar.getInstance().time
            try{
                now = TrueTimeRx.now()
            }
            catch ( e: Exception){
            }
            return now
        }

        // Normalises a timestamp to the ddf layout yyyy-MM-dd HH:mm:ss.SSS. A non-null date is
        // parsed and re-rendered, so it must start in that layout or parse throws; null is
        // replaced by TrueTime now, or by the device clock when TrueTime throws.
        fun defaultDateTime(date: String?): String {
            var ds: String? = date
            if (date == null) {
                try{
                    ds = ddf.format(TrueTimeRx.now())
                }
                catch (e: Exception){
                    if (ds == null)
                        ds = ddf.format(Calendar.getInstance().time)

                }
            }
            val inputFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
            // The parse-then-format round trip rewrites the value in canonical form, so a
            // millisecond part written as 5 comes back as 005.
            val formattedDate = inputFormatter.format(inputFormatter.parse(ds))
            return formattedDate.toString()
        }

        // Shifts the current TrueTime-or-device time by plusDaybyDate days, with negatives going
        // back, and formats it through the String overload; the default 0 gives the current
        // timestamp.
        fun defaultDateTime(plusDaybyDate: Int = 0): String {
            val c = Calendar.getInstance()
            c.time = getDateNow()
            c.add(Calendar.DATE, plusDaybyDate)
            return defaultDateTime(ddf.format(c.time))
        }

        // Builds compact time codes from a timestamp, using the same null fallback as above.
        // Parsing stops at seconds, so trailing milliseconds in a ddf string are ignored; the
        // fields are then split back out as two-digit pieces plus a four-digit year.
        fun defaultDateTime(date: String?, codeFormat: Int): String {
            var ds1: String
            if (date == null) {
                try {
                    ds1 = ddf.format(TrueTimeRx.now())
                } catch (e: Exception) {
                    ds1 = if (date == null) {
                        ddf.format(Calendar.getInstance().time)
                    } else {
                        date
                    }
                }
            } else {
                ds1 = date
            }
            val inputFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val formattedDate1 = inputFormatter.format(inputFormatter.parse(ds1)).toString()
            val formattedDate = formattedDate1.split(" ").get(0)
            val formattedTime1 = inputFormatter.format(inputFormatter.parse(ds1)).toString()
            val formattedTime = formattedTime1.split(" ").get(1)

            val _ddd = formattedDate.split("-").get(2)
            val _mmm = formattedDate.split("-").get(1)
            val _yyy = formattedDate.split("-").get(0)
            val _hhh = formattedTime.split(":").get(0)
            val _min = formattedTime.split(":").get(1)
            val _sec = formattedTime.split(":").get(2)

            var convertedDate: String = "NONE"
            // Code 1 joins month, hour, year, minute, second and day, 2+2+4+2+2+2 = 14 characters,
            // and generateTransID relies on it. Code 2 is year plus month (6 characters), code 3
            // pads the month to four characters (8 in all), and code 4 joins all six fields with
            // hyphens. Any other code returns NONE.
            when (codeFormat) {
                1 -> convertedDate = _mmm + _hhh + _yyy + _min + _sec + _ddd
                2 -> convertedDate = _yyy + _mmm
                3 -> convertedDate = _yyy + _mmm.padStart(4, '0')
                4 -> convertedDate = _yyy + "-" + _mmm + "-" + _ddd + "-" + _hhh + "-" + _min + "-" + _sec
            }
            return convertedDate
        }

        // Returns only the yyyy-MM-dd part. SimpleDateFormat.parse(String) stops once its pattern
        // is satisfied, so a full ddf timestamp is accepted and its time part dropped; null uses
        // TrueTime now, falling back to the device clock.
        fun defaultDate(date: String?): String {
            var ds: String? = null
            ds = date
            if (date == null) {
                try{
                    ds = ddf.format(TrueTimeRx.now())
                }
                catch (e: Exception){
                    if (ds == null)
                        ds = ddf.format(Calendar.getInstance().time)
                }
            }
            val inputFormatter = SimpleDateFormat("yyyy-MM-dd")
            val formattedDate = inputFormatter.format(inputFormatter.parse(ds))
            return formattedDate.toString()
        }

        // The add offset applies only when date is null: the device clock, not TrueTime, is
        // shifted by add days. A given date is reformatted unchanged whatever add is.
        fun defaultDate(date: String?, add:Int): String {
            var c = Calendar.getInstance()
            c.add(Calendar.DATE, add)
            var ds = date
            if (date == null)
                ds = ddf.format(c.time)

            val inputFormatter = SimpleDateFormat("yyyy-MM-dd")
            val formattedDate = inputFormatter.format(inputFormatter.parse(ds))
            return formattedDate.toString()
        }

        // Renders a yyyy-MM-dd string, or the device's current time when date is null, as a long
        // Indonesian-locale date with weekday and month names. The value is formatted, parsed back
        // and formatted again with the same pattern, so the output equals a single format call.
        fun defaultDate(date: String?, withDay:Boolean): String {
            var c = Calendar.getInstance().time
            val ds: Any = date?.let { SimpleDateFormat("yyyy-MM-dd").parse(it) } ?: c

            val inputFormatter = SimpleDateFormat("EEEE, dd MMMM yyyy", Locale("id"))
            val formattedDate = inputFormatter.format(inputFormatter.parse(inputFormatter.format(ds)))
            return formattedDate.toString()
        }

        // Expects HH:mm:ss text. Null takes the time part of the current device timestamp, whose
        // milliseconds parse ignores, and the result is that time re-rendered as HH:mm:ss.
        fun defaultTime(date: String?): String {
            var ds = date
            if (date == null)
                ds = ddf.format(Calendar.getInstance().time).toString().split(" ")[1]

            val inputFormatter = SimpleDateFormat("HH:mm:ss")
            val formattedDate = inputFormatter.format(inputFormatter.parse(ds))
            return formattedDate.toString()
        }

        // A non-null add takes priority: the device clock shifted by add hours is used and date is
        // ignored. Otherwise a null date falls back to TrueTime and then to the device clock. The
        // timestamp is parsed to seconds, and only its HH:mm:ss part is returned, rebuilt from the
        // three colon-separated pieces.
        fun defaultTime(date: String?, hour:Boolean, add:Int?): String {
            var ds: String? = date
            if (add != null){
                val c = Calendar.getInstance()
                c.add(Calendar.HOUR, add)
                ds = ddf.format(c.time)
            }
            else if ( date == null )
                try{
                    ds = ddf.format(TrueTimeRx.now())
                }
                catch (e: Exception){
                    if (ds == null)
                        ds = ddf.format(Calendar.getInstance().time)
                }

            val inputFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val formattedDate = inputFormatter.format(inputFormatter.parse(ds))
            return formattedDate.toString().split(" ").get(1).split(":").get(0) + ":" + formattedDate.toString().split(" ").get(1).split(":").get(1) + ":" + formattedDate.toString().split(" ").get(1).split(":").get(2)
        }

        // Parses only the leading yyyy-MM-dd of the input with the locale fixed to English, giving
        // midnight of that day in the default time zone; passing the value through the Calendar
        // returns the same instant.
        fun convertToDate(date: String?): Date {
            var ds: String? = null
            ds = date
            if (date == null) {
                try{
                    ds = ddf.format(TrueTimeRx.now())
                }
                catch (e: Exception){
                    if (ds == null)
                        ds = ddf.format(Calendar.getInstance().time)
                }
            }
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val curDate = dateFormat.parse(ds)
            calendar.time = curDate
            val newDate = calendar.time
            return newDate
        }

        // Parses the same way as convertToDate but returns the Calendar itself, already set to
        // midnight of the parsed day, so callers can add fields to it directly.
        fun convertToCalendar(date: String?): Calendar {
            var ds: String? = null
            ds = date
            if (date == null) {
                try{
                    ds = ddf.format(TrueTimeRx.now())
                }
                catch (e: Exception){
                    if (ds == null)
                        ds = ddf.format(Calendar.getInstance().time)
                }
            }
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val curDate = dateFormat.parse(ds)
            calendar.time = curDate
            return calendar
        }

        // Unlike the similar helpers, this one parses with ddf, so a non-null date must be a full
        // timestamp including milliseconds. The output is MM-dd HH:mm:ss, 14 characters with no
        // year.
        fun defaultMonthDay(date: String?): String{
            var ds: String? = null
            ds = date
            if (date == null) {
                try{
                    ds = ddf.format(TrueTimeRx.now())
                }
                catch (e: Exception){
                    if (ds == null)
                        ds = ddf.format(Calendar.getInstance().time)
                }
            }
            val inputFormatter = SimpleDateFormat("MM-dd HH:mm:ss")
            val formattedDate = inputFormatter.format(ddf.parse(ds))
            return formattedDate.toString()
        }

        fun decimalDestroyer(value: String): String {
            val s = String.format("%.0f", value.toDouble())
            return s
        }

        // The seven-day offset applies only when date is null, and only to the device clock; a
        // given date is just reformatted to yyyy-MM-dd. The 2-week, 4-week, month and year
        // variants have the same shape with 14, 28, 30 and 365 days.
        fun defaultWeekAgo(date: String?): String {
            val c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_YEAR, -7)
            var ds = date
            if (date == null)
                ds = ddf.format(c.time)

            val inputFormatter = SimpleDateFormat("yyyy-MM-dd")
            val formattedDate = inputFormatter.format(inputFormatter.parse(ds))
            return formattedDate.toString()
        }
        fun default2WeeksAgo(date: String?): String {
            val c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_YEAR, -14)
            var ds = date
            if (date == null)
                ds = ddf.format(c.time)

            val inputFormatter = SimpleDateFormat("yyyy-MM-dd")
            val formattedDate = inputFormatter.format(inputFormatter.parse(ds))
            return formattedDate.toString()
        }
        fun default4WeeksAgo(date: String?): String {
            val c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_YEAR, -28)
            var ds = date
            if (date == null)
                ds = ddf.format(c.time)

            val inputFormatter = SimpleDateFormat("yyyy-MM-dd")
            val formattedDate = inputFormatter.format(inputFormatter.parse(ds))
            return formattedDate.toString()
        }

        // A month here is a fixed 30 days, not a calendar month.
        fun defaultMonthAgo(date: String?): String {
            val c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_YEAR, -30)
            var ds = date
            if (date == null)
                ds = ddf.format(c.time)

            val inputFormatter = SimpleDateFormat("yyyy-MM-dd")
            val formattedDate = inputFormatter.format(inputFormatter.parse(ds))
            return formattedDate.toString()
        }

        // A year here is a fixed 365 days, so across a leap day the result lands one day away from
        // the same calendar date.
        fun defaultYearAgo(date: String?): String {
            val c = Calendar.getInstance()
            c.add(Calendar.DAY_OF_YEAR, -365)
            var ds = date
            if (date == null)
                ds = ddf.format(c.time)

            val inputFormatter = SimpleDateFormat("yyyy-MM-dd")
            val formattedDate = inputFormatter.format(inputFormatter.parse(ds))
            return formattedDate.toString()
        }

        // Parsing with yyyy reads just the leading year digits of a timestamp, and the output is
        // that four-digit year.
        fun defaultCurrentYear(date: String?): String {
            var ds = date
            if (date == null)
                ds = ddf.format(Calendar.getInstance().time)

            val inputFormatter = SimpleDateFormat("yyyy")
            val formattedDate = inputFormatter.format(inputFormatter.parse(ds))
            return formattedDate.toString()
        }

        // Parses a full ddf timestamp and formats it with L, the stand-alone month number without
        // padding, so March gives 3 and November gives 11.
        fun defaultCurrentMonth(date: String?): String {
            var ds = date
            if (date == null)
                ds = ddf.format(Calendar.getInstance().time)

            val inputFormatter = SimpleDateFormat("L")
            val formattedDate = inputFormatter.format(ddf.parse(ds))
            return formattedDate.toString()
        }

        // Produces the year followed by the two-digit month with no separator, 6 characters; a
        // given date is read with the same yyyyMM pattern.
        fun formatCode(date: String?): String {
            var ds = date
            if (date == null)
                ds = ddf.format(Calendar.getInstance().time)

            val inputFormatter = SimpleDateFormat("yyyyMM")
            val formattedDate = inputFormatter.format(inputFormatter.parse(ds))
            return formattedDate.toString()
        }

        // Each doAnimate helper starts the animation named by anim, resolved through getAnimation,
        // on the view it receives; they differ only in parameter type.
        fun doAnimateCB(chkBX: CheckBox, cont: Context, anim: String) {
            chkBX.startAnimation(getAnimation(anim, cont))
        }

        fun doAnimateLL(view: LinearLayout, cont: Context, anim: String) {
            view.startAnimation(getAnimation(anim, cont))
        }

        fun doAnimateRV(view: RecyclerView, cont: Context, anim: String) {
            view.startAnimation(getAnimation(anim, cont))
        }

        fun doAnimateCL(view: ConstraintLayout, cont: Context, anim: String) {
            view.startAnimation(getAnimation(anim, cont))
        }

        fun doAnimateSV(view: ScrollView, cont: Context, anim: String) {
            view.startAnimation(getAnimation(anim, cont))
        }

        // The TextView is used when both are given. When txVw is null, edTx must be non-null or !!
        // throws NullPointerException.
        fun doAnimateTvOrEt(txVw: TextView?, edTx: EditText?, cont: Context, anim: String) {
            if (txVw != null)
                txVw.startAnimation(getAnimation(anim, cont))
            else
                edTx!!.startAnimation(getAnimation(anim, cont))
        }

        fun doAnimateVW(view: View, cont: Context, anim: String) {
            view.startAnimation(getAnimation(anim, cont))
        }

        // Switches all interaction flags on or off together, so the field is either fully editable
        // or fully inert.
        fun isEditActive(et: EditText, isActive:Boolean){
            et.isActivated = isActive
            et.isClickable = isActive
            et.isLongClickable = isActive
            et.isFocusable = isActive
            et.isEnabled = isActive
        }

        /***
         * Add more animation from here...
         */
        fun getAnimation(anim:String, cont: Context): Animation {
            // Any key not listed, including a misspelled one, falls back to fade-in. Keys are
            // case-sensitive, so fadeo does not match fadeO.
            var anim_id =          R.anim.abc_fade_in
            when (anim) {
                "flyIL" -> anim_id =   R.anim.fab_slide_in_from_left
                "flyOL" -> anim_id =   R.anim.fab_slide_out_to_left
                "flyIR" -> anim_id =   R.anim.fab_slide_in_from_right
                "flyOR" -> anim_id =   R.anim.fab_slide_out_to_right
                "SnackI" -> anim_id =  R.anim.abc_grow_fade_in_from_bottom
                "SnackO" -> anim_id =  R.anim.abc_shrink_fade_out_from_bottom
                "fadeO" -> anim_id =   R.anim.abc_fade_out
            }
            // loadAnimation inflates a new Animation on each call, so views animated at the same
            // time do not share one instance.
            return AnimationUtils.loadAnimation(cont, anim_id)
        }

        // Maps two-digit response codes to labels; anything else, including a code without its
        // leading zero such as 1, gives NONE.
        fun getRequestResponses(code: String): String {
            return when(code){
                "01" -> "Approved"
                "02" -> "Pass"
                "03" -> "Call"
                "04" -> "Denied"
                else -> "NONE"
            }
        }

        // Maps role codes to titles, with the i-suffixed codes as separate entries. getSubDivCode
        // reverses this, but both General Manager and Manager map back to 02, so 02i becomes
        // Manager and comes back as 02; likewise 01i comes back as 01.
        fun getSubDiv(code: String, corp: String): String {
            return when(code){
                "02" -> "General Manager"
                "01" -> "Supervisor"
                "03" -> "Manager Finance"
                "04" -> "Direktur"
                "02i" -> "Manager"
                "01i" -> "Oprational Manager"
                else -> "NONE"
            }
        }

        fun getSubDivCode(code: String, corp: String): String {
            var result: String
            when(code){
                "General Manager" -> result = "02"
                "Manager" -> result = "02"
                "Supervisor" -> result = "01"
                "Oprational Manager" -> result = "01"
                "Direktur" -> result = "04"
                "Manager Finance" -> result = "03"
                else -> result = "NONE"
            }
            return result
        }

        // Shifts each of the four role codes by five, 01 to 06 through 04 to 09; other values give
        // NONE.
        fun getSubDivPOCode(code: String): String {
            return when(code){
                "01" -> "06"
                "02" -> "07"
                "03" -> "08"
                "04" -> "09"
                else -> "NONE"
            }
        }

        // The five exit or finish statuses return the red color resource, and every other status,
        // including unknown text, returns green. The result is a resource id, so callers must
        // resolve it to a color before use.
        fun getCoStatsCol(code: String): Int {
            return when(code){
                "FACTORY_OUT" -> R.color.red_300
                "GATE_OUT" -> R.color.red_300
                "DESTINATION_OUT" -> R.color.red_300
                "TAKEOUT_FINISH" -> R.color.red_300
                "GAS_STATION_OUT" -> R.color.red_300
                else -> R.color.green_300
            }
        }

        // Turns a status key into the label shown to users; the keys are the same strings that
        // getStatsCo produces.
        fun getCoStatsApi(code: String): String {
            return when(code){
                "PROSES_CO" -> "Scan CO Code"
                "FACTORY_OUT" -> "Keluar Pabrik"
                "FACTORY_IN" -> "Masuk Pabrik"
                "DESTINATION_IN" -> "Sampai Lokasi Tujuan"
                "TAKEOUT_START" -> "Ambil Barang"
                "FINISH_CO" -> "Co Sudah Selesai"
                "GATE_OUT" -> "Keluar Pool"
                "DESTINATION_OUT" -> "Keluar Lokasi Tujuan"
                "TAKEOUT_FINISH" -> "Selesai Ambil Barang"
                "GAS_STATION_IN" -> "Masuk POM"
                "GAS_STATION_OUT" -> "Keluar POM"
                "GATE_IN" -> "Masuk Pool"
                else -> "NONE"
            }
        }

        // Numbers the status steps 1 to 12 in order. getApiStats is the exact inverse, so
        // getApiStats(getStatsCo(n)) is n for 1 to 12; any other n gives NONE, which getApiStats
        // maps to 0.
        fun getStatsCo(code: Int): String {
            return when(code){
                1 -> "PROSES_CO"
                2 -> "GATE_OUT"
                3 -> "FACTORY_IN"
                4 -> "TAKEOUT_START"
                5 -> "TAKEOUT_FINISH"
                6 -> "FACTORY_OUT"
                7 -> "DESTINATION_IN"
                8 -> "DESTINATION_OUT"
                9 -> "GAS_STATION_IN"
                10 -> "GAS_STATION_OUT"
                11 -> "GATE_IN"
                12 -> "FINISH_CO"
                else -> "NONE"
            }
        }

        fun getApiStats(code: String): Int {
            return when(code){
                "PROSES_CO" -> 1
                "FACTORY_OUT" -> 6
                "FACTORY_IN" -> 3
                "DESTINATION_IN" -> 7
                "TAKEOUT_START" -> 4
                "FINISH_CO" -> 12
                "GATE_OUT" -> 2
                "DESTINATION_OUT" -> 8
                "TAKEOUT_FINISH" -> 5
                "GAS_STATION_IN" -> 9
                "GAS_STATION_OUT" -> 10
                "GATE_IN" -> 11
                else -> 0
            }
        }

        // Abbreviates branch codes; unlisted codes return ERR rather than the input.
        fun getShortenBranch(code: String): String {
            return when(code){
                "TGU0002" -> "STR"
                "TGU0003" -> "CRC"
                "TGU0005-BL" -> "CRC"
                "TGU0004-BL" -> "BDG"
                else -> "ERR"
            }
        }

        // Code 01 depends on corp: corporations 2 and 3 get OM and all others get SPV.
        // getDecodedSubDivCD uses the same table except that 03 becomes MF.
        fun getDecodedSubDiv(code: String, corp: String): String {
            return when(code){
                "01" -> if (corp == "2" || corp == "3") "OM" else "SPV"
                "02" -> "GM"
                "03" -> "Manager Finance"
                "04" -> "BOD"
                else -> "NONE"
            }
        }

        fun getDecodedSubDivCD(code: String, corp: String): String {
            return when(code){
                "01" -> if (corp == "2" || corp == "3") "OM" else "SPV"
                "02" -> "GM"
                "03" -> "MF"
                "04" -> "BOD"
                else -> "NONE"
            }
        }

        // Two business names collapse to one warehouse name, and unlisted names pass through
        // unchanged. A null code returns the four-letter text null, never a null reference.
        fun getDecodeWarehouse(code: String?): String? {
            var str: String? = null
            str = when(code){
                "Mitra Bukalapak" -> "Bukalapak"
                "BukaMart" -> "Bukalapak"
                null -> "null"
                else -> code
            }
            return str
        }

        // Reverses getDecodeWarehouse for one name only: the shared short name maps back to the
        // first of the two business names, so a round trip starting from the second name does not
        // return it.
        fun getWarehouseBusiness(code: String?): String? {
            var str: String? = null
            str = when(code){
                "Bukalapak" -> "Mitra Bukalapak"
                null -> "null"
                else -> code
            }
            return str
        }

        // Unknown warehouse names fall back to the broken-image icon.
        fun getWarhouseIcon(whouse: String): Int {
            return when(whouse){
                "Mitra Bukalapak" -> R.drawable.ic_logo_bukalapak_black_24_dp
                "Heinz" -> R.drawable.ic_kraft_heinz_black_24dp
                "Heinz Project" -> R.drawable.ic_kraft_heinz_black_24dp
                "Bukalapak" -> R.drawable.ic_logo_bukalapak_black_24_dp
                else -> R.drawable.ic_broken_image_black_24dp
            }
        }

        // Picks one output: a long Snackbar when a view is given and isSnack is 1, otherwise a
        // long Toast when a context exists, otherwise a Log.wtf entry tagged with the isSnack
        // value.
        fun doBread(stringMsg: String, v: View?, isSnack: Int, context: Context?){
            if (v != null && isSnack == 1){
                Snackbar.make(v, stringMsg, Snackbar.LENGTH_LONG) .show()
            }
            else if (context != null){
                Toast.makeText(context, stringMsg, Toast.LENGTH_LONG).show()
            }
            else{
                Log.wtf(isSnack.toString(), stringMsg)
            }
        }

        // Margins exist only on MarginLayoutParams, so a view with other params is left unchanged
        // without error; requestLayout makes the new margins apply on the next layout pass.
        fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
            if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                val p = view.layoutParams as ViewGroup.MarginLayoutParams
                p.setMargins(left, top, right, bottom)
                view.requestLayout()
            }
        }

        // Masks the screen-size bits of the configuration and accepts size class 4 or the LARGE
        // class; smaller classes return false.
        fun isTablet(context: Context): Boolean {
            val xlarge = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK === 4
            val large = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK === Configuration.SCREENLAYOUT_SIZE_LARGE
            return xlarge || large
        }

        // Holds the most recently created picker; each getDateDialog call replaces it.
        private var dialog: DatePickerDialog? = null
        fun getDateDialog(fragMan: FragmentManager?, txtVw: TextView) {
            // The picker opens on the Day, Month and Year snapshot. monthOfYear is zero-based, so
            // one is added, and the text is not zero-padded: the fifth day of the third month
            // shows as year-3-5.
            dialog = DatePickerDialog.newInstance(DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth -> txtVw!!.text = "$year-${monthOfYear+1}-$dayOfMonth" },Year,Month,Day)
            dialog!!.show(fragMan, "Pick")
        }

        fun getDateXDialog(context: Context, txtVw: TextView) {
            val displayListener = object : SingleDateAndTimePickerDialog.DisplayListener {
                override fun onDisplayed(picker: SingleDateAndTimePicker) {
                }
            }
            // Builds a bottom-sheet picker limited to future dates that shows only day, month and
            // year wheels; the chosen date is written to txtVw as zero-padded yyyy-MM-dd.
            SingleDateAndTimePickerDialog.Builder(context)
                    .curved()
                    .mustBeOnFuture()
                    .displayMinutes(false)
                    .displayHours(false)
                    .displayDays(false)
                    .displayMonth(true)
                    .displayYears(true)
                    .displayDaysOfMonth(true)
                    .displayListener(displayListener)
                    .bottomSheet()
                    .titleTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .backgroundColor(ContextCompat.getColor(context, R.color.white))
                    .mainColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .title("Tanggal Cek bisa di cairkan.")
                    .listener { date -> txtVw!!.text = SimpleDateFormat("yyyy-MM-dd").format(date) }
                    .display()
        }

        /**
         * Greeting word for the current hour of day.
         */
        fun greetingsWord(): String {
            // Each hour from 0 to 23 falls in exactly one range, so the error default is never
            // returned. Hour 10 still counts as morning, and 11 starts the afternoon.
            val h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            var wrd: String = "error"
            if (h in 0..10) wrd = "Hello, Good Morning"
            if (h in 11..15) wrd = "Hello, Good Afternoon"
            if (h in 16..20) wrd = "Hello, Good Evening"
            if (h in 21..23) wrd = "Good Night"
            return wrd
        }

        // Maps area codes to names, and unlisted codes pass through unchanged. warehouseDecoder
        // returns the same four names from warehouse codes, and areaEncoder reverses this table.
        fun areaDecoder(code: String): String{
            return when (code) {
                "0000"          -> {
                    "HGS PUSAT"
                }
                "0001"          -> {
                    "HGS"
                }
                "0002"          -> {
                    "HGS Ciherang"
                }
                "PJ0002"        -> {
                    "PRIMA JAYA BENGKEL"
                }
                else -> code
            }
        }

        // Its names match areaDecoder's, so areaEncoder(warehouseDecoder(code)) turns one of these
        // warehouse codes into the matching area code; unlisted codes come back as given.
        fun warehouseDecoder(code: String): String{
            return when (code) {
                "TGU0004-BL"          -> {
                    "HGS PUSAT"
                }
                "TGU0002"          -> {
                    "HGS"
                }
                "TGU0003"          -> {
                    "HGS Ciherang"
                }
                "PJ0002"        -> {
                    "PRIMA JAYA BENGKEL"
                }
                else -> code
            }
        }

        // Turns a branch place name into its branch code; other names come back as given.
        fun branchDecoder(code: String): String{
            return when (code) {
                "Ciracas"               -> {
                    "TGU0003"
                }
                "Sunter"                -> {
                    "TGU0006"
                }
                "Bandung"               ->{
                    "TGU0007-BL"
                }
                else -> code
            }
        }

        // Exact inverse of areaDecoder for the four listed names; anything else is returned
        // unchanged.
        fun areaEncoder(code: String): String {
            return when (code) {
                "HGS PUSAT"             -> {
                    "0000"
                }
                "HGS"                  -> {
                    "0001"
                }
                "HGS Ciherang"          -> {
                    "0002"
                }
                "PRIMA JAYA BENGKEL"    -> {
                    "PJ0002"
                }
                else -> code
            }
        }

        // Corporation codes 1 to 5 share their keys with dbCorpLogo, so one code gives both a
        // display name and a logo. Unknown codes give NONE here and the broken-image drawable
        // there.
        fun dbName(code: String): String {
           return when(code){
                "1" -> "Example Company One"
                "2" -> "Example Company Two"
                "3" -> "Example Company Three"
                "4" -> "Example Company Four"
                "5" -> "Example Company Five"
                else -> "NONE"
            }
        }

        fun dbCorpLogo(code: String): Int {
            return when(code){
                "1" -> R.drawable.hgs_logo_350dp
                "2" -> R.drawable.tirta_gracia_utama_logo_80px
                "3" -> R.drawable.ic_tgf_color_80_dp
                "4" -> R.drawable.ic_ars_color_80dp
                "5" -> R.drawable.ic_gki_color_80dp
                else -> R.drawable.ic_broken_image_black_24dp
            }
        }

        fun confirmationDialog(context: Context, errorText: String?){
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Error.")
            builder.setMessage(errorText)
            // The button lambda captures dialog before builder.create() runs, hence lateinit. It
            // is assigned before show, so the reference is set by the time the button can be
            // pressed.
            lateinit var dialog: AlertDialog

            builder.setNeutralButton("OK"){_, which ->
                if (which == DialogInterface.BUTTON_NEUTRAL) {
                    dialog.cancel()
                }
            }

            dialog = builder.create()
            dialog.show()
        }

        // Hides the soft keyboard through the window token of the currently focused view; with no
        // focused view nothing happens. The service is taken from c, not from ac.
        fun closeKeyboard(ac: Activity, c: Context){
            val view = ac.currentFocus
            if (view != null) {
                val imm = c.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        // Returns false for null and for any exception from isShowing, so callers always get a
        // plain yes or no. This takes the AppCompat AlertDialog, unlike the framework dialogs
        // built elsewhere in this class.
        fun isDialogShowing(_thisAD: androidx.appcompat.app.AlertDialog?): Boolean {
            return if (_thisAD != null) try {
                _thisAD.isShowing
            } catch (e: Exception) {
                false
            } else false
        }

        // Non-cancelable, so back presses and outside taps do nothing and only Close dismisses it.
        // A null title shows a default line, and the message is prefixed with a newline and a
        // space.
        fun showError(erTitle: String?, erText: String, context:Context) {
            val builder = AlertDialog.Builder(context)
            builder.setCancelable(false)
            builder.setTitle(if (erTitle == null) "An error has occurred" else erTitle)
            builder.setMessage("\n " + erText)
            builder.setNeutralButton("Close") { dialogInt, which -> }
            val dialog = builder.create()
            dialog.show()
        }

        // With an Activity context, Okay relaunches the app: it starts the package's own launch
        // intent in a new task with CLEAR_TOP, finishes the current activity and ends the process.
        // With a non-Activity context the button only closes the dialog.
        fun showErrorAndRestart(title:String?, erText: String, context: Context) {
            val builder = AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage("\n " + erText)
                    .setPositiveButton("Okay") { dialogInt, which ->
                        if (context is Activity) {
                            val intent = (context as Activity).packageManager
                                    .getLaunchIntentForPackage((context as Activity).packageName)
                            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            context.startActivity(intent)
                            context.finish()
                            // This must come last, because nothing after Runtime.exit runs; the
                            // launch was already handed to the system, so the app comes back in a
                            // fresh process.
                            Runtime.getRuntime().exit(0)
                        }
                    }
            builder.setCancelable(false)
                    .show()
        }

        // Renders the window's root view into a bitmap and writes it as a quality-100 JPEG in the
        // external storage root, named from Date.toString(). Any Throwable, such as a missing
        // storage permission, is printed and null is returned.
        fun takeScreenshot(act: Activity): File? {
            val date = Date()
            val format = android.text.format.DateFormat.format("yyyy-MM-dd_hh:mm:ss", date)

            try {
                val dirPath = Environment.getExternalStorageDirectory().toString()
                val fileName = "$dirPath/$date.jpg"
                val view = act.window.decorView.rootView
                view.isDrawingCacheEnabled = true
                // The bitmap is copied before the drawing cache is disabled, because disabling the
                // cache releases the cached bitmap.
                val bitmap = Bitmap.createBitmap(view.drawingCache)
                view.isDrawingCacheEnabled = false
                val imageFile = File(fileName)
                val fileOutputStream = FileOutputStream(imageFile)
                val quality = 100
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
                return imageFile
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return null
        }

        fun openScreenshot(imageFile: File) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val uri = Uri.fromFile(imageFile)
            intent.setDataAndType(uri, "image/*")
        }

        // Maps format names from several naming styles, plus the listed single-character keys, to
        // ZXing formats. Matching is exact and case-sensitive, and anything unlisted becomes
        // AZTEC.
        fun convertBarcodeFormat(format: String): BarcodeFormat{
            return when (format) {
                "CODE-128"              -> BarcodeFormat.CODE_128
                "i"                     -> BarcodeFormat.CODE_39
                "b"                     -> BarcodeFormat.CODE_39
                "d"                     -> BarcodeFormat.EAN_13
                "c"                     -> BarcodeFormat.UPC_A
                "e"                     -> BarcodeFormat.ITF
                "`"                     -> BarcodeFormat.EAN_13
                "D"                     -> BarcodeFormat.EAN_8
                "E"                     -> BarcodeFormat.UPC_E
                "j"                     -> BarcodeFormat.CODE_128
                "MicroPDF"              -> BarcodeFormat.PDF_417
                "z"                     -> BarcodeFormat.AZTEC
                "DataMatrix"            -> BarcodeFormat.DATA_MATRIX
                "PDF_417"               -> BarcodeFormat.PDF_417
                "Code39"                -> BarcodeFormat.CODE_39
                "CODE_93"               -> BarcodeFormat.CODE_39
                "ITF"                   -> BarcodeFormat.ITF
                "QR_CODE"               -> BarcodeFormat.QR_CODE
                "UPC_A"                 -> BarcodeFormat.UPC_A
                "AZTEC"                 -> BarcodeFormat.AZTEC
                "UPCE1"                 -> BarcodeFormat.UPC_E
                "UPCE0"                 -> BarcodeFormat.UPC_E
                "Interleaved 2of5"      -> BarcodeFormat.ITF
                "CODE128"               -> BarcodeFormat.CODE_128
                "EAN_13"                -> BarcodeFormat.EAN_13
                "EAN-13"                -> BarcodeFormat.EAN_13
                "EAN13"                 -> BarcodeFormat.EAN_13
                "Interleaved 2 of 5"    -> BarcodeFormat.ITF
                "EAN_8"                 -> BarcodeFormat.EAN_8
                "EAN8"                  -> BarcodeFormat.EAN_8
                "EAN-8"                 -> BarcodeFormat.EAN_8
                "w"                     -> BarcodeFormat.DATA_MATRIX
                "CODE_128"              -> BarcodeFormat.CODE_128
                "UPC_E"                 -> BarcodeFormat.UPC_E
                "UPC-E"                 -> BarcodeFormat.UPC_E
                "UPC-EAN_EXTENSION"     -> BarcodeFormat.UPC_EAN_EXTENSION
                "UPCA"                  -> BarcodeFormat.UPC_A
                "UPC-A"                 -> BarcodeFormat.UPC_A
                "s"                     -> BarcodeFormat.QR_CODE
                "QRCODE"                -> BarcodeFormat.QR_CODE
                "QR-CODE"               -> BarcodeFormat.QR_CODE
                "CODE-39"               -> BarcodeFormat.CODE_39
                "PDF-417"               -> BarcodeFormat.PDF_417
                "QR"                    -> BarcodeFormat.QR_CODE
                "Code128/ISBT128"       -> BarcodeFormat.CODE_128
                "DATA-MATRIX"           -> BarcodeFormat.DATA_MATRIX
                else                    -> BarcodeFormat.AZTEC
            }
        }

        // Encodes message with ZXing's MultiFormatWriter and paints the result into an ARGB
        // bitmap. type must be an exact enum-style name such as EAN_13; unknown types fall back to
        // QR_CODE.
        fun createBarcodeImage(message: String, type: String): Bitmap? {
            return try {
                val bitMatrix: BitMatrix = when (type) {
                    "DATA_MATRIX" -> {
                        // Two-dimensional formats (DATA_MATRIX, AZTEC, QR_CODE) use the 660 by 660
                        // square, and the linear formats use 660 wide by 264 high.
                        MultiFormatWriter().encode(
                                message,
                                BarcodeFormat.DATA_MATRIX,
                                size, size
                        )
                    }
                    "CODE_128" -> {
                        MultiFormatWriter().encode(
                                message,
                                BarcodeFormat.CODE_128,
                                size_width, size_height
                        )
                    }
                    "ITF" -> {
                        MultiFormatWriter().encode(
                                message,
                                BarcodeFormat.ITF,
                                size_width, size_height
                        )
                    }
                    "PDF_417" -> {
                        MultiFormatWriter().encode(
                                message,
                                BarcodeFormat.PDF_417,
                                size_width, size_height
                        )
                    }
                    "AZTEC" -> {
                        MultiFormatWriter().encode(
                                message,
                                BarcodeFormat.AZTEC,
                                size, size
                        )
                    }
                    "EAN_8" -> {
                        MultiFormatWriter().encode(
                                message,
                                BarcodeFormat.EAN_8,
                                size_width, size_height
                        )
                    }
                    "UPC_A" -> {
                        MultiFormatWriter().encode(
                                message,
                                BarcodeFormat.UPC_A,
                                size_width, size_height
                        )
                    }
                    "UPC_E" -> {
                        MultiFormatWriter().encode(
                                message,
                                BarcodeFormat.UPC_E,
                                size_width, size_height
                        )
                    }
                    "QR_CODE" -> {
                        MultiFormatWriter().encode(
                                message,
                                BarcodeFormat.QR_CODE,
                                size,
                                size
                        )
                    }
                    "UPC_EAN_EXTENSION" -> {
                        MultiFormatWriter().encode(
                                message,
                                BarcodeFormat.UPC_EAN_EXTENSION,
                                size_width, size_height
                        )
                    }
                    "CODE_39" -> {
                        MultiFormatWriter().encode(
                                message,
                                BarcodeFormat.CODE_39,
                                size_width, size_height
                        )
                    }
                    "CODE_93" -> {
                        MultiFormatWriter().encode(
                                message,
                                BarcodeFormat.CODE_93,
                                size_width, size_height
                        )
                    }
                    "EAN_13" -> {
                        MultiFormatWriter().encode(
                                message,
                                BarcodeFormat.EAN_13,
                                size_width, size_height
                        )
                    }
                    else -> {
                        MultiFormatWriter().encode(
                                message,
                                BarcodeFormat.QR_CODE,
                                size,
                                size
                        )
                    }
                }
                // The bitmap takes the matrix's own dimensions, which ZXing may make larger than
                // requested when the content needs more room.
                val ret = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
                // Sets one pixel per module: a 660 by 264 matrix means 174,240 setPixel calls,
                // each black or white, so no pixel is left transparent.
                for (iXRow in 0 until bitMatrix.height) {
                    for (iXWid in 0 until bitMatrix.width) {
                        if (bitMatrix.get(iXWid, iXRow)) {
                            ret.setPixel(iXWid, iXRow, Color.BLACK);
                        } else {
                            ret.setPixel(iXWid, iXRow, Color.WHITE);
                        }
                    }
                }
                ret
            } catch (e: Exception) {
                // Encoding failures, such as letters in an EAN_13 message or a wrong digit count,
                // throw inside encode and surface here as a null return.
                null
            }
        }

        // Gives scan feedback with a player the caller owns: the current music-stream volume is
        // saved, the device vibrates for 50 ms, and the stream is raised for playback.
        fun playSounds(oAuMan: AudioManager, oVib: Vibrator, oMedPlayer: MediaPlayer){
            val nVolume = oAuMan.getStreamVolume(AudioManager.STREAM_MUSIC)
            // VibrationEffect exists only from API 26, so older devices take the deprecated
            // millisecond overload below.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                oVib.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
            else
                oVib.vibrate(50)
            // The stream is set to index 20, playback starts, and the saved volume is written back
            // as soon as start() returns.
            oAuMan.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0)
            oMedPlayer.start()
            oAuMan.setStreamVolume(AudioManager.STREAM_MUSIC, nVolume, 0)
        }

        // Works like playSounds but creates its own player from the raw resource sound and raises
        // the stream to its maximum before restoring the saved volume.
        fun doPlaySounds(context: Context, sound: Int){
            val audioMan = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            var oVib = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            var oMediaPlyr = MediaPlayer.create(context, sound)
            val nVolume = audioMan.getStreamVolume(AudioManager.STREAM_MUSIC)
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                oVib.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
            else
                oVib.vibrate(50)
            // Releasing in the completion listener ties the player's lifetime to one playback, so
            // each call creates and frees its own MediaPlayer.
            oMediaPlyr.setOnCompletionListener {
                oMediaPlyr.release()
                oMediaPlyr = null
            }
            audioMan.setStreamVolume(AudioManager.STREAM_MUSIC, audioMan.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
            oMediaPlyr.start()
            audioMan.setStreamVolume(AudioManager.STREAM_MUSIC, nVolume, 0)
        }

        // Loads a GIF resource into imageView with Glide, bypassing the disk cache, and clears the
        // view three seconds later whether or not the animation has finished.
        fun doShowGif(activity: Activity, imageView: ImageView, gif: Int, once: Boolean){
            // Apply animation on view
            Glide
                    .with(activity)
                    .asGif()
                    .load(gif)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .listener(object : RequestListener<GifDrawable> {
                        // Returning false in both callbacks lets Glide continue its normal
                        // handling, so the drawable is still set on the target.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>?, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        override fun onResourceReady(resource: GifDrawable?, model: Any?, target: Target<GifDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            // Play the animation a single time when requested
                            if (once)
                                // setLoopCount(1) plays the GIF once; without it, the GIF loops
                                // until it is cleared.
                                resource?.setLoopCount(1)
                            return false
                        }
                    })
                    .into(imageView)
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one, normally the main thread. After 3000 ms, Glide.clear removes the image and
            // cancels any load still pending.
            Handler().postDelayed({
                Glide
                        .with(activity)
                        .clear(imageView)
                // This method will be executed once the timer is over
            }, 3000)
        }

        // Gives a single 50 ms vibration, using VibrationEffect on API 26 and later.
        fun letItVibrate(_act: Activity){
            val oVib = _act.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                oVib.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
            else
                oVib.vibrate(50)
        }

        // Shows a non-cancelable dialog whose searchable spinner lists products sharing a code,
        // then returns the builder rather than the shown dialog. Each map is read by its
        // code_internal and desc keys, and a missing key shows as the text null.
        fun pickDuppProduct(MutableArray: MutableList<Map<String, String>>, context: Context, ac: Activity): AlertDialog.Builder {
            val builder = AlertDialog.Builder(context)
            val dialogLayout = ac.layoutInflater.inflate(R.layout.item_dupplicate_picker, null)
            val oPicker = dialogLayout.findViewById<SearchableSpinner>(R.id.ssp_ddp_picker)
            val sDataList: MutableList<String> = mutableListOf()

            builder.setView(dialogLayout)
            builder.setTitle("Produk Duplikasi")

            // Index 0 is a prompt row, so the list has MutableArray.size + 1 entries and product i
            // sits at index i + 1.
            sDataList.add("Pilih Produk... | ")
            for (i in MutableArray.indices){
                val code_internal = MutableArray[i]["code_internal"]
                val desc = MutableArray[i]["desc"]
                sDataList.add(code_internal + " | " + desc.toString())
            }

            val items = ArrayList<SearchableItem>(MutableArray.size +1)
            var i = MutableArray.size +1
            // Item ids start at 1: with two products the spinner gets ids 1, 2 and 3, and id 1 is
            // the prompt.
            for (index in 0 until i) {
                items.add(SearchableItem(
                        (index+1).toLong(), sDataList.get(index)))
            }

            oPicker.items = items

            builder.setView(dialogLayout)
            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.show()

            return builder
        }

        // Returns true only when a Bluetooth adapter exists and is on. When it is off, the system
        // Bluetooth settings screen is opened by explicit component name and false is returned; a
        // missing adapter or any exception also gives false.
        fun checkBluetoothStatus(context: Context): Boolean{
            var result = false
            try {
                val bAdapter = BluetoothAdapter.getDefaultAdapter()
                if (bAdapter != null) {
                    if (!bAdapter.isEnabled) {
                        var bTI = Intent("android.intent.action.MAIN", null /* Uri */)
                        bTI.addCategory("android.intent.category.LAUNCHER")
                        val bTCN = ComponentName("com.android.settings",
                                "com.android.settings.bluetooth.BluetoothSettings")
                        bTI.setComponent(bTCN)
                        // NEW_TASK lets the settings screen start from any Context, not only from
                        // an Activity.
                        bTI.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        ContextCompat.startActivity(context, bTI, null)
                    } else{
                        result = true
                    }
                }
            }
            catch (e: Exception){
            }
            return result
        }

        // Joins the device's MAC string, a pipe, the type padded to 4, the code-1 timestamp from
        // defaultDateTime (14 characters), the quantity padded to 5, the barcode to 15 and the
        // business to 12. padStart only pads and never truncates, so when the inputs fit, the part
        // after the pipe is 50 characters; type 7 becomes 0007 and quantity 12 becomes 00012.
        fun generateTransID(_Ttype: String, s_totqty: String, s_biss: String, s_bcod: String): String{
            val qty_transaction = s_totqty.padStart(5, '0')
            val type_transaction = _Ttype.padStart(4, '0')
            val buss_transient = s_biss.padStart(12, '0')
            val barc_transient = s_bcod.padStart(15, '0')
            val dateNow = defaultDateTime(null,1)

            var transID = getMacsAddress() + "|" + type_transaction + dateNow + qty_transaction + barc_transient + buss_transient

            return transID
        }

        // Uses the same layout, but the decimal randomInt replaces the MAC and pipe, so the prefix
        // length varies with the number: 42 adds two characters, and -5 also adds two, counting
        // the sign.
        fun generateTransID(_Ttype: String, s_totqty: String, s_biss: String, s_bcod: String, randomInt: Int): String{
            val qty_transaction = s_totqty.padStart(5, '0')
            val type_transaction = _Ttype.padStart(4, '0')
            val buss_transient = s_biss.padStart(12, '0')
            val barc_transient = s_bcod.padStart(15, '0')
            val dateNow = defaultDateTime(null,1)

            var transID = randomInt.toString() + type_transaction + dateNow + qty_transaction + barc_transient + buss_transient

            return transID
        }

        // Appends every interface's hardware address as uppercase hex pairs; interfaces without an
        // address are skipped, and any exception gives NONE.
        fun getMacLongAddress(): String {
            var macdetail = StringBuilder()
            try {
                var interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (networkInterface in interfaces) {
                    var mac = networkInterface.hardwareAddress
                    if (mac != null) {
                        for (byte in mac) {
                            // %02X on a Byte adds 256 to negative values, so a byte of -1 prints
                            // FF.
                            macdetail.append(java.lang.String.format("%02X:", byte))
                        }
                        if (macdetail.length > 0) {
                            // Only the trailing colon of each interface is removed and no
                            // separator is added between interfaces, so two 6-byte addresses give
                            // 17 + 17 = 34 characters run together.
                            macdetail.deleteCharAt(macdetail.length - 1)
                        }
                    }
                }
                return macdetail.toString()
            }
            catch (ex: Exception){
                return "NONE"
            }
        }

        // Gives the same output as getMacLongAddress. On an exception, it returns whatever was
        // built so far, possibly empty, instead of NONE.
        fun getMacsAddress(): String {
            var macdetail = StringBuilder()
            try {
                var interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
                for (networkInterface in interfaces) {
                    var mac = networkInterface.hardwareAddress ?: continue
                    for (byte in mac) {
                        macdetail.append(java.lang.String.format("%02X:", byte))
                    }
                    if (macdetail.length > 0) {
                        macdetail.deleteCharAt(macdetail.length - 1)
                    }
                }
                return macdetail.toString()
            }
            catch (ex: Exception){
                return macdetail.toString()
            }
        }

        // Builds a 15-character numeric string: the prefix 35 followed by the last digit of the
        // length of each of 13 Build fields. A 7-letter brand contributes 7 and a 12-character
        // model contributes 2, so devices whose fields have matching lengths get the same value.
        fun getMockupID(): String {

            var devIDs: String
            devIDs = "35" +
                    Build.BOARD.length % 10 +
                    Build.BRAND.length % 10 +
                    Build.CPU_ABI.length % 10 +
                    Build.DEVICE.length % 10 +
                    Build.DISPLAY.length % 10 +
                    Build.HOST.length % 10 +
                    Build.ID.length % 10 +
                    Build.MANUFACTURER.length % 10 +
                    Build.MODEL.length % 10 +
                    Build.PRODUCT.length % 10 +
                    Build.TAGS.length % 10 +
                    Build.TYPE.length % 10 +
                    Build.USER.length % 10
            return devIDs
        }

        // Both dates are normalised to yyyy-MM-dd, where string order equals calendar order
        // because every field is fixed-width and zero-padded. The result is true only for a date
        // after today; today and earlier dates give false.
        fun checkExpiredDate(date: String): Boolean {

            var stats = true
            val _today = defaultDate(null)
            val _dated = defaultDate(date)

            if (_dated != "") {
                if (_dated.compareTo(_today) != 0){
                    if (_dated.compareTo(_today)>=0){
                        stats = true
                    }
                    else{
                        stats = false
                    }
                }
                else{
                    stats = false
                }
            }
            else{
                stats = false
            }
            return stats
        }

        // Mirrors checkExpiredDate: true for today or any earlier date, false for a date after
        // today.
        fun checkProductionDate(date: String): Boolean {

            var stats = true
            val _today = defaultDate(null)
            val _dated = defaultDate(date)

            if (_dated != "") {
                if (_dated.compareTo(_today) != 0){
                    if (_dated.compareTo(_today)>=0){
                        stats = false
                    }
                    else{
                        stats = true
                    }
                }
                else{
                    stats = true
                }
            }
            else{
                stats = false
            }
            return stats
        }

        // Produces one encoding of phrase chosen by mode: 1 is Base64 of the MD5 digest, 2 the
        // digest as a non-negative decimal BigInteger, 3 the raw digest bytes read as UTF-8 text,
        // 4 the 32-digit lowercase hex MD5, and 5 plain Base64 of the phrase. Other modes return
        // an empty string. Only mode 5 can be reversed, by doDecryptData mode 1.
        fun doEncryptData(phrase: String, mode: Int): String{
            var result: String
            val digester = MessageDigest.getInstance("MD5")
            var hash = digester.digest(phrase.toByteArray(Charset.forName("UTF-8")))

            // Base64 of the MD5 digest
            val md5Base64 = Base64.encodeToString(hash, Base64.DEFAULT).replace("\n","")

            // Base64 of the plain phrase
            val base64 = phrase.toByteArray(Charsets.UTF_8)
            // Base64.DEFAULT inserts a line break every 76 characters; removing the breaks keeps
            // each result on one line.
            val _base64_Final = Base64.encodeToString(base64, Base64.DEFAULT).replace("\n","")

            //MD5
            val bytes = phrase.toByteArray(Charsets.UTF_8)
            // digest() resets the digester after each call, so reusing it here computes a fresh
            // MD5 of the same bytes.
            val digest = digester.digest(bytes)
            val bigInt = BigInteger(1,digest)
            // %032x left-pads with zeros, so a digest whose first byte is 0 still gives 32 hex
            // digits; mode 2's toString has no such padding.
            val output = String.format("%032x", bigInt)

            result = when(mode){
                1 -> md5Base64
                2 -> bigInt.toString()
                3 -> String(digest, Charsets.UTF_8)
                4 -> output
                5 -> _base64_Final
                else -> ""
            }
            return result
        }

        // Decodes Base64 text back to a UTF-8 string for mode 1, and other modes return an empty
        // string. Invalid Base64 makes Base64.decode throw IllegalArgumentException, which is not
        // caught here.
        fun doDecryptData(phrase: String, mode: Int): String{
            var result: String

            //Base64
            val base64 = Base64.decode(phrase, Base64.DEFAULT)
            val _base64_Final = String(base64, Charsets.UTF_8)
            result = when(mode){
                1 -> _base64_Final
                else -> ""
            }
            return result
        }

        fun checkRackFormat(_vBar: String): Boolean {
            // True when the whole scan matches any of the eight rack patterns. || stops at the
            // first match, so later instances are only built when earlier patterns fail.
            return (universalAdapter().rackPattern).matches(_vBar) ||
                    (universalAdapter().rackPattern2).matches(_vBar) ||
                    (universalAdapter().rackPattern3).matches(_vBar) ||
                    (universalAdapter().rackPattern4).matches(_vBar) ||
                    (universalAdapter().rackPattern5).matches(_vBar) ||
                    (universalAdapter().rackPattern6).matches(_vBar) ||
                    (universalAdapter().rackPattern7).matches(_vBar) ||
                    (universalAdapter().rackPattern8).matches(_vBar)
        }

        // If the model already starts with the manufacturer text (a case-sensitive check), only
        // the capitalised model is returned; otherwise the capitalised manufacturer and the model
        // are joined with a space.
        fun getDeviceName(): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            if (model.startsWith(manufacturer)) {
                return capitalize(model)
            } else {
                return capitalize(manufacturer) + " " + model
            }
        }

        // Changes only the first character, and only when it is not already uppercase; null or
        // empty input gives an empty result.
        private fun capitalize(str: String?): String {
            if (str == null || str.length == 0) {
                return ""
            }
            val first = str[0]
            return if (Character.isUpperCase(first)) {
                str
            } else {
                first.uppercaseChar() + str.substring(1)
            }
        }

        // Halves both dimensions and writes the scaled bitmap as a quality-100 JPEG to a new temp
        // file in the cache directory. It returns only the scaled bitmap, not the file path.
        fun imageCompresser(_image: Bitmap, context: Context): Bitmap{
            var width = _image.width
            var height = _image.height
            var newWidth = width / 2
            var newHeight = height / 2
            // Integer division makes odd sizes scale slightly under 0.5: a width of 1001 gives
            // 500/1001, and the output is about 500 wide.
            var scaleWidht = newWidth.toFloat() / width
            var scaleHeight = newHeight.toFloat() / height
            var matrix = Matrix()
            matrix.postScale(scaleWidht, scaleHeight)
            var resizedBitmap = Bitmap.createBitmap(_image, 0, 0, width, height, matrix, true)
            var resizedFile = File.createTempFile("image", ".jpg", context.cacheDir)
            var fileOutputStream = FileOutputStream(resizedFile)
            resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            return resizedBitmap
        }

        // Saves the bitmap into the shared MediaStore image collection with the title Title, and
        // turns the content Uri string that insertImage reports into a Uri.
        fun getImageUri(_image: Bitmap, context: Context): Uri{
            var path = MediaStore.Images.Media.insertImage(context.contentResolver, _image, "Title", null)
            return Uri.parse(path)
        }

        fun getImageUriNew(_image: Bitmap, context: Context): Uri{
            var file = File(context.cacheDir, "TEMP")
            file.delete()
            file.createNewFile()
            var fileOutputStream = FileOutputStream(file)
            var bos = ByteArrayOutputStream()
            _image.compress(Bitmap.CompressFormat.JPEG,100,bos)
            var bitmapData = bos.toByteArray()
            fileOutputStream.write(bitmapData)
            fileOutputStream.flush()
            fileOutputStream.close()
            bos.close()
            return Uri.fromFile(file);
        }

        // Returns the reason text unchanged.
        fun getVerifyInfoTranslate(_rea: String): String {
            return _rea
        }

        /**
         * State View
         * 0 = Visible;
         * 4 = Invisible;
         * 8 = Gone
         */

        private fun doShowView(_isHardwareScanner: Boolean, _isVisible: Boolean): Int{
            // Visible only on non-hardware-scanner devices when visibility is requested; every
            // other case is GONE, so INVISIBLE is never returned.
            return if ((!_isHardwareScanner) && (_isVisible)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
