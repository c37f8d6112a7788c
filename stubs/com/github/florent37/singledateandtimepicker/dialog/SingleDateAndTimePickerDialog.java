// Stand-in for the date-and-time picker library (com.github.florent37:singledateandtimepicker, not served by
// Maven Central). The builder shows the picker in a dialog; OK hands the picked date to the listener.
package com.github.florent37.singledateandtimepicker.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;

public class SingleDateAndTimePickerDialog {
    public interface DisplayListener {
        void onDisplayed(SingleDateAndTimePicker picker);
    }

    public interface Listener {
        void onDateSelected(Date date);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private DisplayListener displayListener;
        private Listener listener;

        public Builder(Context context) { this.context = context; }

        /**
         * These style and display options return the builder unchanged, and a plain alert dialog
         * is shown. The library applies them and can use a bottom sheet.
         */
        public Builder curved() { return this; }
        public Builder mustBeOnFuture() { return this; }
        public Builder displayMinutes(boolean display) { return this; }
        public Builder displayHours(boolean display) { return this; }
        public Builder displayDays(boolean display) { return this; }
        public Builder displayMonth(boolean display) { return this; }
        public Builder displayYears(boolean display) { return this; }
        public Builder displayDaysOfMonth(boolean display) { return this; }
        public Builder bottomSheet() { return this; }
        public Builder titleTextColor(int color) { return this; }
        public Builder backgroundColor(int color) { return this; }
        public Builder mainColor(int color) { return this; }
        public Builder title(String title) { this.title = title; return this; }
        public Builder displayListener(DisplayListener listener) { this.displayListener = listener; return this; }
        public Builder listener(Listener listener) { this.listener = listener; return this; }

        public void display() {
            final SingleDateAndTimePicker picker = new SingleDateAndTimePicker(context);
            // Past days are always barred here, even when mustBeOnFuture was not called.
            picker.setMinDate(System.currentTimeMillis() - 1000);
            new AlertDialog.Builder(context).setTitle(title).setView(picker)
                    .setPositiveButton(android.R.string.ok, (d, which) -> {
                        if (listener != null) {
                            listener.onDateSelected(picker.getDate());
                        }
                    }).show();
            if (displayListener != null) {
                displayListener.onDisplayed(picker);
            }
        }
    }
}
