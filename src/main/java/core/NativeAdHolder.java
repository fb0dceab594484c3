/*
 * Appends each delivered native ad to a list owned by the caller, and mirrors the list's size in
 * the activity's loadedCount field.
 */
package core;

import com.google.android.gms.internal.ads.r9;
import com.norlera.vadivelu.tamilstickers.StickerPackListActivity;
import java.util.List;

public class NativeAdHolder implements r9.Listener {
    private final StickerPackListActivity activity;
    private final List<Object> nativeAds;

    public NativeAdHolder(StickerPackListActivity activity, List<Object> nativeAds, int kind) {
        this.activity = activity;
        this.nativeAds = nativeAds;
    }

    @Override
    public void onNativeAdLoaded(Object nativeAd) {
        // Every delivery appends, so duplicates are kept and the count only grows while this list
        // lives.
        nativeAds.add(nativeAd);
        activity.loadedCount = nativeAds.size();
    }
}
