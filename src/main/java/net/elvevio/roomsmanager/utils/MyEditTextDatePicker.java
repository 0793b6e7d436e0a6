/*
 * Serves as the click listener for a date field. Each click opens a DatePickerDialog set to today
 * and, acting as the dialog's date-set listener, writes the chosen date back into the field.
 */
package net.elvevio.roomsmanager.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;
import java.util.Locale;

/**
 * Opens a date picker for the EditText with the given id and writes the picked date into it as
 * yyyy-MM-dd.
 */
public class MyEditTextDatePicker implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    private Context context;
    private EditText editText;

    public MyEditTextDatePicker(Context context, int editTextId) {
        this.context = context;
        // The context must be an Activity whose content already holds the id; otherwise the cast
        // throws or editText stays null.
        this.editText = ((Activity) context).findViewById(editTextId);
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0 for January, so month + 1 gives 01 to 12, and Locale.US
        // keeps the digits ASCII.
        editText.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
    }
}
