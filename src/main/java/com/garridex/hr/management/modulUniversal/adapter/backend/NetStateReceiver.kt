/*
 * Turns connectivity broadcasts into a cached connected flag and passes it to registered
 * listeners. onReceive reads the active network from ConnectivityManager, updates the flag, then
 * calls every listener through notifyStateToAll. addListener also sends the current flag at once,
 * so a listener added late still learns the last known state. The flag stays null until a
 * broadcast decides it, and until then no listener is called.
 */
package com.garridex.hr.management.modulUniversal.adapter.backend

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo

class NetStateReceiver : BroadcastReceiver() {

    /**
     * A HashSet ignores a second add of the same listener, but addListener still notifies it
     * again.
     */
    private val listeners: MutableSet<NetStatReceiveListener> = HashSet<NetStatReceiveListener>()
    /**
     * Null means unknown. A broadcast that is neither connected nor flagged as no-connectivity
     * leaves the old value in place.
     */
    private var connected: Boolean? = null

    interface NetStatReceiveListener {
        fun networkAvailable();
        fun networkUnavailable();
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null || intent.extras == null)
            return
        val cm: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val ni: NetworkInfo? = cm.activeNetworkInfo

        if (ni != null && ni.state == NetworkInfo.State.CONNECTED) {
            connected = true
        } else {
            // Only an explicit no-connectivity extra sets false. Without it the previous value
            // stays, and listeners below are told that same value again.
            if (intent!!.getBooleanExtra(
                    ConnectivityManager.EXTRA_NO_CONNECTIVITY,
                    java.lang.Boolean.FALSE
                )
            ) {
                connected = false
            }
        }

        // Runs on every broadcast, even when the flag did not change, so listeners can get
        // repeated calls with the same state.
        notifyStateToAll()
    }

    private fun notifyStateToAll() {
        for (listener in listeners) notifyState(listener)
    }

    private fun notifyState(listener: NetStatReceiveListener?) {
        if (connected == null || listener == null) return

        if (connected!!) {
            listener.networkAvailable()
        } else {
            listener.networkUnavailable()
        }
    }

    fun addListener(l: NetStatReceiveListener) {
        listeners.add(l)
        notifyState(l)
    }

    fun removeListener(l: NetStatReceiveListener) {
        listeners.remove(l)
    }

}
