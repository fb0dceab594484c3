package adclient;

/** Ad SDK stand-in: delivers no ads. */
public class NullAdLoader extends NativeAdService {
    public NullAdLoader(NullAdLoaderStub stub) {
    }

    @Override
    public void loadAds(RequestConfig request, int count) {
    }
}
