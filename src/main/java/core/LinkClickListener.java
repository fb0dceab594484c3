/*
 * Click handler for a fixed link. Kind 1 opens the URI for viewing; any other kind starts an email
 * to the string as an address.
 */
package core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class LinkClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int kind;
    private final String uri;

    public LinkClickListener(Activity activity, int kind, String uri) {
        this.activity = activity;
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } else {
            // Kind 0, or any value other than 1, builds a mailto: URI with uri as the address, for
            // whichever app handles SENDTO.
            activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", uri, null)));
        }
    }
}
