/*
 * Shows the details of one sticker pack whose values arrive as intent extras: a tray icon read
 * from a content URI and optional website, email, privacy-policy and license links. onCreate must
 * set the layout before any view lookup, then draws the icon beside its text view and hands each
 * link string to a view. Rows whose value is empty are hidden. The website, policy and license
 * rows go through bindLinkView, while the email row does the same steps inline with a different
 * listener mode.
 */
package com.norlera.vadivelu.tamilstickers;

import core.BaseActivity;
import core.LinkClickListener;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class StickerPackInfoActivity extends BaseActivity{

    public static final int DEFAULT_INDEX = 0;
    /**
     * Looks up the view in the current layout, so it only works after setContentView. A null or
     * empty uri sets GONE, so the row takes no space. Otherwise a LinkClickListener built with
     * mode 1 opens the uri on tap.
     */
    public final void bindLinkView(int viewId ,String uri)
    {
        TextView view = findViewById(viewId);
        if(TextUtils.isEmpty(uri))
        {
            view.setVisibility(View.GONE);
            return;
        }
        view.setOnClickListener(new LinkClickListener(this,1,uri));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_pack_info_activity);
       String strImage = getIntent().getStringExtra("sticker_pack_tray_icon");
        String strWeb = getIntent().getStringExtra("sticker_pack_website");
        String strEmail = getIntent().getStringExtra("sticker_pack_email");
        String strPolicy = getIntent().getStringExtra("sticker_pack_privacy_policy");
        String strLicence = getIntent().getStringExtra("sticker_pack_license_agreement");
        TextView trayIconImage = findViewById(R.id.sticker_tray_image_view);
        // The try-with-resources closes the stream whether or not decoding succeeds.
        try (InputStream ism = getContentResolver().openInputStream(Uri.parse(strImage)))
        {
            Drawable image = new BitmapDrawable(getResources(),ism);
            // The icon's bounds are copied from this reference drawable's intrinsic size. For
            // example, a reported 72 by 72 gives the Rect (0,0,72,72).
            Drawable  dummy = getDrawable(R.drawable.outline_description_24);
           int width =  dummy.getIntrinsicWidth();
            int height =  dummy.getIntrinsicHeight();
            Rect rect = new Rect(0,0,width,height);
            image.setBounds(rect);
            // setCompoundDrawablesRelative draws with bounds that are already set, which is why
            // setBounds must run first. The start slot is the left side in left-to-right layouts.
            trayIconImage.setCompoundDrawablesRelative(image,null,null,null);
        }
        catch (IOException e)
        {
          // A missing or unreadable icon only logs the URI. The text view is left without a
          // drawable and the link rows are still bound.
          Log.e("StickerPackInfoActivity","could not find the uri for the tray image:"+strImage);
        }
        bindLinkView(R.id.sticker_pack_website, strWeb);
        TextView emailView = findViewById(R.id.sticker_pack_email);
        if (TextUtils.isEmpty(strEmail)) {
            emailView.setVisibility(View.GONE);
        } else {
            // The email row uses listener mode 0, unlike the mode 1 that bindLinkView passes for
            // the web links.
            emailView.setOnClickListener(new LinkClickListener(this,0, strEmail));
        }
        bindLinkView(R.id.sticker_pack_privacy_policy, strPolicy);
        bindLinkView(R.id.sticker_pack_license_agreement, strLicence);
    }


}
