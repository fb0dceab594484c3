/*
 * Background task that asks WhatsApp's whitelist content provider, one pack at a time, whether
 * each pack is already added. It stores each answer in the pack's isWhitelisted flag, then
 * refreshes the adapter on the main thread so rows rebind with the new flags.
 */
package core;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import com.norlera.vadivelu.tamilstickers.R;
import com.norlera.vadivelu.tamilstickers.StickerPackListActivity;

public class StickerPackLoader extends AsyncTask<StickerPack, Void, Void> {
    private final StickerPackListActivity activity;

    public StickerPackLoader(StickerPackListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(StickerPack... stickerPacks) {
        for (StickerPack pack : stickerPacks) {
            Uri uri = Uri.parse("content://com.whatsapp.provider.sticker_whitelist_check/is_whitelisted").buildUpon()
                    .appendQueryParameter("authority", activity.getString(R.string.content_provider_authority))
                    .appendQueryParameter("identifier", pack.identifier).build();
            // try-with-resources closes the cursor. A null cursor, as when no provider answers, is
            // simply not closed.
            try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
                // Only a first row whose result column is 1 counts as true. A null cursor, an
                // empty cursor or any other value gives false, and a missing result column throws.
                pack.isWhitelisted = cursor != null && cursor.moveToFirst()
                        && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the main thread after the whole loop, so every flag is set before any row
        // rebinds.
        activity.adapter.notifyDataSetChanged();
    }
}
