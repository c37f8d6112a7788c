/*
 * Shows the app name and installed version on the about screen.
 */
package com.garridex.hr.management.modulUniversal.main

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.garridex.hr.management.R

class AboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.about_activity)
        val fullTxt:TextView = findViewById(R.id.textView34)
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val appName = getString(R.string.app_name)
        // Each space in the app name becomes a line break, so "HR App" at version 1.2 shows three
        // lines: HR, App, V.1.2.
        fullTxt.text = appName.replace(" ","\n")+"\nV."+packageInfo.versionName
    }
}
