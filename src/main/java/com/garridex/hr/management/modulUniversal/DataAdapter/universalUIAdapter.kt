/*
 * Gathers stateless UI helpers in a companion object so callers use them without an instance. They
 * give feedback through a short vibration and sounds, with the music-stream volume changed for the
 * length of the sound. They check and toggle the visibility of layouts and text views, pairing
 * each change with an animation call in universalAdapter. They also blur text, map an activity
 * title to a code string and check a phone number. No state is shared between the methods; the
 * timed doShowLayout posts its hide step to a Handler, so it needs a thread with a Looper.
 */
package com.garridex.hr.management.modulUniversal.DataAdapter

import android.app.Activity
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.garridex.hr.management.R

class universalUIAdapter{

    companion object {

        /**
         * Vibrates for 50 ms, sets the music stream to index 20, then plays the given player; the
         * earlier volume is put back only by the completion listener.
         */
        fun playSounds(oAuMan:AudioManager,oVib: Vibrator,oMedPlayer:MediaPlayer){
            // Saves the current music-stream volume so it can be put back once the sound has
            // played.
            val currentNotificationVolume = oAuMan.getStreamVolume(AudioManager.STREAM_MUSIC)
            // VibrationEffect exists from API 26; older devices fall back to the deprecated
            // vibrate(long) overload with the same 50 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                oVib.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
            }else {
                oVib.vibrate(50)
            }
            // Index 20 is an absolute stream index, not a percentage; flags 0 means no volume
            // panel is shown.
            oAuMan.setStreamVolume(AudioManager.STREAM_MUSIC, 20, 0) //Set the new volume
            oMedPlayer.start()
            oMedPlayer.setOnCompletionListener { oAuMan.setStreamVolume(AudioManager.STREAM_MUSIC, currentNotificationVolume, 0) } // Restore volume once played
        }

        /**
         * Returns true only for View.VISIBLE; INVISIBLE and GONE both give false.
         */
        fun isLLVisible(v:LinearLayout):Boolean{
            when (v.visibility) {
                View.VISIBLE -> {
                    return true
                }
            }
            return false
        }

        /**
         * SRC_ATOP tints the existing background drawable while keeping its shape; the view must
         * have a background, or this throws.
         */
        fun setLLBgColor(v:LinearLayout,color : Int){
            v.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }

        /**
         * Same test as isLLVisible, but every non-visible state first passes the title, message
         * and context to universalAdapter.showError before returning false.
         */
        fun isLLVisible_Dialog(v:LinearLayout,eTitle:String,eMsg:String,c: Context):Boolean{
            when (v.visibility) {
                View.VISIBLE -> {
                    return true
                }
                View.INVISIBLE -> {
                    universalAdapter.showError(eTitle, eMsg, c)
                }
                View.GONE -> {
                    universalAdapter.showError(eTitle, eMsg, c)
                }
                else -> {
                    universalAdapter.showError(eTitle, eMsg, c)
                }
            }
            return false
        }

        /**
         * Creates a new MediaPlayer on every call, released once it has played. MediaPlayer.create
         * returns null if the resource can't be prepared, and start() would then throw.
         */
        fun sndScanned(context: Context) {
            val mp = MediaPlayer.create(context, R.raw.snd_scan_beep)
            mp.start()
            mp.setOnCompletionListener { it.release() }
        }

        /**
         * Same pattern as sndScanned with the task-complete sound; each call makes its own player,
         * so quick repeated calls overlap.
         */
        fun sndFinish(context: Context) {
            val mp = MediaPlayer.create(context, R.raw.snd_task_complete)
            mp.start()
            mp.setOnCompletionListener { it.release() }
        }

