/*
 * Shows a debug screen whose autocomplete field suggests from five fixed country names, each
 * suggestion drawn with a custom list item layout.
 */
package com.garridex.hr.management.modulUniversal.Debug

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView

import androidx.appcompat.app.AppCompatActivity

import com.garridex.hr.management.R

class DebugActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_debug_activity)
        val countries = arrayOf("Belgium", "France", "Italy", "Germany", "Spain")
        val textView = findViewById<AutoCompleteTextView>(R.id.actv)
        // Each suggestion row inflates custom_list_item and writes its string into the
        // text_view_list_item TextView, which must exist in that layout.
        val adapter = ArrayAdapter(this, R.layout.custom_list_item, R.id.text_view_list_item, countries)
        textView.setAdapter(adapter)
    }

}
