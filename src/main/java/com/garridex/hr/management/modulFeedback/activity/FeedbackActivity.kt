/*
 * A feedback screen: the user enters a subject and message, confirms in a dialog, and the text is
 * handed to FeedbackAPI while a loading dialog shows. The outcome is not returned to the click
 * handler. Instead a background thread checks the companion flags vApiHasResponses,
 * vApiRequestSuccess and vApiRequestMessage once a second, and on the UI thread it reports the
 * result and hides the dialog. This class only ever clears those flags. Alongside this, the screen
 * starts GPS and fused location updates that store the latest fix in the companion, and onDestroy
 * stops the poller and both location registrations.
 */
package com.garridex.hr.management.modulFeedback.activity

import BL.api.FeedbackAPI
import DAL.internal.PreferenceUtils
import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.internal.LinkedTreeMap
import com.garridex.hr.management.R
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter
import com.garridex.hr.management.modulUniversal.adapter.ui.LoadingDialog
import java.util.concurrent.TimeUnit

class FeedbackActivity : AppCompatActivity() {

    /**
     * These fields belong to the class, not the instance, so every FeedbackActivity and thread
     * sees the same values; they are plain vars with no synchronization.
     */
    companion object {
        var isMockLocationTriggerd = false
        /**
         * Set true only by a fix that is not from a mock provider, but the availability callback
         * can set it either way.
         */
        var vGeoLocationAvailable = false
        var oGeoLocation : Location? = null
        /**
         * Read with !! when the user confirms, so it must be non-null before "Yes" is pressed or
         * the click throws a NullPointerException.
         */
        var vLtmEmployeeData : LinkedTreeMap<String, String>? = null
        /**
         * Gates the poller: it is set true right after sending and set false once a response has
         * been handled.
         */
        var backgroundTaskRunning = false
        var vApiHasResponses = false
        var vApiRequestSuccess = false
        /**
         * Shown after "Err:" when a request fails.
         */
        var vApiRequestMessage = "NONE"
        var oApiRequestResponsesData : LinkedTreeMap<String, String>? = null
    }

    val oContext: Context = this
    private lateinit var mLoDialog           : LoadingDialog
    private var vApiToken        = "NONE"

    /**
     * Holds at most one polling thread; a new submit interrupts the old one before replacing it.
     */
    private var thread: Thread? = null
    /**
     * Kept so onDestroy can pass the same listener to removeUpdates.
     */
    private var gpsListener: LocationListener? = null
    private lateinit var builder : AlertDialog.Builder

    private lateinit var mEtFeedbackSubject: EditText
    private lateinit var mEtFeedbackMessage: EditText
    private lateinit var mBttxSubmit       : TextView

