/*
 * Lists the sticker packs passed in the intent as a vertical RecyclerView and wires up native and
 * full-screen ad requests around it. onCreate builds the adapter, registers listeners that feed a
 * NativeAdHolder, asks for up to maxAds native ads, and sets a toolbar title chosen by pack count.
 * onResume requests a full-screen ad while none is held and starts a new StickerPackLoader over
 * the same packs. onPause and onDestroy cancel that loader, so each resume begins with a fresh
 * task. The options menu launches share, store, social, feedback and help screens.
 */
package com.norlera.vadivelu.tamilstickers;

import adclient.AdListenerWrapper;
import adclient.AdManagerFactory;
import adclient.AdRequestFactory;
import adclient.AdServiceBuilder;
import adclient.AdsSdkHolder;
import adclient.NativeAdService;
import adclient.NullAdLoader;
import adclient.NullAdLoaderStub;
import adclient.RequestConfig;
import adclient.RequestConfigBuilder;

import adlog.AdLogger;

import listeners.ItemClickListener;

import fullscreen.FullScreenAd;

import androidx.core.view.ViewCompat;

import core.BaseListActivity;
import core.FullScreenAdLoadCallback;
import core.GlobalLayoutListener;
import core.InitListener;
import core.NativeAdHolder;
import core.StickerPack;
import core.StickerPackAdapter;
import core.StickerPackLoader;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.Pa;
import com.google.android.gms.internal.ads.r9;

import actionbar.ActionBarImpl;

import java.util.ArrayList;

import toolbarwidget.ToolbarWrapper;

import adloader.AdRequestParams;
import adloader.NativeAdLoader;
import adloader.TestDeviceConfiguration;

import adrequest.AdRequestBuilder;

