package adclient;

import android.content.Context;

/** Ad SDK stand-in: the request is its configuration. */
public class AdRequestFactory {
    public static RequestConfig create(Context context, RequestConfig config) {
        return config;
    }
}
