/*
 * Stand-in for the FancyToast library, which no registry here serves: makeText gives a plain
 * android.widget.Toast of the message, with the constants that the app uses.
 */
package net.shashank.sony.fancytoastlib;

import android.content.Context;
import android.widget.Toast;

public class FancyToast {
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;
    public static final int SUCCESS = 1;
    public static final int INFO = 3;
    public static final int ERROR = 4;

    /** type and the icon flag only styled the original; this toast shows the message alone. */
    public static Toast makeText(Context context, String message, int duration, int type, boolean androidIcon) {
        return Toast.makeText(context, message, duration);
    }
}
