package adclient;

import com.google.android.gms.internal.ads.r9;

/** Ad SDK stand-in. */
public class AdListenerWrapper {
    public AdListenerWrapper(r9.Listener listener) {
    }
}
