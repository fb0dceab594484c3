package adlog;

import android.util.Log;

/** Ad SDK stand-in: hands on to android.util.Log. */
public class AdLogger {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
