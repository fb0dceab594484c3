/*
 * Robolectric tests that drive the sticker list, help and pack info screens, and check what they
 * show and which intents they start. Each list test builds StickerPackListActivity with two
 * parcelled packs and waits for its whitelist check. It then inspects rows, menu intents or
 * toasts. Shadows capture started activities instead of launching them, the paused main looper is
 * idled by hand, and a fake content provider answers WhatsApp's whitelist query.
 */
package com.norlera.vadivelu.tamilstickers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import core.StickerPack;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Drawable resource URI in this app, used as every sticker image and as the tray icon in the
     * info tests.
     */
    static final String IMAGE = "android.resource://com.norlera.vadivelu.tamilstickers/drawable/outline_description_24";
    ActivityController<StickerPackListActivity> controller;
    StickerPackListActivity list;
    /**
     * The activity that click() and clickMenu() read started intents from. startList points it at
     * the list and startInfo at the info screen.
     */
    Activity screen;

    /** WhatsApp's whitelist check: only pack "1" is added. */
    public static class WhitelistProvider extends ContentProvider {
        /**
         * Returns one row whose result column is 1 for identifier 1 and 0 otherwise, which is the
         * shape StickerPackLoader reads.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"result"});
            cursor.addRow(new Object[] {"1".equals(uri.getQueryParameter("identifier")) ? 1 : 0});
            return cursor;
        }

        /**
         * The remaining overrides only satisfy ContentProvider; the tests never insert, update or
         * delete.
         */
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    void startList() throws Exception {
        // Pack one has 9 stickers, more than a row holds, and pack two has 2, so the tests see
        // both the row limit and a pack shorter than it.
        ArrayList<StickerPack> packs = new ArrayList<>(List.of(
                new StickerPack("1", "Pack one", "Norlera", Collections.nCopies(9, IMAGE)),
                new StickerPack("2", "Pack two", "Tamil", Collections.nCopies(2, IMAGE))));
        // setup() runs create, start, resume and makes the window visible, so layout runs and the
        // list width is known.
        controller = Robolectric.buildActivity(StickerPackListActivity.class,
                new Intent().putParcelableArrayListExtra("sticker_pack_list", packs)).setup();
        screen = list = controller.get();
        // Waiting here means rows are already bound with their whitelist flags when assertions
        // start.
        awaitLoader();
    }

    void awaitLoader() throws Exception {
        // Blocks until the background check finishes, then idles the main looper so onPostExecute
        // and the resulting rebind actually run.
        list.loadTask.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    View row(int position, int id) {
        // Works only for attached rows; for any other position the view holder lookup gives null
        // and this throws.
        return list.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    Intent click(int id) {
        screen.findViewById(id).performClick();
        // Returns the next captured start request, or null if the click started nothing. Each call
        // consumes one request.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void listShowsRowsWithPreviewsSubtitleAndAds() throws Exception {
        startList();
        assertEquals("Sticker packs", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle());
        assertEquals(1, list.recyclerView.getItemDecorationCount());
        assertEquals("Pack two", ((TextView) row(1, R.id.sticker_pack_title)).getText());
        assertEquals("Tamil", ((TextView) row(1, R.id.sticker_pack_publisher)).getText());
        // 320 px wide / 48 px: 6 fit.
        assertEquals(6, ((ViewGroup) row(0, R.id.sticker_pack_previews)).getChildCount());
        assertEquals(2, ((ViewGroup) row(1, R.id.sticker_pack_previews)).getChildCount());
        // 2 comes from NativeAdHolder mirroring the size of the native ad list.
        assertEquals(2, list.loadedCount);
        assertNotNull(list.fullScreenAd);
        // Pausing and resuming must keep the same full-screen ad object rather than replace it.
        assertSame(list.fullScreenAd, controller.pause().resume().get().fullScreenAd);
    }

    @Test
    public void resumeAsksWhatsAppWhichPacksAreAddedAndPauseCancels() throws Exception {
        startList();
        // Registered after startup, so only the check started by the following resume can see it.
        Robolectric.setupContentProvider(WhitelistProvider.class, "com.whatsapp.provider.sticker_whitelist_check");
        controller.pause().resume();
        awaitLoader();
        // Pack 1 is reported as added, so its button is hidden, while pack 2 keeps its button.
        assertEquals(View.GONE, row(0, R.id.add_button).getVisibility());
        assertEquals(View.VISIBLE, row(1, R.id.add_button).getVisibility());
        controller.pause();
        // Pausing must cancel the loader that the resume started.
        assertTrue(list.loadTask.isCancelled());
    }

    @Test
    public void addButtonSendsEnableIntentOrToastsWithoutWhatsApp() throws Exception {
        startList();
        row(1, R.id.add_button).performClick();
        // The add request goes through startActivityForResult, so it is read from the for-result
        // queue.
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", intent.getAction());
        assertEquals("2", intent.getStringExtra("sticker_pack_id"));
        assertEquals("Pack two", intent.getStringExtra("sticker_pack_name"));
        assertEquals(list.getString(R.string.content_provider_authority), intent.getStringExtra("sticker_pack_authority"));
        // From here on, starting an intent that no installed app resolves throws
        // ActivityNotFoundException, which exercises the toast path.
        shadowOf(list.getApplication()).checkActivities(true);
        row(1, R.id.add_button).performClick();
        assertNotNull(ShadowToast.getLatestToast());
    }

    Intent clickMenu(int id) {
        // Opening the menu lets the activity build it before an item is triggered by id.
        list.openOptionsMenu();
        shadowOf(list).getOptionsMenu().performIdentifierAction(id, 0);
        // Reads from screen, which startList set to the list.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void menuItemsStartTheirIntentsAndHelpShowsItsText() throws Exception {
        startList();
        // The store path expected in both the share text and the rate link.
        String store = "details?id=" + list.getPackageName();
        // The share and feedback items start an outer intent, and the intent under test sits in
        // its EXTRA_INTENT extra.
        Intent share = clickMenu(R.id.action_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(store));
        assertEquals("market://" + store, clickMenu(R.id.action_rate_this_app).getDataString());
        assertEquals("https://twitter.com/", clickMenu(R.id.action_twitter).getDataString());
        assertEquals("https://www.instagram.com/", clickMenu(R.id.action_instagram).getDataString());
        Intent feedback = clickMenu(R.id.action_feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        // Decoded because the address may be escaped inside the URI string.
        assertEquals("mailto:info@company.example", Uri.decode(feedback.getDataString()));
        // The intent started by the help item is reused to build HelpActivity, proving it carries
        // enough to open that screen.
        Activity help = Robolectric.buildActivity(HelpActivity.class, clickMenu(R.id.action_help)).setup().get();
        assertEquals(list.getText(R.string.help_text), ((TextView) help.findViewById(R.id.help_text)).getText());
    }

    void startInfo(String trayIcon, String website) {
        // Only the tray icon and website vary; the email, privacy and license extras are fixed for
        // both info tests.
        screen = Robolectric.buildActivity(StickerPackInfoActivity.class, new Intent()
                .putExtra("sticker_pack_tray_icon", trayIcon).putExtra("sticker_pack_website", website)
                .putExtra("sticker_pack_email", "packs@n.example").putExtra("sticker_pack_privacy_policy", "https://n.example/p")
                .putExtra("sticker_pack_license_agreement", "https://n.example/l")).setup().get();
    }

    Drawable tray() {
        // The tray icon is the first (start-side) relative compound drawable of a TextView, or
        // null when none was set.
        return ((TextView) screen.findViewById(R.id.sticker_tray_image_view)).getCompoundDrawablesRelative()[0];
    }

    @Test
    public void infoShowsTrayIconAndOpensLinks() {
        startInfo(IMAGE, "https://n.example");
        // The icon's bounds must be 24 px wide once it is attached.
        assertEquals(24, tray().getBounds().width());
        assertEquals("https://n.example", click(R.id.sticker_pack_website).getDataString());
        // The email link must open a mailto URI for the email extra.
        assertEquals("mailto:packs@n.example", Uri.decode(click(R.id.sticker_pack_email).getDataString()));
    }

    @Test
    public void infoHidesEmptyLinkAndOnlyLogsMissingTrayIcon() {
        // A file that does not exist must leave the tray drawable unset without crashing the
        // screen. An empty website hides its link.
        startInfo("file:///missing/tray.png", "");
        assertNull(tray());
        assertEquals(View.GONE, screen.findViewById(R.id.sticker_pack_website).getVisibility());
        // The remaining links still start their intents.
        assertEquals("https://n.example/l", click(R.id.sticker_pack_license_agreement).getDataString());
    }
}