    /**
     * Used only by the fused provider request in initGetLocation.
     */
    val locationRequest = LocationRequest().apply {
        // Sets the desired interval for
        // active location updates. This interval is
        // inexact. You may not receive updates
        // at all if no location sources are available, or
        // you may receive them slower than requested.
        // You may also receive updates faster than
        // requested if other applications are requesting
        // location at a faster interval
        interval = TimeUnit.SECONDS.toMillis(10)

        // Sets the fastest rate for active location updates.
        // This interval is exact, and your application will never
        // receive updates more frequently than this value
        fastestInterval = TimeUnit.SECONDS.toMillis(5)

        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * A fix from a mock provider is still stored in oGeoLocation; it just doesn't mark the
     * location as available.
     */
    val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.lastLocation?.apply {
                oGeoLocation = this
                provider
                accuracy
                latitude
                longitude
                if(!isFromMockProvider){
                    vGeoLocationAvailable = true
                }
            } ?: run {
                // An update with no last location clears any earlier fix.
                oGeoLocation = null
            }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            vGeoLocationAvailable = locationAvailability.isLocationAvailable
            super.onLocationAvailability(locationAvailability)
        }
    }

    /**
     * initVar must run before initListener, because the click handler uses the views and the
     * dialog builder that initVar assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_feedback_activity)
        this.initVar()
        this.initData()
        this.initListener()
        this.initGetLocation()
    }

    private fun initVar(){
        mLoDialog     = LoadingDialog(this)
        builder         = AlertDialog.Builder(this)
        mEtFeedbackSubject = findViewById(R.id.et_feedback_subject)
        mEtFeedbackMessage = findViewById(R.id.et_feedback_message)
        mBttxSubmit        = findViewById(R.id.bttx_feedback_confirm)
    }

    private fun initData(){
        // Throws if no access token is stored, which ends onCreate before the listeners are set.
        vApiToken = PreferenceUtils.getAccessToken(oContext)!!
    }

    private fun initListener(){

        mBttxSubmit.setOnClickListener {

            //chck form ready
            if(!universalAdapter.hasText(mEtFeedbackSubject,"Please Fill The Subject.")){return@setOnClickListener}
            if(!universalAdapter.hasText(mEtFeedbackMessage,"Please Fill The Feedback Message.")){return@setOnClickListener}

            //confirm
            val dialogClickListener = DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        mLoDialog.showDialog("Sending Feedback...")
                        val vSubject = mEtFeedbackSubject.text.toString()
                        val vMessage = mEtFeedbackMessage.text.toString()
                        // Sending is fire-and-forget here, and the result is only picked up later
                        // by the poller.
                        FeedbackAPI().doSendFeedbackData(oContext,vApiToken,vSubject,vMessage, vLtmEmployeeData!!)
                        // Set before the thread starts so that its first tick already checks for a
                        // response.
                        backgroundTaskRunning = true
                        doStartBackgroundTask()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {  }
                }
            }

            // The one shared builder is reused on each click; its setters overwrite the previous
            // message and buttons before show().
            builder.setMessage("Are you sure want to save the message ?")
                    .setPositiveButton("Yes", dialogClickListener)
                    .setNegativeButton("No", dialogClickListener)
                    .show()
        }

    }

    /**
     * The permission request is asynchronous, so the code below runs at once. Until the permission
     * is granted, the location calls throw SecurityException, which is caught and ignored.
     */
    private fun initGetLocation(){

        //check device permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ){
            // Permission is not granted
            // Should we show an explanation?
            // No explanation needed; request the permission
            ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    1
            )
        }

        //get location
        var myLocation: Location? = null
        val _locationManager: LocationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        try {
            // Zero minimum time and distance ask for every GPS update. Callbacks arrive on this
            // thread's looper.
            _locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    0,
                    0f,
                    object : LocationListener {
                        override fun onLocationChanged(location: Location) {
                            myLocation = location
                        }

                        override fun onStatusChanged(provider: String?, status: Int, extra: Bundle?) {
                            universalAdapter.doBread("location change ${provider}, ${status}",null,0,oContext)
                        }

                        override fun onProviderEnabled(provider: String) {
                            universalAdapter.doBread("Location Enabled ${provider}",null,0,oContext)
                        }

                        override fun onProviderDisabled(provider: String) {
                            universalAdapter.doBread("Location Disabled ${provider}",null,0,oContext)
                        }


                    }.also { gpsListener = it }
            )
        } catch (ex: java.lang.Exception) {   }
        // Listener callbacks can only run after this method returns, so myLocation is normally
        // still null here and the fused request below is what runs.
        myLocation?.apply {
            var vLat = latitude
            var vLan = longitude
        } ?: run  {
            // Without permission yet this throws a SecurityException, swallowed as above.
            try {
                LocationServices.getFusedLocationProviderClient(this)
                        .requestLocationUpdates(
                                locationRequest,
                                locationCallback,
                                Looper.myLooper()
                        )
            } catch (ex: SecurityException) {   }
        }
    }

    /**
     * The poller is stopped first so that it cannot post UI work after the screen is gone; then
     * both location registrations are removed.
     */
    override fun onDestroy() {
        thread?.interrupt()
        gpsListener?.let { (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(it) }
        // Removes the callback registered with the fused client in initGetLocation.
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    /**
     * Each submit calls this, so there is never more than one poller.
     */
    private fun doStartBackgroundTask(){
        try{
            thread?.interrupt()
            thread = object : Thread() {
                override fun run() {
                    // The loop ends on interrupt: by the next submit's thread or when the screen is
                    // destroyed. Each tick posts its check to the UI thread because it touches
                    // views and the dialog.
                    while (!this.isInterrupted) {
                        // Catching InterruptedException clears the interrupt flag, so the return
                        // is what ends the loop when the interrupt lands during sleep.
                        try { Thread.sleep(1000) } catch (e: InterruptedException) { return }
                        if(backgroundTaskRunning){
                            this@FeedbackActivity.runOnUiThread {
                                // If no response has arrived yet, neither branch runs and the
                                // loading dialog stays up for the next tick.
                                if(vApiHasResponses && !vApiRequestSuccess){
                                    universalAdapter.showError("Failed to save Feedback Entry.","Err: ${vApiRequestMessage}",oContext)
                                    vApiHasResponses = false
                                    backgroundTaskRunning = false
                                    mLoDialog.hideDialog()
                                }else if(vApiHasResponses && vApiRequestSuccess){
                                    // The form is cleared only on success, so a failed send leaves
                                    // the text for a retry.
                                    mEtFeedbackSubject.setText("")
                                    mEtFeedbackMessage.setText("")
                                    universalAdapter.showError("Success.","Feedback Entry Successfully Saved.",oContext)
                                    vApiHasResponses = false
                                    backgroundTaskRunning = false
                                    mLoDialog.hideDialog()
                                }
                                oApiRequestResponsesData
                            }
                        }
                    }
                }
            }
            // The thread was assigned just above, so the !! cannot fail here.
            thread!!.start()
        } catch (e: InterruptedException) {
            Log.e("timer", "error: $e")
        }
    }

}
