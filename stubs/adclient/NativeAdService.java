package adclient;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.r9;

/** Ad SDK stand-in: hands blank native ads to its listener at once. */
public class NativeAdService {
    private r9 nativeAdListener;

    public void addNativeAdListener(r9 listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
    }

    public NativeAdService build() throws RemoteException {
        return this;
    }

    public void loadAds(RequestConfig request, int count) throws RemoteException {
        for (int i = 0; i < count; i++) {
            nativeAdListener.listener.onNativeAdLoaded(new Object());
        }
    }
}
