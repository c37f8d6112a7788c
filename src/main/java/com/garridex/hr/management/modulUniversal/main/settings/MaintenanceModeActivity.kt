/*
 * Shows a maintenance screen with an animated image that Glide loads from a raw resource. The back
 * button exits the whole app only when it is pressed twice within two seconds.
 */
package com.garridex.hr.management.modulUniversal.main.settings

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.garridex.hr.management.R
import com.garridex.hr.management.modulUniversal.DataAdapter.universalAdapter

import kotlin.system.exitProcess

class MaintenanceModeActivity:AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.maintenance_mode_activity_layout)
        showGif()

    }
    private var doubleBack2ExitPress = false
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // On a second press inside the window, finishAffinity closes this task's activities and
        // exitProcess(0) ends the process; super.onBackPressed is never called, so back never
        // closes only this screen.
        if (doubleBack2ExitPress) {
            finishAffinity()
            exitProcess(0)
        }
        doubleBack2ExitPress = true
        universalAdapter.doBread("Tekan tombol \"Back\" dua kali untuk keluar dari aplikasi.",null,Toast.LENGTH_SHORT,this)
        // The flag resets after 2000 ms, so presses at 0 s and 2.5 s each only show the message.
        Handler().postDelayed({
            doubleBack2ExitPress = false
        }, 2000)
    }
    fun showGif(){
        val imgGif = findViewById<ImageView>(R.id.imageView4)
        Glide.with(this)
            .load(R.raw.process)
            .into(imgGif)
    }
}
