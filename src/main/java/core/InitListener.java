/*
 * Ad SDK initialization callback that ignores its activity argument and does nothing on
 * completion.
 */
package core;

import com.google.android.gms.ads.MobileAds;
import com.norlera.vadivelu.tamilstickers.StickerPackListActivity;

public class InitListener implements MobileAds.InitCallback {
    public InitListener(StickerPackListActivity activity) {
    }

    @Override
    public void onInitializationComplete() {
    }
}
