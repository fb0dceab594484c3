/*
 * Recomputes how many sticker previews fit in one list row after each layout pass, and hands that
 * count to the list adapter.
 */
package core;

import android.view.ViewTreeObserver;
import com.norlera.vadivelu.tamilstickers.R;
import com.norlera.vadivelu.tamilstickers.StickerPackListActivity;

public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final StickerPackListActivity activity;

    public GlobalLayoutListener(StickerPackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int previewSize = activity.getResources().getDimensionPixelSize(R.dimen.sticker_preview_size);
        // Integer division: a 320 px wide list with 48 px previews gives 6. A width of 0 before
        // layout gives 0, so no previews are shown.
        activity.adapter.setMaxNumberOfStickersInARow(activity.recyclerView.getWidth() / previewSize);
    }
}
