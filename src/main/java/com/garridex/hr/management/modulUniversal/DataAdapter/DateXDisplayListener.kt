/*
 * When the date picker dialog is shown, it preselects the date already typed in the given text
 * view, parsed by universalAdapter.convertToCalendar; an empty text view leaves the picker's own
 * default.
 */
package com.garridex.hr.management.modulUniversal.DataAdapter

import android.widget.TextView
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog

class DateXDisplayListener (
    private val txtVw: TextView
) : SingleDateAndTimePickerDialog.DisplayListener {

    override fun onDisplayed(picker: SingleDateAndTimePicker) {
        if(txtVw.text.toString() != "")
            picker.selectDate(universalAdapter.convertToCalendar(txtVw.text.toString()))
    }
}
