package core;

import com.norlera.vadivelu.tamilstickers.StickerPackListActivity;
import fullscreen.FullScreenAd;

/**
 * Stores the ad delivered by a full-screen ad load in the list activity's fullScreenAd field,
 * overwriting any earlier one, so the activity can read it later.
 */
public class FullScreenAdLoadCallback extends FullScreenAd.LoadCallback {
    private final StickerPackListActivity activity;

    public FullScreenAdLoadCallback(StickerPackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFinished(FullScreenAd ad) {
        activity.fullScreenAd = ad;
    }
}
