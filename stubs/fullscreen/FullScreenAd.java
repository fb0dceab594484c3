package fullscreen;

import adloader.AdRequestParams;
import android.content.Context;

/** Ad SDK stand-in: a load hands a blank ad to the callback at once. */
public class FullScreenAd {
    public abstract static class LoadCallback {
        /** ad is null when the load failed. */
        public abstract void onLoadFinished(FullScreenAd ad);
    }

    public static void load(Context context, String adUnitId, AdRequestParams request, LoadCallback callback) {
        callback.onLoadFinished(new FullScreenAd());
    }
}
