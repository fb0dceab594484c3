package adrequest;

/** Ad SDK stand-in. */
public class AdRequestBuilder {
    public AdRequestBuilder(int version) {
    }
}
