package core;

import com.norlera.vadivelu.tamilstickers.StickerPackListActivity;
import fullscreen.FullScreenAd;

public class ConsentLoadCallback extends FullScreenAd.LoadCallback {
    private final StickerPackListActivity activity;

    public ConsentLoadCallback(StickerPackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFinished(FullScreenAd ad) {
        activity.consentForm = ad;
    }
}
