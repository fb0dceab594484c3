package adloader;

import adrequest.AdRequestBuilder;

/** Ad SDK stand-in. */
public class AdRequestParams {
    public AdRequestParams(AdRequestBuilder builder) {
    }
}