public class StickerPackListActivity extends BaseListActivity{


    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds the list from the intent extra and is shared by the adapter, the subtitle count and
     * the loader. If the extra is absent, getParcelableArrayListExtra returns null and the size()
     * calls below throw.
     */
    public ArrayList<StickerPack> stickerPacks;
    public RecyclerView recyclerView;
    public StickerPackAdapter adapter;
    public LinearLayoutManager layoutManager;
    public StickerPackLoader loadTask;
    public int loadedCount = 0;
    /**
     * Passed as the count argument to loadAds, so one request asks for two native ads.
     */
    public  final int  maxAds = 2;
    public final ItemClickListener itemClickListener = new ItemClickListener(this,5);
    /**
     * Stays null until assigned; onResume starts a load while it is null.
     */
    public FullScreenAd fullScreenAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_pack_list_activity);
        recyclerView = findViewById(R.id.sticker_pack_list);
        stickerPacks =  getIntent().getParcelableArrayListExtra("sticker_pack_list");
        // The adapter receives this same list reference rather than a copy made here.
        adapter  = new StickerPackAdapter(stickerPacks,itemClickListener);
        recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The raw list goes to NativeAdHolder together with index 0, and the listeners below
        // report into that holder.
        ArrayList nativeAds = new ArrayList<>() ;
        String adUnitId = getString(R.string.test_native_ad);
        NativeAdHolder nativeAdHolder = new NativeAdHolder(this,nativeAds,0);
        AdManagerFactory adManagerFactory = AdsSdkHolder.instance.adManagerFactory;
        Pa adapterCreator = new Pa();
        NativeAdService adService = new AdServiceBuilder(adManagerFactory, this, adUnitId, adapterCreator).create(this, false);
        // Each registration has its own try, so a RemoteException in one is logged and the next
        // step still runs.
        try {
            adService.addNativeAdListener(new r9(nativeAdHolder, 1));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }
        try {
            adService.setAdListener(new AdListenerWrapper(nativeAdHolder));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }
        NativeAdLoader adLoader;
        try {
            // If build() fails, the fallback wraps a null loader so the later loadAds call still
            // has a target.
            adLoader = new NativeAdLoader(this, adService.build());
        } catch (RemoteException e) {
            AdLogger.error("Failed to build AdLoader.", e);
            // fall back to a loader that delivers no ads
            adLoader = new NativeAdLoader(this, new NullAdLoader(new NullAdLoaderStub()));
        }
        RequestConfigBuilder requestConfigBuilder = new RequestConfigBuilder();
        // The test device id is added to the builder before RequestConfig reads it.
        requestConfigBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        RequestConfig requestConfig = new RequestConfig(requestConfigBuilder);
        try {
            adLoader.service.loadAds(AdRequestFactory.create(adLoader.context, requestConfig), maxAds);
        } catch (RemoteException e) {
            AdLogger.error("Failed to load ads.", e);
        }
        // The divider orientation is read from layoutManager, which was set to VERTICAL above, so
        // lines are drawn between stacked rows.
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(recyclerView.getContext(),layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
      // The plural resource is picked by pack count: in English 1 pack selects the "one" form and
      // 3 packs the "other" form. The wrapper's title fields are written first. The Toolbar text
      // changes only when the DISPLAY_SHOW_TITLE bit is set in displayOptions. Because titleSet
      // was just set to true, the accessibility pane title is then set as well.
      if(getSupportActionBar() != null)
      {
          ActionBarImpl actionBar = getSupportActionBar();
          String subtitle = getResources().getQuantityString(R.plurals.sticker_pack_list_subtitle,stickerPacks.size());
          ToolbarWrapper toolbarWrapper = (ToolbarWrapper) actionBar.decorToolbar;
          toolbarWrapper.titleSet = true;
          toolbarWrapper.title = subtitle;
          if ((toolbarWrapper.displayOptions & android.app.ActionBar.DISPLAY_SHOW_TITLE) != 0) {
              Toolbar toolbar = toolbarWrapper.toolbar;
              toolbar.setTitle(subtitle);
              if (toolbarWrapper.titleSet) {
                  ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), subtitle);
              }
          }
      }
        // Runs the same steps with the same pack count, so it writes the same subtitle values
        // again.
        if(getSupportActionBar() != null)
        {
            ActionBarImpl actionBar = getSupportActionBar();
            String subtitle = getResources().getQuantityString(R.plurals.sticker_pack_list_subtitle, stickerPacks.size());
            ToolbarWrapper toolbarWrapper = (ToolbarWrapper) actionBar.decorToolbar;
            toolbarWrapper.titleSet = true;
            toolbarWrapper.title = subtitle;
            if ((toolbarWrapper.displayOptions & android.app.ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                Toolbar toolbar = toolbarWrapper.toolbar;
                toolbar.setTitle(subtitle);
                if (toolbarWrapper.titleSet) {
                    ViewCompat.setAccessibilityPaneTitle(toolbar.getRootView(), subtitle);
                }
            }
        }
        MobileAds.a(this, new InitListener(this));
        // The five ids are copied into a typed list, and that copy is what TestDeviceConfiguration
        // receives.
        ArrayList testDevices = new ArrayList<String>();
        testDevices.add("265EF38FD52A6165D84D205F91097D4B");
        testDevices.add("23620A01C947DE3D27ED34AEE95E3485");
        testDevices.add("5153149D5B6089A77FDA81CFAE64BC59");
        testDevices.add("BAC7F8E74BAFBB5D8091EB17B6783779");
        testDevices.add("2D92EA6F11BFC7BBF53828303AE72A95");
        ArrayList<String> testDevices2 = new ArrayList<String>();
        testDevices2.addAll(testDevices);
        MobileAds.b(new TestDeviceConfiguration(testDevices2));


    }

    @Override
    public final void onResume() {
        super.onResume();
            // Requested on each resume until fullScreenAd is non-null, so it is not fetched again
            // once set.
            if (fullScreenAd == null) {
                // Requested only while fullScreenAd is null, so a held ad is not fetched again on
                // later resumes.
                AdRequestParams request = new AdRequestParams(new AdRequestBuilder(27));
                FullScreenAd.load(this, getString(R.string.publisher_id), request, new FullScreenAdLoadCallback(this));
            }



        loadTask = new StickerPackLoader(this);
        // The packs are passed as an array copy, so the loader does not walk the list the adapter
        // holds.
        loadTask.execute(stickerPacks.toArray(new StickerPack[0]));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels only a task that exists and is not already cancelled; the true argument lets a
        // running task be interrupted.
        if(loadTask != null && !loadTask.isCancelled())
        {
            loadTask.cancel(true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any failure while sharing is swallowed. This branch does not return, so control runs
        // past the later id checks to super.onOptionsItemSelected.
        if(item.getItemId() == R.id.action_share) {
            try {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                String shareBody = "\n" + getString(R.string.app_name) + "\nDownload Now\n\n";
                shareBody += "https://play.google.com/store/apps/details?id=" + getString(R.string.google_play_linker) + "\n\n";
                intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception e) {

            }

        }
        if(item.getItemId() == R.id.action_rate_this_app)
        {

            // Without an app that handles market URIs, ActivityNotFoundException is ignored and
            // the item still counts as handled.
            Uri uri = Uri.parse("market://details?id=" + getString(R.string.google_play_linker));
            try { startActivity( new Intent(Intent.ACTION_VIEW, uri) ); } catch (ActivityNotFoundException e) {}
            return true;
        }
        if(item.getItemId() == R.id.action_twitter)
        {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.twitter_url))));

            } catch (ActivityNotFoundException e) {}
            return true;
        }
        if(item.getItemId() == R.id.action_instagram)
        {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.instagram_url))));

            } catch (ActivityNotFoundException e) {}

            return true;
        }
        if(item.getItemId() == R.id.action_feedback)
        {
            // create the send intent
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "info@company.example", null));
            startActivity(Intent.createChooser(intent, "Choose an Email client :"));

            return true;
        }
        if(item.getItemId() == R.id.action_help)
        {
            try {
                // A missing help activity is ignored; both paths return true.
                startActivity(new Intent(this, HelpActivity.class));
            }catch (ActivityNotFoundException e)
            {
                return true;
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Stops the loader started in onResume, so the next resume creates and runs a new one.
        if(loadTask != null && !loadTask.isCancelled())
        {
            loadTask.cancel(true);
        }
    }
}
