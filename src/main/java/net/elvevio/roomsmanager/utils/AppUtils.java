/*
 * Validates a text field, marking it with the given error when it is blank.
 */
package net.elvevio.roomsmanager.utils;

import android.widget.EditText;

public class AppUtils {

    public static Boolean checkETNotEmpty(EditText editText, String message) {
        // Trimming means whitespace-only input is rejected too.
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setError(message);
            return false;
        } else {
            return true;
        }
    }

}
