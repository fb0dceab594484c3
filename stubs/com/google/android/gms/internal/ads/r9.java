package com.google.android.gms.internal.ads;

/** Ad SDK stand-in. */
public class r9 {
    public interface Listener {
        void onNativeAdLoaded(Object nativeAd);
    }

    public final Listener listener;

    public r9(Listener listener, int kind) {
        this.listener = listener;
    }
}
