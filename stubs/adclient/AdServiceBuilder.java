package adclient;

import android.content.Context;
import com.google.android.gms.internal.ads.Pa;

/** Ad SDK stand-in. */
public class AdServiceBuilder {
    public AdServiceBuilder(AdManagerFactory factory, Context context, String adUnitId, Pa adapterCreator) {
    }

    public NativeAdService create(Context context, boolean flag) {
        return new NativeAdService();
    }
}
