package com.garridex.hr.management.modulUniversal.Firebase

import android.util.Log

import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.FirebaseInstanceIdService

class MyFirebaseInstanceIDService : FirebaseInstanceIdService() {

    /**
     * Called if InstanceID token is updated.
     */
    override fun onTokenRefresh() {

        // Get updated InstanceID token.
        val refreshedToken: String = FirebaseInstanceId.getInstance().token!!
        // The token is read with !!, so a null token throws here before anything is logged.
        Log.d(TAG, "Refreshed token: $refreshedToken")

        sendRegistrationToServer(refreshedToken)
    }

    private fun sendRegistrationToServer(token: String) {
        // Add custom implementation, as needed.
    }

    companion object {

        /**
         * Log tags over 23 characters are rejected on older Android; this one stays under.
         */
        private const val TAG = "MyFirebaseIIDService"
    }
}
