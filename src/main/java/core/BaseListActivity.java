/*
 * Base for list screens. It builds an action bar around the layout's toolbar, and it asks WhatsApp
 * to enable a sticker pack, falling back to a toast when nothing can handle the request.
 */
package core;

import actionbar.ActionBarImpl;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;
import com.norlera.vadivelu.tamilstickers.R;
import toolbarwidget.ToolbarWrapper;

public class BaseListActivity extends BaseActivity {

    public ActionBarImpl getSupportActionBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Returns null when the layout has no R.id.toolbar view. Otherwise each call builds a new
        // wrapper, so two calls never return the same instance.
        return toolbar == null ? null : new ActionBarImpl(new ToolbarWrapper(toolbar));
    }

    public void addStickerPackToWhatsApp(String identifier, String name) {
        // The extras carry the pack id, this app's content provider authority from resources, and
        // the display name.
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK").putExtra("sticker_pack_id", identifier)
                .putExtra("sticker_pack_authority", getString(R.string.content_provider_authority))
                .putExtra("sticker_pack_name", name);
        try {
            // Request code 200 tags the reply when it comes back to onActivityResult.
            startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            // This is thrown when no installed app handles the action. The user then sees a long
            // toast instead of a crash.
            Toast.makeText(this, R.string.whatsapp_needed, Toast.LENGTH_LONG).show();
        }
    }
}
