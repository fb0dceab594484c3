/*
 * Forwards a click on a pack's add button to the list activity, which asks WhatsApp to enable that
 * pack by its id and name.
 */
package listeners;

import core.BaseListActivity;
import core.StickerPack;

public class ItemClickListener {
    private final BaseListActivity activity;

    public ItemClickListener(BaseListActivity activity, int kind) {
        this.activity = activity;
    }

    public void onStickerPackClicked(StickerPack pack) {
        activity.addStickerPackToWhatsApp(pack.identifier, pack.name);
    }
}
