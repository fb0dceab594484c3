package com.google.android.gms.ads;

import adloader.TestDeviceConfiguration;
import android.content.Context;

/** Ad SDK stand-in: starts at once. */
public class MobileAds {
    public static TestDeviceConfiguration configuration;

    public interface InitCallback {
        void onInitializationComplete();
    }

    public static void a(Context context, InitCallback callback) {
        callback.onInitializationComplete();
    }

    public static void b(TestDeviceConfiguration testDeviceConfiguration) {
        configuration = testDeviceConfiguration;
    }
}
