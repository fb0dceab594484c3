package adloader;

import adclient.NativeAdService;
import android.content.Context;

/** Ad SDK stand-in. */
public class NativeAdLoader {
    public final Context context;
    public final NativeAdService service;

    public NativeAdLoader(Context context, NativeAdService service) {
        this.context = context;
        this.service = service;
    }
}