        fun makeItBlurr(tv:TextView){
            // BlurMaskFilter is not drawn by hardware acceleration, so the view needs a software
            // layer for the blur to appear.
            tv.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // Blur radius scales with text size; for example, 40 px text gives a 20 px radius.
            val radius = tv.textSize / 2
            val filter = BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL)
            // The filter stays on the view's paint until it is replaced or cleared.
            tv.paint.setMaskFilter(filter)
        }

        /**
         * True runs the entry animation and shows the view; false runs the exit animation and sets
         * GONE.
         */
        fun showComponentTx(_st: Boolean, _tx: TextView, c: Context){
            if (_st == true) {
                universalAdapter.doAnimateTvOrEt(_tx, null, c, "flyIR")
                _tx.visibility = View.VISIBLE
            }else if (_st == false) {
                universalAdapter.doAnimateTvOrEt(_tx, null, c, "flyOR")
                _tx.visibility = View.GONE
            }
        }

        /**
         * Matches the title exactly, including case and spacing; for example, "POP Summary" gives
         * "9405", and any unlisted title gives "9999".
         */
        fun getActivityID(act:Activity):String{
            val id = when (act.title) {
                "Picking Start" -> "4201" // Picking Start
                "Picking Main" -> "4202" // Picking Main
                "Put Away Start" -> "3201" // Put Away Start
                "Put Away Main" -> "3202" // Put Away main
                "Packing List Start" -> "7201" // Packing List Start
                "Packing List Main" -> "7202" // Packing List Main
                "Pick Put Back Main" -> "6901" // Pick Put Back Main
                "Order Take History" -> "2404" // Order Take History
                "Order Take Checkout" -> "2403" // Order Take Checkout
                "Payment Collection History" -> "3206" // Payment Collection History
                "Payment Collection Checkout" -> "3205" // Payment Collection Checkout
                "Payment Collection Summary" -> "3204" // Payment Collection Summary
                "Payment Collection Invoice" -> "3203" // Payment Collection Invoice
                "Payment Collection Main" -> "3202" // Payment Collection Main
                "Payment Collection Start" -> "3201" // Payment Collection Start
                "Edit Retail Info" -> "9801" // Edit Retail Info
                "Main App Updater" -> "1003" //Main App Updater
                "Pod Payment Driver" -> "9302" //Pod Payment Driver
                "Pod Order Confirm" -> "9302" //Pod Order Confirm
                "POP Start" -> "9401" //POP Start
                "POP Main" -> "9402" //POP Main
                "POP Invoice Detail" -> "9403" //POP Invoice Detail
                "POP Retail Detail" -> "9404" //POP Retail Detail
                "POP Summary" -> "9405" //POP Summary
                else -> {
                    "9999"
                }
            }

            return id
        }

        /**
         * Shows the layout with its entry animation, then 500 ms later runs the exit animation and
         * sets it GONE.
         */
        fun doShowLayout(_layout: LinearLayout,_context : Context) {
            _layout.visibility = View.VISIBLE
            universalAdapter.doAnimateLL(_layout, _context ,"SnackI")
            Handler().postDelayed({
                universalAdapter.doAnimateLL(_layout, _context, "SnackO")
                do { _layout.visibility = View.GONE } while (_layout.visibility == View.VISIBLE)
            }, 500)
        }

        /**
         * Acts only when the state changes, so showing a visible layout or hiding a non-visible
         * one does nothing and no animation repeats.
         */
        fun doShowLayout(_layout: LinearLayout, isShow: Boolean,_context : Context) {
            if (isShow == true) {
                if (_layout.visibility != View.VISIBLE) {
                    _layout.visibility = View.VISIBLE
                    universalAdapter.doAnimateLL(_layout, _context ,"SnackI")
                }
            }else if (isShow == false) {
                if (_layout.visibility == View.VISIBLE) {
                    universalAdapter.doAnimateLL(_layout, _context ,"SnackO")
                    _layout.visibility = View.GONE
                }
            }
        }

        /**
         * Same logic as the LinearLayout overload, for a TextView, passing null as the second
         * argument to doAnimateTvOrEt.
         */
        fun doShowLayout(_layout: TextView, isShow: Boolean,_context : Context) {
            if (isShow == true) {
                if (_layout.visibility != View.VISIBLE) {
                    _layout.visibility = View.VISIBLE
                    universalAdapter.doAnimateTvOrEt(_layout, null, _context ,"SnackI")
                }
            }else if (isShow == false) {
                if (_layout.visibility == View.VISIBLE) {
                    universalAdapter.doAnimateTvOrEt(_layout, null, _context ,"SnackO")
                    _layout.visibility = View.GONE
                }
            }
        }

        /**
         * Returns "invalid" for "0", an empty string or fewer than 6 characters, otherwise the
         * input unchanged; for example, "12345" gives "invalid" and "123456" gives "123456". Only
         * length is checked, so letters pass.
         */
        fun doCheckPhoneNumber(number : String):String{
            var ret = "0"
            if (number == "0" || number == "" || number.length < 6 ) {
                ret = "invalid"
            }else {
                ret = number
            }
            return ret
        }
    }

}
