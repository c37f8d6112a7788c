// Stand-in for the date-and-time picker library (com.github.florent37:singledateandtimepicker, not served by
// Maven Central). The picker is the framework's DatePicker.
package com.github.florent37.singledateandtimepicker;

import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

public class SingleDateAndTimePicker extends DatePicker {
    public SingleDateAndTimePicker(Context context) {
        super(context);
    }

    public void selectDate(Calendar calendar) {
        updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        // The time is always midnight here, while the library's picker also selects hours and
        // minutes.
        calendar.set(getYear(), getMonth(), getDayOfMonth(), 0, 0, 0);
        return calendar.getTime();
    }
}
